// Stand-in for the ads signal generator's state.
package t5;

import android.content.Context;

import com.google.android.gms.internal.ads.bs0;
import com.google.android.gms.internal.ads.ix;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class j {
    public final AtomicBoolean C = new AtomicBoolean();
    public final AtomicInteger t_3 = new AtomicInteger();
    public final Context c;
    public final Version u;
    public boolean p, q;
    public String r, s, v;

    public j(Context context, String version) {
        c = context;
        u = new Version(version);
    }

    public static bs0 n4(ListenableFuture<?> future, ix requestContext) {
        return requestContext == null ? null : new bs0();
    }

    public static final class Version {
        public final String a;

        Version(String a) {
            this.a = a;
        }
    }
}
