/*
 * Bundles many unrelated jobs in one class: the final kind field, set by whichever constructor
 * ran, decides what the five untyped Object slots hold and which branch of each interface method
 * runs. Some kinds only store values that callers read back or pass on. Others act on them: a
 * topic-operation queue restored from SharedPreferences, key parameters whose type URL is checked,
 * objects built from providers in get(), user-update and user-lookup results applied in k() with
 * errors routed by zza_2, ad signal success and failure handled in zzb and i, a messaging token
 * fetch, audio focus handling, and HTTP request headers. A method meant for one kind casts the
 * slots to the types that kind stored, so calling it on an instance of another kind raises
 * ClassCastException.
 */
package app.messaging;

import app.tasks.AppHolder;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.UserManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.applovin.impl.j9_2;
import com.applovin.impl.sa_2;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.b20;
import com.google.android.gms.internal.ads.bs0;
import com.google.android.gms.internal.ads.bx;
import com.google.android.gms.internal.ads.ix;
import com.google.android.gms.internal.ads.kl;
import com.google.android.gms.internal.ads.nm;
import com.google.android.gms.internal.ads.ol;
import com.google.android.gms.internal.ads.r91;
import com.google.android.gms.internal.ads.w21;
import com.google.android.gms.internal.ads.xr0;
import com.google.android.gms.internal.firebase_auth_api.h1_2;
import com.google.android.gms.internal.firebase_auth_api.h4_2;
import com.google.android.gms.internal.firebase_auth_api.i1_2;
import com.google.android.gms.internal.firebase_auth_api.j1_2;
import com.google.android.gms.internal.firebase_auth_api.l9;
import com.google.android.gms.internal.firebase_auth_api.m1_2;
import com.google.android.gms.internal.firebase_auth_api.n2_2;
import com.google.android.gms.internal.firebase_auth_api.r4_2;
import com.google.android.gms.internal.firebase_auth_api.t8_2;
import com.google.android.gms.internal.firebase_auth_api.u1_2;
import com.google.android.gms.internal.firebase_auth_api.z4_2;
import com.google.android.gms.internal.measurement.bb_2;
import com.google.android.gms.internal.measurement.pd_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.auth.FirebaseAuthRegistrar;

import ha.d1_2;

import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiPurposeHolder implements d8.d_2, com.google.android.gms.internal.firebase_auth_api.p0_2, ja.b_2, r91, r4.b_2 {

    /**
     * Meaning depends on kind; for example, kind 8 keeps SharedPreferences, key, separator, deque
     * and executor here, while kind 10 keeps focus owner, gain and loss callbacks, audio settings
     * and the built AudioFocusRequest.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object quinary;
    // Selects which of the merged behaviours this instance carries out.
    public final int kind;

    /**
     * Kind 6: primary starts as an empty ConcurrentHashMap, secondary and tertiary must be
     * non-null, quinary keeps the caller's own map rather than a copy, and quaternary takes the
     * constant bb_2.c.
     */
    public MultiPurposeHolder(u7.s0_2 component, pd_2 measurement, HashMap entries) {
        kind = 6;
        this.primary = new ConcurrentHashMap();
        Objects.requireNonNull(component);
        this.secondary = component;
        Objects.requireNonNull(measurement);
        this.tertiary = measurement;
        this.quinary = entries;
        f4.a_2.f(!entries.isEmpty());
        this.quaternary = bb_2.c;
    }

    /**
     * Builds a kind 8 holder and fills its deque from the "topic_operation_queue" preference,
     * split on ",". The whole load runs while holding the deque's monitor.
     */
    public static MultiPurposeHolder restoreQueue(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        MultiPurposeHolder holder = new MultiPurposeHolder(sharedPreferences, scheduledThreadPoolExecutor);
        // Other code that synchronizes on the same deque cannot see it half-filled while the load
        // runs.
        synchronized (((ArrayDeque) holder.quaternary)) {
            ((ArrayDeque) holder.quaternary).clear();
            String string = ((SharedPreferences) holder.primary).getString((String) holder.secondary, "");
            // A missing key reads as "", giving an empty queue; a stored value that has no comma
            // at all, such as "a", is also left unloaded.
            if (TextUtils.isEmpty(string) || !string.contains((String) holder.tertiary)) {
                return holder;
            }
            // The -1 limit keeps empty pieces: "a,,b," splits to ["a", "", "b", ""], the loop
            // skips the empty ones and the queue becomes a then b.
            String[] split = string.split((String) holder.tertiary, -1);
            if (split.length == 0) {
                Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
            }
            for (String str : split) {
                if (!TextUtils.isEmpty(str)) {
                    ((ArrayDeque) holder.quaternary).add(str);
                }
            }
        }
        return holder;
    }

    /**
     * The prefix type and the id requirement must agree: RAW takes a null num, any other prefix
     * type needs a non-null num. Only those two combinations reach the character check and the
     * kind 5 constructor.
     */
    public static MultiPurposeHolder create(String typeUrl, n2_2 serializedKeyData, r4_2 keyProtoSerialization, z4_2 outputPrefixType, Integer num) throws GeneralSecurityException {
        if (num == null || !outputPrefixType.equals(z4_2.e)) {
            if (num != null || outputPrefixType.equals(z4_2.e)) {
                for (int i = 0; i < typeUrl.length(); i++) {
                    char charAt = typeUrl.charAt(i);
                    // Allowed characters run from '!' to '~', so space, control characters and
                    // non-ASCII are rejected; "a b" fails at position 1.
                    if (charAt < '!' || charAt > '~') {
                        throw new GeneralSecurityException("typeURL " + typeUrl + " contains non-ascii character at position " + i);
                    }
                }
                return new MultiPurposeHolder(typeUrl, serializedKeyData, keyProtoSerialization, outputPrefixType, num, 5);
            }
            com.applovin.shadow.okio.a_2.j("Cannot have null idRequirement unless OutputPrefixType is RAW");
            return null;
        }
        com.applovin.shadow.okio.a_2.j("Cannot set idRequirement for OutputPrefixType RAW");
        return null;
    }

    /**
     * A task that carries no exception still yields a non-null Exception, an ExecutionException
     * wrapping "Unexpected Error", so callers can always fail with something.
     */
    public static Exception getTaskException(Task task) {
        if (task.getException() != null) {
            return task.getException();
        }
        return new ExecutionException(new RuntimeException("Unexpected Error"));
    }

    /**
     * Puts class name, message and full stack trace into one log line, so a single entry carries
     * the whole failure.
     */
    public static void logError(Throwable th) {
        String format = String.format("%s, Message: %s, Stacktrace: %s", th.getClass().getSimpleName(), th.getMessage(), Log.getStackTraceString(th));
        Log.e("WebChromeClientImpl", format);
    }

    @Override
    public Object get() {
        // Each branch calls get() on every provider slot at once and passes the results to a new
        // object, so every call builds a fresh instance.
        switch (this.kind) {
            case 9:
                // Kind 9 takes the app directly from the AppHolder in primary and the other four
                // values from ja.c_2 providers.
                AppHolder appHolder = (AppHolder) this.primary;
                v7.h_2 firebaseApp = appHolder.app;
                x9.d_2 installations = (x9.d_2) ((ja.c_2) this.secondary).get();
                ka.k_2 settings = (ka.k_2) ((ja.c_2) this.tertiary).get();
                ha.l_2 dataStore = (ha.l_2) ((ja.c_2) this.quaternary).get();
                pc.i_2 dispatcherContext = (pc.i_2) ((ja.c_2) this.quinary).get();
                return new ha.q0_2(firebaseApp, installations, settings, dataStore, dispatcherContext);
            case 12:
                d1_2 sessionSource = (d1_2) ((ja.c_2) this.primary).get();
                x9.d_2 installationsApi = (x9.d_2) ((ja.c_2) this.secondary).get();
                ha.b_2 appInfo = (ha.b_2) ((ja.c_2) this.tertiary).get();
                ka.e_2 sessionConfig = (ka.e_2) ((ja.c_2) this.quaternary).get();
                ka.o_2 eventGate = (ka.o_2) ((ja.c_2) this.quinary).get();
                return new ka.d_2(sessionSource, installationsApi, appInfo, sessionConfig, eventGate);
            default:
                // Every kind other than 9 and 12 lands here; tertiary is read as an h8.c_2 while
                // the other four slots are read as kc.a_2 providers.
                Executor executor = (Executor) ((kc.a_2) this.primary).get();
                return new u4.a_2(executor, (q4.d_2) ((kc.a_2) this.secondary).get(), (h8.c_2) ((h8.c_2) this.tertiary).get(), (w4.f) ((kc.a_2) this.quaternary).get(), (w4.f) ((kc.a_2) this.quinary).get());
        }
    }

    @Override
    public void k(com.google.android.gms.internal.firebase_auth_api.i0_2 result) {
        // Kind 1 applies an update response to the stored user, kind 2 handles a lookup result,
        // and every other kind handles a lookup result for its single stored attribute.
        switch (this.kind) {
            case 1:
                j1_2 user = (j1_2) this.secondary;
                u1_2 updateResponse = (u1_2) result;
                com.google.android.gms.internal.consent_sdk.d_2 request = (com.google.android.gms.internal.consent_sdk.d_2) this.primary;
                g6.a0_2.e("EMAIL");
                // EMAIL, DISPLAY_NAME and PHOTO_URL follow one rule: if named in the
                // deleted-attribute list the user's field is cleared, otherwise the value in
                // primary is copied only when non-null, so a null there keeps the current value.
                i1_2 deletedAttributes = (i1_2) request.h;
                List list = null;
                if (deletedAttributes.a.contains("EMAIL")) {
                    user.b = null;
                } else if (request.d != null) {
                    user.b = (String) request.d;
                }
                g6.a0_2.e("DISPLAY_NAME");
                if (deletedAttributes.a.contains("DISPLAY_NAME")) {
                    user.d = null;
                } else if (request.c != null) {
                    user.d = (String) request.c;
                }
                g6.a0_2.e("PHOTO_URL");
                if (deletedAttributes.a.contains("PHOTO_URL")) {
                    user.e = null;
                } else if (request.g != null) {
                    user.e = (String) request.g;
                }
                if (!TextUtils.isEmpty((String) request.e)) {
                    byte[] bytes = "redacted".getBytes();
                    g6.a0_2.e(bytes == null ? null : Base64.encodeToString(bytes, Base64.DEFAULT));
                }
                g6.a0_2.e("delete_passkey");
                // Listing "delete_passkey" replaces the user's passkey field with the shared
                // h4_2.e value.
                if (deletedAttributes.a.contains("delete_passkey")) {
                    h4_2 emptyPasskeys = h4_2.e;
                    g6.a0_2.h(emptyPasskeys);
                    user.m = emptyPasskeys;
                }
                // The response's list is copied into a new i1_2 held by the user, not shared with
                // the response; a missing list leaves the user with an empty one.
                i1_2 returnedList = updateResponse.b;
                if (returnedList != null) {
                    list = returnedList.a;
                }
                if (list == null) {
                    list = new ArrayList();
                }
                i1_2 copied = new i1_2();
                user.f = copied;
                copied.a.addAll(list);
                com.google.android.gms.internal.firebase_auth_api.b0_2 callback = (com.google.android.gms.internal.firebase_auth_api.b0_2) this.tertiary;
                m1_2 token = (m1_2) this.quaternary;
                g6.a0_2.h(token);
                String idToken = updateResponse.c;
                String refreshToken = updateResponse.d;
                // The token changes only when both tokens are non-empty; with an empty refresh
                // token the old token object goes to the callback unchanged. A new token keeps the
                // old token's d.
                if (!TextUtils.isEmpty(idToken) && !TextUtils.isEmpty(refreshToken)) {
                    token = new m1_2(refreshToken, idToken, Long.valueOf(updateResponse.e), token.d);
                }
                callback.o(token, user);
                return;
            case 2:
                com.google.android.gms.internal.firebase_auth_api.p0_2 listener = (com.google.android.gms.internal.firebase_auth_api.p0_2) this.primary;
                // An absent or empty user list goes to the listener as "No users" and w is never
                // called.
                List users = ((h1_2) result).a.a;
                if (users == null || users.isEmpty()) {
                    listener.zza_2("No users");
                    return;
                }
                t8_2 service = (t8_2) this.quinary;
                com.google.android.gms.internal.firebase_auth_api.b0_2 authCallback = (com.google.android.gms.internal.firebase_auth_api.b0_2) this.secondary;
                m1_2 authToken = (m1_2) this.tertiary;
                // Only the first returned user is used; any further users are ignored.
                j1_2 firstUser = (j1_2) users.get(0);
                com.google.android.gms.internal.consent_sdk.d_2 pendingRequest = (com.google.android.gms.internal.consent_sdk.d_2) this.quaternary;
                t8_2.w(pendingRequest, authCallback, listener, firstUser, authToken, service);
                return;
            default:
                // Same empty-list check as kind 2, but the message is "No users." and goes to the
                // object in primary.
                com.google.android.gms.internal.firebase_auth_api.k_2 owner = (com.google.android.gms.internal.firebase_auth_api.k_2) this.primary;
                List userList = ((h1_2) result).a.a;
                if (userList == null || userList.isEmpty()) {
                    owner.zza_2("No users.");
                    return;
                }
                j1_2 matchedUser = (j1_2) userList.get(0);
                // A fresh d_2(4) is built each time, holding the stored token's b and one
                // attribute, the string in tertiary, added to its i list.
                com.google.android.gms.internal.consent_sdk.d_2 deleteRequest = new com.google.android.gms.internal.consent_sdk.d_2(4);
                String tokenId = ((m1_2) this.secondary).b;
                g6.a0_2.e(tokenId);
                deleteRequest.b = tokenId;
                String attribute = (String) this.tertiary;
                g6.a0_2.e(attribute);
                ((i1_2) deleteRequest.i).a.add(attribute);
                t8_2 ownerService = ((com.google.android.gms.internal.firebase_auth_api.k_2) this.quinary).d;
                com.google.android.gms.internal.firebase_auth_api.b0_2 resultCallback = (com.google.android.gms.internal.firebase_auth_api.b0_2) this.quaternary;
                m1_2 storedToken = (m1_2) this.secondary;
                t8_2.w(deleteRequest, resultCallback, owner, matchedUser, storedToken, ownerService);
                return;
        }
    }

    @Override
    public void zza_2(String str) {
        // Kinds 1 and 2 forward the raw text to their listener; every other kind turns it into a
        // Status and passes that to the b_2 kept in quaternary.
        if (kind == 1) {
            ((com.google.android.gms.internal.firebase_auth_api.p0_2) this.quinary).zza_2(str);
        } else if (kind != 2) {
            Status status = fe.b_2.m(str);
            ((com.google.android.gms.internal.firebase_auth_api.b0_2) this.quaternary).b(status);
        } else {
            ((com.google.android.gms.internal.firebase_auth_api.p0_2) this.primary).zza_2(str);
        }
    }

    @Override
    public Object f(d8.t_2 container) {
        // Passes the five slots, in slot order, together with the container to the registrar's
        // factory lambda.
        return FirebaseAuthRegistrar._lambda$getComponents$0(
                (d8.r_2) this.primary,
                (d8.r_2) this.secondary,
                (d8.r_2) this.tertiary,
                (d8.r_2) this.quaternary,
                (d8.r_2) this.quinary,
                container);
    }

    @Override
    public void i(Throwable th) {
        // Failure path of signal generation: log, optionally report the trace, then tell the
        // callback.
        String message = th.getMessage();
        kl flag = ol.T8;
        h5.r_2 singletons = h5.r_2.e;
        // Flag T8 only chooses which of two methods on the same handler records the throwable.
        if (((Boolean) singletons.c.a(flag)).booleanValue()) {
            g5.k_2.C.h.e("SignalGeneratorImpl.generateSignals", th);
        } else {
            g5.k_2.C.h.d("SignalGeneratorImpl.generateSignals", th);
        }
        bs0 reporter = t5.j.n4((ListenableFuture) this.primary, (ix) this.secondary);
        // The trace is marked failed and reported only when the nm.e flag is on and a reporter was
        // found for this future.
        if (((Boolean) nm.e.o()).booleanValue() && reporter != null) {
            xr0 trace = (xr0) this.quaternary;
            trace.b(th);
            trace.a(false);
            reporter.a(trace);
            reporter.h();
        }
        bx callback = (bx) this.tertiary;
        // With no callback, the work ends once logging and reporting are done.
        if (callback == null) {
            return;
        }
        try {
            // Any other message gets a prefix: "timeout" becomes "Internal error. timeout", while
            // the exact "Unknown format is no longer supported." text passes unchanged.
            if (!"Unknown format is no longer supported.".equals(message)) {
                message = "Internal error. " + message;
            }
            callback.zza(message);
        } catch (RemoteException e) {
            m5.i_2.d("", e);
        }
    }

    /**
     * Chooses between two ways of getting a token, decided by the manifest flag and the version
     * number reported by metadata.
     */
    public Task fetchToken() {
        boolean idEnabled = isInstallationIdEnabled();
        // Both conditions must hold: the manifest flag is true and metadata.d() returns at least
        // 261200000.
        if (idEnabled && ((da.r_2) this.quinary).d() >= 261200000) {
            ExecutorService networkExecutor = Executors.newSingleThreadExecutor(new a3.c0_2("Firebase-Messaging-Network-Io"));
            // Each call creates a new single-thread executor; the mode-1 continuation runs first
            // and the mode-0 continuation runs on its result, both on that one thread.
            Task continueWithTask = ((x9.c_2) this.tertiary).d().continueWithTask(networkExecutor, new da.p_2(this, networkExecutor, 1));
            return continueWithTask.continueWithTask(networkExecutor, new da.p_2(this, networkExecutor, 0));
        }

        h5.n_2 rpcClient = (h5.n_2) this.quaternary;
        String appId = da.r_2.b((v7.h_2) rpcClient.a);
        Bundle bundle = new Bundle();
        Task task;
        try {
            // If filling the bundle or sending it throws an interrupted or execution error, the
            // error becomes a failed Task, so callers always receive a Task.
            rpcClient.f(appId, idEnabled, bundle);
            task = ((e6.c_2) rpcClient.c).a(bundle);
        } catch (InterruptedException | ExecutionException e) {
            task = Tasks.forException(e);
        }
        // Both paths end in a Task; on this path the outcome is mapped through the rpc client.
        return task.continueWith(new sa_2(2), new com.applovin.shadow.okio.a_2(rpcClient));
    }

    /**
     * Reads the manifest meta-data flag. A missing key, a null PackageManager or an unknown package
     * all yield false.
     */
    public boolean isInstallationIdEnabled() {
        // The app's context is read only after the call to b() on the app.
        v7.h_2 firebaseApp = (v7.h_2) this.secondary;
        firebaseApp.b();
        Context context = firebaseApp.a;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                BaseBundle metaData = applicationInfo.metaData;
                if (metaData != null && metaData.containsKey("firebase_messaging_installation_id_enabled")) {
                    return applicationInfo.metaData.getBoolean("firebase_messaging_installation_id_enabled");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    /**
     * Inside an Activity, runOnUiThread runs the work at once if already on the UI thread;
     * otherwise it is always queued on the main looper.
     */
    public void runOnMainThread(Runnable runnable) {
        Context context = (Context) this.quaternary;
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(runnable);
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /**
     * Turns a payload into an event and hands it to the scheduler's executor, which runs it along
     * with the destination and callback.
     */
    public void generateSignals(m4.a_2 payload, m4.g_2 callback) {
        p4.o_2 runtime = (p4.o_2) this.quinary;
        m4.e_2 transformer = (m4.e_2) this.quaternary;
        // When the transformer is null the callback is never called; only a log line is written.
        if (transformer == null) {
            r9.m_2.g("Null transformer");
            return;
        }
        m4.c_2 encoding = (m4.c_2) this.tertiary;
        u4.a_2 scheduler = runtime.c;
        p4.i_2 destination = ((p4.i_2) this.primary).b(payload.b);
        b20 builder = new b20();
        builder.f = new HashMap();
        builder.d = runtime.a.o();
        builder.e = runtime.b.o();
        builder.a = (String) this.secondary;
        // The transformer turns payload.a into bytes, which are stored together with the encoding
        // in tertiary.
        builder.c = new p4.k_2(encoding, (byte[]) transformer.apply(payload.a));
        builder.b = null;
        m4.b_2 product = payload.c;
        // g is set only when the payload carries a product; otherwise it stays unset.
        if (product != null) {
            builder.g = product.a;
        }
        p4.h_2 event = builder.b();
        // The work runs later on scheduler.b, so this method returns before the callback runs.
        scheduler.b.execute(new j9_2(scheduler, destination, callback, event, 19));
    }

    /**
     * The first argument goes to quinary and the second to primary. Java picks this overload over
     * the next one whenever the third argument is typed h6.a_2, so the slot order changes with the
     * argument's static type.
     */
    public MultiPurposeHolder(Object quinaryValue, Object primaryValue, h6.a_2 secondaryValue, Object tertiaryValue, Object quaternaryValue, int kind) {
        this.kind = kind;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
        this.tertiary = tertiaryValue;
        this.quaternary = quaternaryValue;
        this.quinary = quinaryValue;
    }

    /**
     * Stores the five values in slot order under the given kind; used, for example, by create with
     * kind 5.
     */
    public MultiPurposeHolder(Object primaryValue, Object secondaryValue, Object tertiaryValue, Object quaternaryValue, Object quinaryValue, int kind) {
        this.kind = kind;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
        this.tertiary = tertiaryValue;
        this.quaternary = quaternaryValue;
        this.quinary = quinaryValue;
    }

    /**
     * Kind 7 is used by fetchToken and isInstallationIdEnabled: app in secondary, installations in
     * tertiary, rpc client in quaternary, metadata in quinary.
     */
    public MultiPurposeHolder(Context context, v7.h_2 firebaseApp, x9.d_2 installations, h5.n_2 rpcClient, da.r_2 metadata) {
        this.kind = 7;
        com.google.android.gms.common.api.g_2 settings = com.google.android.gms.common.api.g_2.c;
        w21 clientKey = z6.d_2.l;
        com.google.android.gms.common.api.a_2 apiOptions = com.google.android.gms.common.api.b_2.c9;
        // The client is built once per holder and kept in primary.
        z6.d_2 client = new z6.d_2(context, null, clientKey, apiOptions, settings);
        this.primary = client;
        this.secondary = firebaseApp;
        this.tertiary = installations;
        this.quaternary = rpcClient;
        this.quinary = metadata;
    }

    /**
     * Kind 1: service must be non-null but is not kept, and the kind 1 branch of k() does not read
     * it.
     */
    public MultiPurposeHolder(com.google.android.gms.internal.consent_sdk.d_2 request, com.google.android.gms.internal.firebase_auth_api.b0_2 callback, com.google.android.gms.internal.firebase_auth_api.p0_2 listener, j1_2 user, m1_2 token, t8_2 service) {
        this.kind = 1;
        this.primary = request;
        this.secondary = user;
        this.tertiary = callback;
        this.quaternary = token;
        this.quinary = listener;
        Objects.requireNonNull(service);
    }

    /**
     * Kind 2 keeps service in quinary, which the kind 2 branch of k() passes on to w.
     */
    public MultiPurposeHolder(com.google.android.gms.internal.consent_sdk.d_2 request, com.google.android.gms.internal.firebase_auth_api.b0_2 callback, com.google.android.gms.internal.firebase_auth_api.p0_2 listener, m1_2 token, t8_2 service) {
        this.kind = 2;
        this.primary = listener;
        this.secondary = callback;
        this.tertiary = token;
        this.quaternary = request;
        Objects.requireNonNull(service);
        this.quinary = service;
    }

    /**
     * Kind 0 leaves all five slots null.
     */
    public MultiPurposeHolder() {
        this.kind = 0;
    }

    @Override
    public void zzb(Object obj) {
        // Success path of signal generation; every failure inside the try is sent to the callback
        // and recorded in the trace.
        bx callback = (bx) this.tertiary;
        xr0 trace = (xr0) this.quaternary;
        ListenableFuture future = (ListenableFuture) this.primary;
        t5.j generator = (t5.j) this.quinary;
        t5.o_2 queryInfo = (t5.o_2) obj;
        bs0 reporter = t5.j.n4(future, (ix) this.secondary);
        // Set before the flag check, so it becomes true even when generation is disabled.
        generator.C.set(true);
        kl flag = ol.N8;
        h5.r_2 singletons = h5.r_2.e;
        // This early path lies outside the try, so it reports the trace itself rather than through
        // the finally block.
        if (!((Boolean) singletons.c.a(flag)).booleanValue()) {
            if (callback != null) {
                try {
                    callback.zza("QueryInfo generation has been disabled.");
                } catch (RemoteException e) {
                    m5.i_2.c("QueryInfo generation has been disabled.".concat(e.toString()));
                }
            }
            if (!((Boolean) nm.e.o()).booleanValue() || reporter == null) {
                return;
            }
            trace.m("QueryInfo generation has been disabled.");
            trace.a(false);
            reporter.a(trace);
            reporter.h();
            return;
        }
        // Every outcome below is reported once the request has been handled.
        try {
            // A null result is not treated as an error: the callback receives three nulls and the
            // trace is marked successful.
            if (queryInfo == null) {
                if (callback != null) {
                    callback.s3(null, null, null);
                }
                trace.a(true);
                return;
            }
            JSONObject jSONObject;
            try {
                jSONObject = new JSONObject(queryInfo.b);
            } catch (JSONException e) {
                m5.i_2.f("Failed to create JSON object from the request string.");
                if (callback != null) {
                    callback.zza("Internal error for request JSON: " + e.toString());
                }
                trace.b(e);
                trace.a(false);
                g5.k_2.C.h.d("SignalGeneratorImpl.generateSignals.onSuccess", e);
                return;
            }
            // optString defaults to "", so a missing key and an empty request_id fail in the same
            // way.
            if (TextUtils.isEmpty(jSONObject.optString("request_id", ""))) {
                m5.i_2.f("The request ID is empty in request JSON.");
                if (callback != null) {
                    callback.zza("Internal error: request ID is empty in request JSON.");
                }
                trace.m("Request ID empty");
                trace.a(false);
                return;
            }
            Bundle bundle = queryInfo.d;
            // q only takes effect when the result carries a bundle.
            boolean addIndex = generator.q && bundle != null;
            String stringKey = generator.r;
            String indexKey = generator.s;
            if (addIndex) {
                // -1 marks a missing key; an existing value, even 0, is kept and not overwritten.
                if (bundle.getInt(indexKey, -1) == -1) {
                    bundle.putInt(indexKey, generator.t_3.get());
                }
            }
            if (generator.p && bundle != null && TextUtils.isEmpty(bundle.getString(stringKey))) {
                // The value is worked out once and cached in v, so later requests reuse it.
                if (TextUtils.isEmpty(generator.v)) {
                    generator.v = g5.k_2.C.c.E(generator.c, generator.u.a);
                }
                bundle.putString(stringKey, generator.v);
            }
            if (callback != null) {
                callback.s3(queryInfo.a, bundle, queryInfo.b);
            }
            trace.a(true);
        } catch (RemoteException e) {
            trace.b(e);
            trace.a(false);
            m5.i_2.d("", e);
            g5.k_2.C.h.d("SignalGeneratorImpl.generateSignals.onSuccess", e);
        } finally {
            // Runs on every exit from the try, including the error returns above, so those
            // outcomes get reported too.
            if (((Boolean) nm.e.o()).booleanValue() && reporter != null) {
                reporter.a(trace);
                reporter.h();
            }
        }
    }

    /**
     * Kind 10: audio settings are read from the focus owner, and the request is built at once so
     * quinary is ready before abandonAudioFocus is first called.
     */
    public MultiPurposeHolder(he.m_2 focusOwner, androidx.lifecycle.p0_2 onGain, ha.r_2 onLoss) {
        this.kind = 10;
        this.primary = focusOwner;
        this.secondary = onGain;
        this.tertiary = onLoss;
        this.quaternary = focusOwner.c;
        buildAudioFocusRequest();
    }

    /**
     * Kind 11: tertiary stays null so getHelper builds its helper on first use.
     */
    public MultiPurposeHolder(pb.f engine, Context context, ic.t_2 settings) {
        this.kind = 11;
        Objects.requireNonNull(engine);
        this.primary = engine;
        ic.e_2 wrapped = new ic.e_2(engine);
        b2.j bridge = new b2.j(wrapped, 18);
        this.secondary = new ic.c_2(bridge);
        this.quaternary = context;
        this.quinary = settings;
    }

    /**
     * Kind 4: secondary and quinary start null, so the first setRequestHeaders call works out the
     * package identity and sends a null locale header.
     */
    public MultiPurposeHolder(Context context, v7.h_2 firebaseApp, String version) {
        this.kind = 4;
        g6.a0_2.h(context);
        this.primary = context;
        g6.a0_2.h(firebaseApp);
        this.quaternary = firebaseApp;
        this.tertiary = "Android/Fallback/".concat(version);
    }

    /**
     * The first call creates the helper with this holder and caches it in tertiary; later calls
     * return that same object.
     */
    public pb.m_2 getHelper() {
        if (this.tertiary == null) {
            this.tertiary = new ic.g_2(this);
        }
        return (ic.g_2) this.tertiary;
    }

    /**
     * Kind 8: an empty deque, the preference key and the "," separator used by restoreQueue.
     */
    public MultiPurposeHolder(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.kind = 8;
        this.quaternary = new ArrayDeque();
        this.primary = sharedPreferences;
        this.secondary = "topic_operation_queue";
        this.tertiary = ",";
        this.quinary = scheduledThreadPoolExecutor;
    }

    /**
     * When no request was built (focus gain 0) there is nothing to abandon.
     */
    public void abandonAudioFocus() {
        AudioFocusRequest audioFocusRequest = (AudioFocusRequest) this.quinary;
        if (audioFocusRequest == null) {
            return;
        }
        ((he.m_2) this.primary).a.a().abandonAudioFocusRequest(audioFocusRequest);
    }

    /**
     * Other changes, such as can-duck, are ignored.
     */
    public void onFocusChange(int focusChange) {
        // A transient loss calls the loss callback with true, a full loss calls it with false, and
        // a gain calls the gain callback.
        ha.r_2 onLoss = (ha.r_2) this.tertiary;
        if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            if (focusChange != AudioManager.AUDIOFOCUS_LOSS) {
                if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
                    return;
                }
                ((androidx.lifecycle.p0_2) this.secondary).invoke();
                return;
            }
            onLoss.invoke(Boolean.FALSE);
            return;
        }
        onLoss.invoke(Boolean.TRUE);
    }

    public void buildAudioFocusRequest() {
        // The audio settings' e is the focus gain given to the builder; a value of 0 stores null
        // instead of a request, which abandonAudioFocus then skips.
        this.quinary = ((ge.a_2) this.quaternary).e == 0 ? null : new AudioFocusRequest.Builder(((ge.a_2) this.quaternary).e).setAudioAttributes(((ge.a_2) this.quaternary).a()).setOnAudioFocusChangeListener(this::onFocusChange).build();
    }

    /**
     * Sets the identity, locale, client and heartbeat headers on the connection before it is used.
     */
    public void setRequestHeaders(HttpURLConnection httpURLConnection) {
        v7.h_2 firebaseApp = (v7.h_2) this.quaternary;
        String clientVersion = u.e_2.c((String) this.tertiary, "/FirebaseCore-Android");
        // The package name and certificate are looked up once and cached in secondary for later
        // requests.
        if (this.secondary == null) {
            Context context = (Context) this.primary;
            String packageName = context.getPackageName();
            a3.u_2 appIdentity = new a3.u_2();
            g6.a0_2.e(packageName);
            appIdentity.a = packageName;
            try {
                byte[] certificate = l6.b_2.g(context, packageName);
                // A null certificate or an unknown package leaves the certificate null, and the
                // X-Android-Cert header is then set with null.
                if (certificate == null) {
                    l1.a_2.v("single cert required: ", packageName, "FBA-PackageInfo");
                    appIdentity.b = null;
                } else {
                    appIdentity.b = l6.b_2.c(certificate);
                }
            } catch (PackageManager.NameNotFoundException unused) {
                l1.a_2.v("no pkg: ", packageName, "FBA-PackageInfo");
                appIdentity.b = null;
            }
            this.secondary = appIdentity;
        }
        httpURLConnection.setRequestProperty("X-Android-Package", ((a3.u_2) this.secondary).a);
        httpURLConnection.setRequestProperty("X-Android-Cert", ((a3.u_2) this.secondary).b);
        httpURLConnection.setRequestProperty("Accept-Language", l9.r());
        httpURLConnection.setRequestProperty("X-Client-Version", clientVersion);
        httpURLConnection.setRequestProperty("X-Firebase-Locale", (String) this.quinary);
        firebaseApp.b();
        httpURLConnection.setRequestProperty("X-Firebase-GMPID", firebaseApp.c.b);
        String appCheckToken = null;
        HeaderProviders heartbeatComponent = (HeaderProviders) firebaseApp.d(HeaderProviders.class);
        String heartbeats;
        if (heartbeatComponent != null) {
            t9.e_2 controller = (t9.e_2) heartbeatComponent.heartbeatController.get();
            if (controller != null) {
                try {
                    t9.c_2 defaultController = (t9.c_2) controller;
                    // Heartbeats are only read once the user has unlocked the device.
                    heartbeats = Tasks.await(!defaultController.b.getSystemService(UserManager.class).isUserUnlocked() ? Tasks.forResult("")
                            : Tasks.call(defaultController.e, new t9.b_2(defaultController, 0)));
                } catch (ExecutionException | InterruptedException e) {
                    // A failed read is logged and the header is sent with null; the request is
                    // still built.
                    Log.w("LocalRequestInterceptor", "Unable to get heartbeats: " + e.getMessage());
                    heartbeats = null;
                }
            } else {
                heartbeats = null;
            }
        } else {
            heartbeats = null;
        }
        httpURLConnection.setRequestProperty("X-Firebase-Client", heartbeats);
        HeaderProviders appCheckComponent = (HeaderProviders) firebaseApp.d(HeaderProviders.class);
        if (appCheckComponent != null && appCheckComponent.appCheck.get() != null) {
            de.g_2.m();
            return;
        }
        if (!TextUtils.isEmpty(null)) {
            appCheckToken = null;
            httpURLConnection.setRequestProperty("X-Firebase-AppCheck", appCheckToken);
        }
        this.quinary = appCheckToken;
    }
}
