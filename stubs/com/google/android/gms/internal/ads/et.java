// Stand-in for the ads future helpers: failures of a named future are logged.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class et {
    public static <T> void i(ListenableFuture<T> future, String name, Executor executor) {
        Futures.addCallback(future, new FutureCallback<T>() {
            public void onSuccess(T result) {
            }

            public void onFailure(Throwable t) {
                m5.i_2.d(name, t);
            }
        }, executor);
    }
}
