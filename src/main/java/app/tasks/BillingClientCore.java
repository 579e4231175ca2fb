/*
 * Holds the state of one billing connection: its connection state, the c_2 service, bundle fields,
 * feature flags, API level and last response code, along with a telemetry log. Every telemetry
 * path ends in Telemetry.log, which keeps the event in an in-memory list and writes it to logcat:
 * a failure line from logFailure, a w2_2 event or a p3_2 setup event.
 */
package app.tasks;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.play_billing.c_2;
import com.google.android.gms.internal.play_billing.p3_2;
import com.google.android.gms.internal.play_billing.w2_2;

import java.util.ArrayList;
import java.util.List;

public final class BillingClientCore {
    public final Object lock = new Object();
    // 0 disconnected, 1 connecting, 2 connected, 3 closed.
    public int connectionState;
    public Bundle bundleDefaults;
    public String bundleVersion;
    public String bundleId;
    public c_2 service;
    public final Context context;
    public boolean subscriptionUpdateSupported;
    public boolean subscriptionsSupported;
    public int inAppApiLevel;
    public int responseCode;
    public final Telemetry telemetry = new Telemetry();

    public BillingClientCore(Context context, c_2 service, int connectionState) {
        this.context = context;
        this.service = service;
        this.connectionState = connectionState;
    }

    /**
     * Synchronized on lock so the write is ordered against any code that reads or writes
     * connectionState under the same monitor.
     */
    public void setConnectionState(int state) {
        synchronized (lock) {
            connectionState = state;
        }
    }

    /**
     * For example, reason 5 with a status of code 2 logs "failure 5, response 2".
     */
    public void logFailure(int reason, ResultStatus status) {
        telemetry.log("failure " + reason + ", response " + status.responseCode);
    }

    public void logTelemetry(w2_2 event) {
        telemetry.log(event);
    }

    public static void applyInAppLevel(BillingClientCore client, int level) {
        client.inAppApiLevel = level;
    }

    public static void applyResponseCode(BillingClientCore client, int code) {
        client.responseCode = code;
    }

    public static final class Telemetry {
        public final List<Object> events = new ArrayList<>();

        public void logSetupEvent(p3_2 event) {
            log(event);
        }

        /**
         * Package-private, so code outside app.tasks logs only through logSetupEvent or the
         * client's methods; each event is appended before the info-level line under tag
         * BillingClient.
         */
        void log(Object event) {
            events.add(event);
            Log.i("BillingClient", "telemetry: " + event);
        }
    }
}
