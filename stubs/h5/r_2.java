// Stand-in for the ads singletons: c reads flag values.
package h5;

import com.google.android.gms.internal.ads.kl;

public final class r_2 {
    public static final r_2 e = new r_2();

    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(kl flag) {
            return flag.a;
        }
    }
}
