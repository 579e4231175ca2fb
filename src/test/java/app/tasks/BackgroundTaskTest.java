/*
 * Runs BackgroundTask with each of its constructor shapes. The argument types and the trailing
 * kind number pick the work that call performs: billing setup, measurement config, a client-side
 * call check, an async worker, a view snapshot, URI parameters, view signals or a datastore batch.
 * Billing cases record listener statuses in heard and inspect the client's fields and telemetry
 * afterwards. Looper-dependent posting is released by idling the Robolectric main looper.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.ClientRequest;
import analytics.MeasurementHandler;
import analytics.RequestParams;
import analytics.WorkerScheduler;

import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.os.RemoteException;
import android.util.Base64;
import android.view.View;

import async.AsyncWorker;

import com.google.android.gms.internal.measurement.x9_2;
import com.google.android.gms.internal.play_billing.a_2;
import com.google.android.gms.internal.play_billing.p3_2;
import com.google.android.gms.internal.play_billing.w2_2;

import datastore.BufferState;
import datastore.DataStoreClient;
import datastore.OperationKind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import dataops.StoreOperation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import store.BillingStore;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<ResultStatus> heard = new ArrayList<>();

    /**
     * Runs the kind-0 setup task, which always returns null, and hands the client back so its
     * fields and telemetry can be checked. A null store stays null instead of being wrapped.
     */
    private BillingClientCore setUp(IBinder store, int state) {
        BillingClientCore client = new BillingClientCore(context, store == null ? null : new a_2(store), state);
        assertNull(new BackgroundTask(new ConnectionHandler(client, heard::add), 0).call());
        return client;
    }

    /**
     * Any transaction on this binder throws the given exception, so every call to the store fails
     * the same way.
     */
    private static IBinder failing(RemoteException e) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw e;
            }
        };
    }

    @Test
    public void billingSetupProbesTheStoreAndTellsTheListener() {
        // A store with levels 9 and 6 gives ok, in-app level 9 and both subscription flags, with a
        // p3_2 event logged first.
        BillingClientCore both = setUp(new BillingStore(9, 6), 2);
        assertSame(BillingStatuses.ok, heard.get(0));
        assertEquals(9, both.inAppApiLevel);
        assertTrue(both.subscriptionsSupported && both.subscriptionUpdateSupported);
        assertTrue(both.telemetry.events.get(0) instanceof p3_2);

        // With 0 as the second level, subscriptions are reported as unsupported and a w2_2 event
        // is logged instead.
        BillingClientCore noSubs = setUp(new BillingStore(9, 0), 1);
        assertSame(BillingStatuses.ok, heard.get(1));
        assertFalse(noSubs.subscriptionsSupported);
        assertTrue(noSubs.telemetry.events.get(0) instanceof w2_2);

        // An in-app level of 2 is refused: the status is billingUnavailable and a single failure
        // event is logged.
        BillingClientCore old = setUp(new BillingStore(2, 9), 2);
        assertSame(BillingStatuses.billingUnavailable, heard.get(2));
        assertEquals(Collections.singletonList("failure 36, response 3"), old.telemetry.events);
    }

    @Test
    public void billingSetupFailuresReportTheirCodes() {
        // With no store, setup reports serviceDisconnected and resets the connection state to 0.
        BillingClientCore none = setUp(null, 2);
        assertSame(BillingStatuses.serviceDisconnected, heard.get(0));
        assertEquals(0, none.connectionState);
        assertEquals(Collections.singletonList("failure 107, response -1"), none.telemetry.events);

        // A DeadObjectException is also reported as disconnected, while another RemoteException
        // gives serviceUnavailable; each logs its own failure code.
        BillingClientCore dead = setUp(failing(new DeadObjectException()), 2);
        assertSame(BillingStatuses.serviceDisconnected, heard.get(1));
        assertEquals(Collections.singletonList("failure 91, response -1"), dead.telemetry.events);

        BillingClientCore remote = setUp(failing(new RemoteException()), 2);
        assertSame(BillingStatuses.serviceUnavailable, heard.get(2));
        assertEquals(Collections.singletonList("failure 90, response 2"), remote.telemetry.events);

        // With state 3 the listener is never called, so heard keeps its three entries.
        setUp(new BillingStore(9, 9), 3);
        assertEquals(3, heard.size());
    }

    @Test
    public void measurementConfigObject() {
        Object config = new Object();
        // Kind 1 wraps the config object it was given, unchanged, in x9_2.
        assertSame(config, ((x9_2) new BackgroundTask(new MeasurementHandler(config, new WorkerScheduler()), 1).call()).a);
    }

    @Test
    public void clientSideCallChecksReadinessThenThrows() throws Exception {
        WorkerScheduler scheduler = new WorkerScheduler();
        BackgroundTask ready = new BackgroundTask(new ClientRequest(new MeasurementHandler(new Object(), scheduler)), new RequestParams(), "call");
        // On the test thread the worker-thread check fails first.
        assertEquals("Call expected from worker thread", assertThrows(IllegalStateException.class, ready::call).getMessage());
        // On the scheduler's own thread, a ready handler gets past that check and is refused as a
        // client-side call.
        ExecutionException onWorker = assertThrows(ExecutionException.class, () -> scheduler.executor.submit(ready::call).get());
        assertEquals("Unexpected call on client side", onWorker.getCause().getMessage());
        BackgroundTask notReady = new BackgroundTask(new ClientRequest(new MeasurementHandler(null, scheduler)), new RequestParams(), "call");
        // With a null config, readiness is checked before that refusal, so the error names the
        // uninitialized service.
        ExecutionException unready = assertThrows(ExecutionException.class, () -> scheduler.executor.submit(notReady::call).get());
        assertEquals("Measurement service is not initialized", unready.getCause().getMessage());
    }

    @Test
    public void workerRunsInBackgroundAndPostsItsResult() {
        List<Object> posted = new ArrayList<>();
        int[] priority = {0};
        AsyncWorker worker = new AsyncWorker(() -> priority[0] = Process.getThreadPriority(Process.myTid()), posted::add);
        // Kind 3 runs the work at priority 10, the background thread priority, and marks it
        // invoked without cancelling it.
        assertNull(new BackgroundTask(worker, 3).call());
        assertEquals(10, priority[0]);
        assertTrue(worker.taskInvoked.get());
        assertFalse(worker.cancelled.get());

        AsyncWorker failing = new AsyncWorker(() -> {
            throw new IllegalStateException("boom");
        }, posted::add);
        // A throwing task has its exception rethrown and marks the worker cancelled.
        assertThrows(IllegalStateException.class, () -> new BackgroundTask(failing, 3).call());
        assertTrue(failing.cancelled.get());
        // Results are posted to the main looper, so nothing arrives until it is idled; then both
        // workers' posts, two in all, show up.
        assertTrue(posted.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, posted.size());
    }

    @Test
    public void viewSnapshotIsBase64Jpeg() {
        View view = new View(context);
        // A view with zero size gives an empty string.
        assertEquals("", new BackgroundTask(view).call());
        view.layout(0, 0, 20, 10);
        // Once it is 20 by 10, the result is NO_WRAP Base64 of a JPEG, which starts with the bytes
        // FF D8.
        byte[] jpeg = Base64.decode((String) new BackgroundTask(view).call(), Base64.NO_WRAP);
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }

    @Test
    public void adUtilsAnswerForTheUri() {
        // Kind 5 returns the URI's query parameters as a map of name to value.
        Map<?, ?> params = (Map<?, ?>) new BackgroundTask(Uri.parse("https://ads/x?a=1&b=2"), 5).call();
        assertEquals("1", params.get("a"));
        assertEquals("2", params.get("b"));
    }

    @Test
    public void viewSignalsOfTheSource() {
        View view = new View(context);
        view.layout(0, 0, 30, 40);
        // Kind 6 reports the laid-out width and height of the source's view.
        Map<?, ?> signals = (Map<?, ?>) new BackgroundTask(new adsignals.SignalsSource(view), 6).call();
        assertEquals(30, signals.get("width"));
        assertEquals(40, signals.get("height"));
    }

    @Test
    public void pendingBatchIsTakenAndSubmitted() {
        DataStoreClient client = new DataStoreClient();
        client.buffer.pending.add("write");
        // Kind 7 drains the pending buffer into one batch operation, submits it and leaves the
        // buffer idle and empty.
        List<?> result = (List<?>) new BackgroundTask(client, 7).call();
        assertEquals(OperationKind.BATCH, ((StoreOperation) result.get(0)).kind);
        assertEquals(BufferState.IDLE, client.buffer.state);
        assertTrue(client.buffer.pending.isEmpty());
        // With nothing pending, the call gives an empty list and submits nothing more.
        assertEquals(Collections.emptyList(), new BackgroundTask(client, 7).call());
        assertEquals(1, client.submitted.size());
        client.guard.closed = true;
        // Once the guard is closed, the call throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new BackgroundTask(client, 7).call());
    }
}
