// Stand-in for the messaging RPC client: fills a token request for the server.
package h5;

import android.os.Bundle;

import java.util.concurrent.ExecutionException;

public final class n_2 {
    public final Object a;
    public final Object c;

    public n_2(v7.h_2 app, e6.c_2 server) {
        a = app;
        c = server;
    }

    public void f(String senderId, boolean installationIdEnabled, Bundle bundle) throws InterruptedException, ExecutionException {
        v7.h_2 app = (v7.h_2) a;
        app.b();
        bundle.putString("scope", "*");
        bundle.putString("sender", senderId);
        bundle.putString("gmp_app_id", app.c.b);
        bundle.putBoolean("installation_id_enabled", installationIdEnabled);
    }
}
