// Stand-in for the key check failure and the token extraction of a messaging reply.
package com.applovin.shadow.okio;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class a_2 implements Continuation<Bundle, String> {
    public final h5.n_2 a;

    public a_2(h5.n_2 rpcClient) {
        a = rpcClient;
    }

    public static void j(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }

    public String then(Task<Bundle> task) throws IOException {
        String token = task.getResult().getString("registration_id");
        // Tokenless replies fail as SERVICE_NOT_AVAILABLE; Firebase Messaging first reports the
        // reply's error field.
        if (token == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        return token;
    }
}
