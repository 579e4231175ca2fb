// Stand-in for the installations server: d() gives this install's id.
package x9;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class c_2 implements d_2 {
    private final String id = UUID.randomUUID().toString();

    public Task<String> d() {
        return Tasks.forResult(id);
    }
}
