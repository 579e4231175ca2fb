// Stand-in for the heartbeat header job: today's heartbeat as Base64 JSON.
package t9;

import android.util.Base64;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

public final class b_2 implements Callable<String> {
    private final c_2 controller;
    private final int kind;

    public b_2(c_2 controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    public String call() throws Exception {
        JSONObject beat = new JSONObject();
        beat.put("agent", controller.a);
        beat.put("dates", new JSONArray().put(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date())));
        JSONObject header = new JSONObject();
        header.put("heartbeats", new JSONArray().put(beat));
        header.put("version", "2");
        return Base64.encodeToString(header.toString().getBytes("UTF-8"), Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
