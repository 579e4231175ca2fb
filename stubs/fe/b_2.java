// Stand-in for the auth error mapper: an error text becomes a Status.
package fe;

import com.google.android.gms.common.api.Status;

public final class b_2 {
    public static Status m(String error) {
        return new Status(17499, error);
    }
}
