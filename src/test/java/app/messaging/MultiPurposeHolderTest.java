/*
 * Drives MultiPurposeHolder through many of its constructors under Robolectric, with one
 * constructor shape per test. The shape, often with a trailing kind number such as 3, 9, 12, 13 or
 * 14, decides what the holder does. Results are read back through the shared heard list: the
 * callback, listener and sink doubles append to it in call order, so each assertion checks both
 * content and order. Looper and package-metadata cases use Robolectric shadows, and blocking task
 * waits run off the test thread.
 */
package app.messaging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;

import app.tasks.AppHolder;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.bx;
import com.google.android.gms.internal.ads.ix;
import com.google.android.gms.internal.ads.ol;
import com.google.android.gms.internal.ads.xr0;
import com.google.android.gms.internal.consent_sdk.d_2;
import com.google.android.gms.internal.firebase_auth_api.b0_2;
import com.google.android.gms.internal.firebase_auth_api.h1_2;
import com.google.android.gms.internal.firebase_auth_api.h4_2;
import com.google.android.gms.internal.firebase_auth_api.i0_2;
import com.google.android.gms.internal.firebase_auth_api.i1_2;
import com.google.android.gms.internal.firebase_auth_api.j1_2;
import com.google.android.gms.internal.firebase_auth_api.k_2;
import com.google.android.gms.internal.firebase_auth_api.m1_2;
import com.google.android.gms.internal.firebase_auth_api.p0_2;
import com.google.android.gms.internal.firebase_auth_api.t8_2;
import com.google.android.gms.internal.firebase_auth_api.u1_2;
import com.google.android.gms.internal.firebase_auth_api.z4_2;
import com.google.android.gms.internal.measurement.pd_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.Futures;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MultiPurposeHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Tests compare this whole list, so the count and order of entries both matter, and tests
     * clear it between phases.
     */
    private final List<Object> heard = new ArrayList<>();

    /**
     * Every app built here carries the id 1:2:android:3, which requestHeadersAreSet expects back
     * as the X-Firebase-GMPID header. The components map goes in unchanged; that test registers
     * its HeaderProviders in it.
     */
    private v7.h_2 app(Map<Class<?>, Object> components) {
        return new v7.h_2(context, new v7.k_2("1:2:android:3"), components);
    }

    /**
     * Tasks.await refuses to block on the main thread, and the Robolectric test thread is the main
     * thread, so the wait runs on a new single thread. It gives up after five seconds, and a
     * failure surfaces from get wrapped in ExecutionException.
     */
    private static <T> T await(Task<T> task) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> Tasks.await(task, 5, TimeUnit.SECONDS)).get();
    }

    /**
     * A success is recorded as two entries, token then user, and a failure as one status message,
     * so heard shows which path the holder took.
     */
    private final b0_2 callback = new b0_2() {
        public void o(m1_2 token, j1_2 user) {
            heard.add(token);
            heard.add(user);
        }

        public void b(Status status) {
            heard.add(status.getStatusMessage());
        }
    };

    /**
     * Results are ignored and only error strings are kept, so a listener error shows up in heard
     * as plain text.
     */
    private final p0_2 listener = new p0_2() {
        public void k(i0_2 result) {
        }

        public void zza_2(String error) {
            heard.add(error);
        }
    };

    @Test
    public void restoreQueueDropsEmptyPieces() {
        SharedPreferences prefs = context.getSharedPreferences("topics", Context.MODE_PRIVATE);
        // The stored value is split on commas and empty pieces are dropped, so a,,b, gives [a, b].
        prefs.edit().putString("topic_operation_queue", "a,,b,").commit();
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>((ArrayDeque<?>) MultiPurposeHolder.restoreQueue(prefs, executor).quaternary));
        // A value with no comma at all gives an empty queue, not [ab]; the test pins this
        // behaviour.
        prefs.edit().putString("topic_operation_queue", "ab").commit();
        assertTrue(((ArrayDeque<?>) MultiPurposeHolder.restoreQueue(prefs, executor).quaternary).isEmpty());
    }

    @Test
    public void createChecksIdRequirementAndTypeUrl() throws Exception {
        z4_2 tink = new z4_2("TINK");
        // z4_2.e is accepted only with a null id, and the TINK value only with a non-null id (7
        // here). The two assertThrows calls below swap the two and expect
        // GeneralSecurityException.
        assertEquals(5, MultiPurposeHolder.create("type/a", null, null, z4_2.e, null).kind);
        assertEquals(5, MultiPurposeHolder.create("type/a", null, null, tink, 7).kind);
        assertThrows(GeneralSecurityException.class, () -> MultiPurposeHolder.create("type/a", null, null, z4_2.e, 7));
        assertThrows(GeneralSecurityException.class, () -> MultiPurposeHolder.create("type/a", null, null, tink, null));
        // The type URL is checked as well: in a b the space sits at index 1 ('a' is at 0), and the
        // message ends by naming that position.
        String bad = assertThrows(GeneralSecurityException.class, () -> MultiPurposeHolder.create("a b", null, null, tink, 7)).getMessage();
        assertTrue(bad.endsWith("position 1"));
    }

    @Test
    public void taskExceptionAndErrorLog() {
        IOException reset = new IOException("reset");
        // A failed task gives back its own exception object. A cancelled task has none, so a new
        // exception is made, with a cause that reads Unexpected Error.
        assertSame(reset, MultiPurposeHolder.getTaskException(Tasks.forException(reset)));
        Exception unexpected = MultiPurposeHolder.getTaskException(Tasks.forCanceled());
        assertEquals("Unexpected Error", unexpected.getCause().getMessage());
        // The log line goes under the tag WebChromeClientImpl as simple class name, message and
        // stack trace, so the prefix here is IOException, Message: reset.
        MultiPurposeHolder.logError(reset);
        assertTrue(ShadowLog.getLogsForTag("WebChromeClientImpl").get(0).msg.startsWith("IOException, Message: reset, Stacktrace: "));
    }

    @Test
    public void getBuildsFromProviders() {
        v7.h_2 app = app(new HashMap<>());
        x9.c_2 installations = new x9.c_2();
        ka.k_2 settings = new ka.k_2();
        pc.i_2 dispatcher = new pc.i_2();
        // With kind 9, fields a, b, c and e take the first, second, third and fifth arguments. The
        // app comes back equal to the one wrapped in AppHolder, and the fourth provider's product
        // is not checked.
        ha.q0_2 publisher = (ha.q0_2) new MultiPurposeHolder(new AppHolder(app), (ja.c_2) () -> installations, (ja.c_2) () -> settings,
                (ja.c_2) ha.l_2::new, (ja.c_2) () -> dispatcher, 9).get();
        assertEquals(Arrays.asList(app, installations, settings, dispatcher), Arrays.asList(publisher.a, publisher.b, publisher.c, publisher.e));

        ha.d1_2 source = new ha.d1_2();
        // With kind 12, the first two providers' values land unchanged in a and b; the three
        // constructor references make fresh objects that are not checked.
        ka.d_2 coordinator = (ka.d_2) new MultiPurposeHolder((ja.c_2) () -> source, (ja.c_2) () -> installations, (ja.c_2) ha.b_2::new,
                (ja.c_2) ka.e_2::new, (ja.c_2) ka.o_2::new, 12).get();
        assertSame(source, coordinator.a);
        assertSame(installations, coordinator.b);

        // A direct executor keeps identity checkable with assertSame. With kind 3, work is passed
        // without a provider lambda and is still expected as the same object in d.
        java.util.concurrent.Executor executor = Runnable::run;
        h8.c_2 work = new h8.c_2();
        u4.a_2 scheduler = (u4.a_2) new MultiPurposeHolder((kc.a_2) () -> executor, (kc.a_2) q4.d_2::new, work,
                (kc.a_2) w4.f::new, (kc.a_2) w4.f::new, 3).get();
        assertSame(executor, scheduler.b);
        assertSame(work, scheduler.d);
    }

    @Test
    public void kind1AppliesTheUpdateToTheUser() {
        d_2 request = new d_2(1);
        request.d = "new@x";
        request.g = "photo";
        ((i1_2) request.h).a.addAll(Arrays.asList("DISPLAY_NAME", "delete_passkey"));
        j1_2 user = new j1_2();
        user.b = "old@x";
        user.d = "Old";
        m1_2 token = new m1_2("r0", "i0", 1L, "Bearer");
        u1_2 response = new u1_2();
        response.b = new i1_2();
        response.b.a.add("google.com");
        response.c = "i1";
        response.d = "r1";
        response.e = 60;
        // The response's provider list replaces the user's. Its d, c and e become the new token's
        // first three fields, r1, i1 and 60L, while the fourth stays Bearer. Both the token and
        // the user go to the callback.
        new MultiPurposeHolder(request, callback, listener, user, token, new t8_2()).k(response);

        assertEquals(Arrays.asList("new@x", null, "photo", h4_2.e), Arrays.asList(user.b, user.d, user.e, user.m));
        assertEquals(Collections.singletonList("google.com"), user.f.a);
        m1_2 fresh = (m1_2) heard.get(0);
        assertEquals(Arrays.asList("r1", "i1", 60L, "Bearer"), Arrays.asList(fresh.a, fresh.b, fresh.c, fresh.d));
        assertSame(user, heard.get(1));

        heard.clear();
        // With an empty value in d, no new token is made and the caller's token object itself is
        // reported.
        response.d = "";
        new MultiPurposeHolder(request, callback, listener, user, token, new t8_2()).k(response);
        assertSame(token, heard.get(0));
    }

    @Test
    public void kind2AndDefaultGoThroughTheBackend() {
        j1_2 found = new j1_2();
        found.f.a.addAll(Arrays.asList("google.com", "password"));
        h1_2 lookup = new h1_2();
        lookup.a.a.add(found);
        m1_2 token = new m1_2("r0", "i0", 1L, "Bearer");

        d_2 request = new d_2(2);
        request.b = "i0";
        request.c = "Ann";
        // Kind 2 with b and c set reports the token and the first user of the lookup, and writes
        // the request's c, Ann, into that user's display name.
        new MultiPurposeHolder(request, callback, listener, token, new t8_2()).k(lookup);
        assertEquals(Arrays.asList(token, found), heard);
        assertEquals("Ann", found.d);

        heard.clear();
        // A kind-2 request without b or c set gives INVALID_ID_TOKEN, and a lookup with no users
        // gives No users. The two strings arrive in call order.
        new MultiPurposeHolder(new d_2(2), callback, listener, token, new t8_2()).k(lookup);
        new MultiPurposeHolder(request, callback, listener, token, new t8_2()).k(new h1_2());
        assertEquals(Arrays.asList("INVALID_ID_TOKEN", "No users"), heard);

        heard.clear();
        // The owner prefixes its errors with owner: so they can be told apart from the shared
        // listener's.
        k_2 owner = new k_2(new t8_2()) {
            public void k(i0_2 result) {
            }

            public void zza_2(String error) {
                heard.add("owner: " + error);
            }
        };
        MultiPurposeHolder unlink = new MultiPurposeHolder(owner, token, "password", callback, owner, 3);
        // The trailing 3 with a provider name unlinks that provider: password is removed from the
        // found user's list and google.com is left. The token and the user are reported as before.
        unlink.k(lookup);
        assertEquals(Collections.singletonList("google.com"), found.f.a);
        // Through the owner, an empty lookup reads No users. with a full stop, unlike the kind-2
        // path. A direct zza_2 call reaches heard without the owner prefix.
        unlink.k(new h1_2());
        unlink.zza_2("TOKEN_EXPIRED");
        assertEquals(Arrays.asList(token, found, "owner: No users.", "TOKEN_EXPIRED"), heard);
    }

    @Test
    public void authComponentComesFromTheRegistrar() {
        d8.r_2[] keys = {new d8.r_2(), new d8.r_2(), new d8.r_2(), new d8.r_2(), new d8.r_2()};
        Map<d8.r_2, Object> instances = new HashMap<>();
        for (int i = 0; i < keys.length; i++) {
            instances.put(keys[i], "dep" + i);
        }
        // Kind 0 looks up each of the five keys, in argument order, in the d8.t_2 instance map, so
        // the result equals the list dep0 to dep4.
        Object component = new MultiPurposeHolder(keys[0], keys[1], keys[2], keys[3], keys[4], 0).f(new d8.t_2(instances));
        assertEquals(Arrays.asList("dep0", "dep1", "dep2", "dep3", "dep4"), component);
    }

    private MultiPurposeHolder signals(t5.j generator) {
        // Errors are recorded as text and a success as query then extras; the json argument is
        // ignored so the assertions stay short.
        bx sink = new bx() {
            public void zza(String error) {
                heard.add(error);
            }

            public void s3(String query, Bundle extras, String json) {
                heard.add(query);
                heard.add(extras);
            }
        };
        return new MultiPurposeHolder(Futures.immediateFuture(null), new ix(), sink, new xr0(), generator, 13);
    }

    @Test
    public void signalGenerationReachesTheCallback() {
        t5.j generator = new t5.j(context, "23.0");
        generator.q = true;
        generator.s = "index";
        generator.p = true;
        generator.r = "ua";
        generator.t_3.set(4);
        Bundle extras = new Bundle();
        // With q set, the counter t_3 (4 here) is written under the key named in s. With p set, a
        // string naming the package is written under the key in r, and C becomes true once
        // generation has run.
        signals(generator).zzb(new t5.o_2("query", "{\"request_id\":\"r1\"}", extras));
        assertEquals(Arrays.asList("query", extras), heard);
        assertEquals(4, extras.getInt("index"));
        assertTrue(extras.getString("ua").contains(context.getPackageName()));
        assertTrue(generator.C.get());

        heard.clear();
        // {} has no request_id, so the request ID error is reported instead of a query.
        signals(generator).zzb(new t5.o_2("query", "{}", new Bundle()));
        // N8 is static, so turning it off makes generation report that it is disabled. The finally
        // block sets it back to true even if the call throws, so later tests are not affected.
        ol.N8.a = false;
        try {
            signals(generator).zzb(null);
        } finally {
            ol.N8.a = true;
        }
        MultiPurposeHolder failed = signals(generator);
        // A failure is reported as Internal error. followed by the message, and the throwable
        // itself is kept in the xr0 held in quaternary.
        failed.i(new RuntimeException("timeout"));
        assertEquals(Arrays.asList("Internal error: request ID is empty in request JSON.", "QueryInfo generation has been disabled.",
                "Internal error. timeout"), heard);
        assertEquals("timeout", ((xr0) failed.quaternary).error.getMessage());
    }

    @Test
    public void fetchTokenGetsATokenFromTheServer() throws Exception {
        v7.h_2 app = app(new HashMap<>());
        MultiPurposeHolder plain = new MultiPurposeHolder(context, app, new x9.c_2(), new h5.n_2(app, new e6.c_2()), new da.r_2(261200000));
        // With no manifest metadata the flag reads false; either way the fetched token is expected
        // to start with 2:.
        assertTrue(!plain.isInstallationIdEnabled());
        assertTrue(await(plain.fetchToken()).toString().startsWith("2:"));

        Bundle meta = new Bundle();
        meta.putBoolean("firebase_messaging_installation_id_enabled", true);
        // The metadata is written into the shadow package info before the second holder is built,
        // and that holder reports the flag as true.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = meta;
        MultiPurposeHolder withId = new MultiPurposeHolder(context, app, new x9.c_2(), new h5.n_2(app, new e6.c_2()), new da.r_2(261200000));
        assertTrue(withId.isInstallationIdEnabled());
        assertTrue(await(withId.fetchToken()).toString().startsWith("2:"));
    }

    @Test
    public void mainThreadRunsAndHelperIsKept() {
        MultiPurposeHolder holder = new MultiPurposeHolder(new pb.f(), context, new ic.t_2());
        // The runnable is posted, not run inline: heard stays empty until the main looper is
        // idled.
        holder.runOnMainThread(() -> heard.add("ran"));
        assertTrue(heard.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("ran"), heard);
        // getHelper returns the same object each time, and that object's a field points back to
        // the holder.
        pb.m_2 helper = holder.getHelper();
        assertSame(helper, holder.getHelper());
        assertSame(holder, ((ic.g_2) helper).a);
    }

    @Test
    public void generateSignalsSendsThroughTheSchedulersExecutor() {
        List<Runnable> queued = new ArrayList<>();
        // The scheduler's executor is queued::add, so jobs are captured rather than run, and each
        // one can be inspected and then run by hand.
        u4.a_2 scheduler = new u4.a_2(queued::add, null, null, null, null);
        p4.o_2 runtime = new p4.o_2(() -> 100L, () -> 50L, scheduler);
        m4.e_2 transformer = value -> ((String) value).getBytes();
        MultiPurposeHolder holder = new MultiPurposeHolder(new p4.i_2("cct", null), "events", new m4.c_2("proto"), transformer, runtime, 14);
        // The clocks give 100 and 50, the m4.b_2 value is 7 and the event's second argument is 2.
        // The job carries these with the name events, and its payload holds the transformer's
        // bytes for hello.
        holder.generateSignals(new m4.a_2("hello", 2, new m4.b_2(7)), heard::add);
        com.applovin.impl.j9_2 job = (com.applovin.impl.j9_2) queued.get(0);
        assertEquals(Arrays.asList("events", 100L, 50L, 7, 2), Arrays.asList(job.d.a, job.d.d, job.d.e, job.d.g, job.b.c));
        assertArrayEquals("hello".getBytes(), job.d.c.b);
        assertTrue(heard.isEmpty());
        // The completion callback fires only when the job runs, and a success passes null.
        job.run();
        assertEquals(Collections.singletonList(null), heard);

        // With no transformer and no m4.b_2 value, nothing is queued, so the queue still holds
        // only the first job.
        new MultiPurposeHolder(new p4.i_2("cct", null), "events", new m4.c_2("proto"), null, runtime, 14)
                .generateSignals(new m4.a_2("hello", 2, null), heard::add);
        assertEquals(1, queued.size());
    }

    @Test
    public void audioFocusChangesAndAbandon() {
        he.m_2 owner = new he.m_2(context, new ge.a_2(AudioManager.AUDIOFOCUS_GAIN, AudioAttributes.USAGE_MEDIA));
        MultiPurposeHolder focus = new MultiPurposeHolder(owner, () -> heard.add("gain"), heard::add);
        android.media.AudioFocusRequest request = (android.media.AudioFocusRequest) focus.quinary;
        assertEquals(AudioAttributes.USAGE_MEDIA, request.getAudioAttributes().getUsage());
        // Gain (1) runs the gain callback. A transient loss (-2) reports true, a full loss (-1)
        // reports false, and a loss that allows ducking (-3) reports nothing.
        focus.onFocusChange(1);
        focus.onFocusChange(-2);
        focus.onFocusChange(-1);
        focus.onFocusChange(-3);
        assertEquals(Arrays.asList("gain", true, false), heard);
        // Abandoning hands the same request object that was built at construction back to
        // AudioManager.
        focus.abandonAudioFocus();
        assertSame(request, shadowOf(owner.a.a()).getLastAbandonedAudioFocusRequest());
        // A focus value of 0 builds no request at all.
        assertNull(new MultiPurposeHolder(new he.m_2(context, new ge.a_2(0, 0)), () -> { }, heard::add).quinary);
    }

    @Test
    public void requestHeadersAreSet() throws Exception {
        // The app's signing signature is set through the shadow so that a certificate header can
        // be computed. The test checks only its length: 40 characters, a 20-byte digest in hex.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures = new Signature[]{new Signature("0102")};
        Map<Class<?>, Object> components = new HashMap<>();
        components.put(HeaderProviders.class, new HeaderProviders(() -> null,
                () -> new t9.c_2(context, Executors.newSingleThreadExecutor(), "fire-core/21.0")));
        MultiPurposeHolder holder = new MultiPurposeHolder(context, app(components), "21.0");
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost/").openConnection();
        // Headers are set on a worker thread and waited for with get, so any exception comes back
        // wrapped in ExecutionException.
        Executors.newSingleThreadExecutor().submit(() -> holder.setRequestHeaders(connection)).get();

        assertEquals(context.getPackageName(), connection.getRequestProperty("X-Android-Package"));
        assertEquals(40, connection.getRequestProperty("X-Android-Cert").length());
        assertEquals(Locale.getDefault().toLanguageTag(), connection.getRequestProperty("Accept-Language"));
        // The version header is built from the 21.0 passed in, as
        // Android/Fallback/21.0/FirebaseCore-Android.
        assertEquals("Android/Fallback/21.0/FirebaseCore-Android", connection.getRequestProperty("X-Client-Version"));
        assertEquals("1:2:android:3", connection.getRequestProperty("X-Firebase-GMPID"));
        // The client header is URL-safe Base64 of JSON whose first heartbeat names the agent from
        // t9.c_2.
        String heartbeat = new String(Base64.decode(connection.getRequestProperty("X-Firebase-Client"), Base64.URL_SAFE));
        assertEquals("fire-core/21.0", new JSONObject(heartbeat).getJSONArray("heartbeats").getJSONObject(0).getString("agent"));
        assertNull(connection.getRequestProperty("X-Firebase-Locale"));
    }

    @Test
    public void measurementHolderRefusesAnEmptyMap() {
        // An empty map is refused with IllegalArgumentException; a single entry is enough to build
        // the holder's quinary value.
        assertThrows(IllegalArgumentException.class, () -> new MultiPurposeHolder(new u7.s0_2(), new pd_2(), new HashMap()));
        HashMap<String, String> entries = new HashMap<>(Collections.singletonMap("k", "v"));
        assertNotNull(new MultiPurposeHolder(new u7.s0_2(), new pd_2(), entries).quinary);
    }
}
