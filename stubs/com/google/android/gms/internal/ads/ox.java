// Stand-in for the ads debug logging updater.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.provider.Settings;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ox {
    private final Context context;

    public ox(Context context) {
        this.context = context;
    }

    public ListenableFuture<Boolean> q() {
        return Futures.submit(() -> {
            boolean enabled = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0;
            synchronized (m5.f.b) {
                m5.f.c = enabled;
            }
            return enabled;
        }, xx.h);
    }
}
