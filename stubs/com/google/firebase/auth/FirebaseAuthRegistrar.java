// Stand-in for the auth component registrar: the component is the five resolved dependencies.
package com.google.firebase.auth;

import java.util.Arrays;
import java.util.List;

public final class FirebaseAuthRegistrar {
    /**
     * Returns the resolved dependencies as a list, whereas the real registrar builds the auth
     * instance from them.
     */
    public static List<Object> _lambda$getComponents$0(d8.r_2 a, d8.r_2 b, d8.r_2 c, d8.r_2 d, d8.r_2 e, d8.t_2 container) {
        return Arrays.asList(container.b(a), container.b(b), container.b(c), container.b(d), container.b(e));
    }
}
