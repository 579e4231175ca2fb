// Stand-in for a services API client.
package z6;

import android.content.Context;

public final class d_2 {
    public static final com.google.android.gms.internal.ads.w21 l = new com.google.android.gms.internal.ads.w21();

    public final Context a;

    public d_2(Context context, Object activity, com.google.android.gms.internal.ads.w21 key, com.google.android.gms.common.api.a_2 options, com.google.android.gms.common.api.g_2 settings) {
        a = context;
    }
}
