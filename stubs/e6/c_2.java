// Stand-in for the messaging server: issues a registration token for a sender.
package e6;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class c_2 {
    /**
     * Answers at once on the device with a made-up token or an error entry, unlike the real
     * client, which sends the request to Google Play services and waits for its reply.
     */
    public Task<Bundle> a(Bundle request) {
        Bundle reply = new Bundle();
        String sender = request.getString("sender");
        if (TextUtils.isEmpty(sender)) {
            reply.putString("error", "MISSING_SENDER");
        } else {
            reply.putString("registration_id", sender + ":" + UUID.randomUUID());
        }
        return Tasks.forResult(reply);
    }
}
