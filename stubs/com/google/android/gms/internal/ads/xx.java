// Stand-in for the ads background executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class xx {
    public static final Executor h = Executors.newSingleThreadExecutor();
}
