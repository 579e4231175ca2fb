// Stand-in for the token request steps: 1 sends the install id to the server, 0 reads the token.
package da;

import android.os.Bundle;

import app.messaging.MultiPurposeHolder;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class p_2 implements Continuation {
    private final MultiPurposeHolder holder;
    private final Executor executor;
    private final int step;

    public p_2(MultiPurposeHolder holder, Executor executor, int step) {
        this.holder = holder;
        this.executor = executor;
        this.step = step;
    }

    public Object then(Task task) throws Exception {
        h5.n_2 rpc = (h5.n_2) holder.quaternary;
        if (step == 0) {
            return task.continueWith(executor, new com.applovin.shadow.okio.a_2(rpc));
        }
        Bundle bundle = new Bundle();
        rpc.f(r_2.b((v7.h_2) rpc.a), true, bundle);
        bundle.putString("installation_id", (String) task.getResult());
        return ((e6.c_2) rpc.c).a(bundle);
    }
}
