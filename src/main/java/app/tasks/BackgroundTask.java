/*
 * Runs one of several unrelated background jobs, chosen by an integer task type, and reads that
 * job's input from a single untyped payload cast to the class the case expects. Type 0 probes a
 * billing service for the highest API levels that support subscriptions and in-app purchases,
 * stores the results on the shared client, logs telemetry and reports a setup status through the
 * connection handler. The other types build a measurement object, check a client request, run an
 * async worker at background priority, snapshot a view as Base64 JPEG, convert a Uri, fetch view
 * signals, or flush a pending datastore buffer as one batch. The type and the payload's runtime
 * class must match, or call fails with a ClassCastException.
 */
package app.tasks;

import analytics.ClientRequest;
import analytics.ComponentChecks;
import analytics.MeasurementHandler;
import analytics.RequestParams;
import analytics.WorkerScheduler;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import binder.BaseProxy;

import com.google.android.gms.internal.measurement.x9_2;
import com.google.android.gms.internal.play_billing.a_2;
import com.google.android.gms.internal.play_billing.c_2;
import com.google.android.gms.internal.play_billing.l1_2;
import com.google.android.gms.internal.play_billing.p3_2;
import com.google.android.gms.internal.play_billing.r3_2;
import com.google.android.gms.internal.play_billing.s3_2;
import com.google.android.gms.internal.play_billing.t_2;
import com.google.android.gms.internal.play_billing.w2_2;
import com.google.android.gms.internal.play_billing.x2_2;
import com.google.android.gms.internal.play_billing.y2_2;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
public final class BackgroundTask implements Callable {
    /**
     * Selects the branch in call; values 0 to 6 have their own cases and any other value falls
     * through to the datastore flush.
     */
    public final int taskType;
    /**
     * For type 4 this is a WeakReference, so a queued task does not keep the view from being
     * collected.
     */
    public final Object payload;

    /**
     * Always type 4; if the view is collected before call runs, the result is an empty string.
     */
    public BackgroundTask(View view) {
        this.taskType = 4;
        this.payload = new WeakReference<>(view);
    }

    @Override
    public final Object call() {
        // Assigned only by cases 5, 6 and the default branch; every other case returns or throws
        // directly.
        Object returnVal;

        switch (taskType) {
            case 0:
                ConnectionHandler connectionHandler = (ConnectionHandler) payload;
                BillingClientCore client = connectionHandler.client;

                String accountName = null;

                boolean connecting;
                // The state is read under the client's lock; state 3 ends the task with no
                // probing, and the captured connecting flag later decides which telemetry record
                // is built.
                synchronized (client.lock) {
                    if (client.connectionState == 3) {
                        return null;
                    }
                    connecting = client.connectionState == 1;
                }

                Bundle requestBundle = null;
                // A non-empty account name builds a request bundle, and that switches every probe
                // below to the bundle-taking call instead of the raw parcel.
                if (!TextUtils.isEmpty(accountName)) {
                    requestBundle = new Bundle();
                    requestBundle.putString("accountName", accountName);
                    t_2.b(client.bundleDefaults, requestBundle, client.bundleVersion, client.bundleId);
                }

                c_2 billingService;
                // The service reference is copied under the lock, and the probes below use only
                // this local copy.
                synchronized (client.lock) {
                    billingService = client.service;
                }

                int subsLevel = 0;
                int responseCode = 3;
                // Set to 9 when no subscription level succeeds, otherwise 1, and replaced by 36
                // when in-app support is below level 3; it is logged only when setup fails.
                int failureReason;

                // With no bound service, the state goes back to 0, failure 107 is logged and the
                // handler is told the service is disconnected.
                if (billingService == null) {
                    client.setConnectionState(0);
                    ResultStatus errorState = BillingStatuses.serviceDisconnected;
                    client.logFailure(107, errorState);
                    connectionHandler.notifySetupFinished(errorState);

                    return null;
                }

                String packageName = client.context.getPackageName();

                try {
                    // Find the highest API level that supports subscriptions
                    for (int level = 25; level >= 3; level--) {
                        if (requestBundle != null) {
                            responseCode = ((a_2) billingService).d4(level, packageName, "subs", requestBundle);
                        } else {
                            BaseProxy aidlService = (a_2) billingService;
                            // The parcel carries the level, package name and product type in this
                            // order, goes out as transaction 1, and the reply's first int is the
                            // response code.
                            Parcel parcel = aidlService.obtainData();
                            parcel.writeInt(level);
                            parcel.writeString(packageName);
                            parcel.writeString("subs");
                            Parcel reply = aidlService.transactAndReadReply(parcel, 1);
                            responseCode = reply.readInt();
                            reply.recycle();
                        }

                        // The loop counts down from 25, so the first 0 is the highest level; if 25
                        // through 7 fail and 6 returns 0, subsLevel becomes 6 and the loop stops.
                        if (responseCode == 0) {
                            t_2.g("BillingClient", "highestLevelSupportedForSubs: " + level);
                            subsLevel = level;

                            break;
                        }
                    }

                    // With subsLevel 6 both flags become true; if no level succeeded, subsLevel
                    // stays 0 and both are false.
                    client.subscriptionUpdateSupported = subsLevel >= 5;
                    client.subscriptionsSupported = subsLevel >= 3;

                    if (subsLevel < 3) {
                        t_2.g("BillingClient", "In-app billing API does not support subscription on this device.");
                        failureReason = 9;
                    } else {
                        failureReason = 1;
                    }

                    // Find the highest API level that supports in-app purchases
                    for (int level = 25; level >= 3; level--) {
                        if (requestBundle != null) {
                            responseCode = ((a_2) billingService).d4(level, packageName, "inapp", requestBundle);
                        } else {
                            BaseProxy aidlService = (a_2) billingService;
                            Parcel parcel = aidlService.obtainData();
                            parcel.writeInt(level);
                            parcel.writeString(packageName);
                            parcel.writeString("inapp");
                            Parcel reply = aidlService.transactAndReadReply(parcel, 1);
                            responseCode = reply.readInt();
                            reply.recycle();
                        }

                        // inAppApiLevel changes only on success, so if every level fails it keeps
                        // the value the client already held.
                        if (responseCode == 0) {
                            client.inAppApiLevel = level;
                            t_2.g("BillingClient", "mHighestLevelSupportedForInApp: " + level);

                            break;
                        }
                    }

                    BillingClientCore.applyInAppLevel(client, client.inAppApiLevel);

                    // For example, a success at level 3 passes this check, while no success leaves
                    // a stored value below 3 and gives failure reason 36.
                    if (client.inAppApiLevel < 3) {
                        t_2.h("BillingClient", "In-app billing API version 3 is not supported on this device.");
                        failureReason = 36;
                    }

                    // responseCode now comes from the last in-app probe: 0 if any level succeeded,
                    // otherwise level 3's code, so missing subscription support alone does not
                    // fail setup.
                    BillingClientCore.applyResponseCode(client, responseCode);
                } catch (Exception e) {
                    t_2.i("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);

                    int statusCode;
                    // Exceptions map to status codes 91, 90, 92 or 42; only the catch-all 42 also
                    // carries a message text.
                    if (e instanceof DeadObjectException) {
                        statusCode = 91;
                    } else if (e instanceof RemoteException) {
                        statusCode = 90;
                    } else if (e instanceof SecurityException) {
                        statusCode = 92;
                    } else {
                        statusCode = 42;
                    }

                    String message = statusCode == 42 ? ErrorMessages.describe(e) : null;

                    connectionHandler.client.setConnectionState(0);
                    boolean isDeadObject = e instanceof DeadObjectException;

                    // A DeadObjectException is reported as a disconnected service, and every other
                    // exception as an unavailable service.
                    connectionHandler.logSetupResult(isDeadObject ? BillingStatuses.serviceDisconnected : BillingStatuses.serviceUnavailable, statusCode, message, connecting);
                    connectionHandler.notifySetupFinished(isDeadObject ? BillingStatuses.serviceDisconnected : BillingStatuses.serviceUnavailable);

                    return null;
                }

                // The outcome rests only on the final in-app response code from above.
                boolean isBillingOkay = (responseCode == 0);

                if (!isBillingOkay) {
                    ResultStatus unavailableResult = BillingStatuses.billingUnavailable;

                    connectionHandler.logSetupResult(unavailableResult, failureReason, null, connecting);
                    connectionHandler.notifySetupFinished(unavailableResult);

                    return null;
                }

                try {
                    // The timestamp may be null, and then it is left out of the telemetry record.
                    Long timestamp = connectionHandler.setupTimestamp(connecting);

                    // A connecting client logs a record built with 6 and an opt-out capability
                    // entry; otherwise a setup event built with 0 goes to the client's telemetry
                    // logger.
                    if (connecting) {
                        l1_2 queryAlternativeBillingOnlyTelemetry = w2_2.t();
                        queryAlternativeBillingOnlyTelemetry.b();
                        w2_2.s((w2_2) queryAlternativeBillingOnlyTelemetry.b, 6);

                        r3_2 optOutCapabilityInfo = s3_2.r();
                        optOutCapabilityInfo.c(false);
                        optOutCapabilityInfo.d();

                        if (timestamp != null) {
                            optOutCapabilityInfo.b();
                            s3_2.p((s3_2) optOutCapabilityInfo.b, timestamp);
                        }

                        queryAlternativeBillingOnlyTelemetry.b();
                        w2_2.r((w2_2) queryAlternativeBillingOnlyTelemetry.b, (s3_2) optOutCapabilityInfo.a());

                        connectionHandler.client.logTelemetry((w2_2) queryAlternativeBillingOnlyTelemetry.a());
                    } else {
                        l1_2 setupEvent = p3_2.p();

                        x2_2 builder = y2_2.s();
                        builder.d(0);
                        setupEvent.b();

                        p3_2.n((p3_2) setupEvent.b, (y2_2) builder.a());

                        if (timestamp != null) {
                            setupEvent.b();
                            p3_2.o((p3_2) setupEvent.b, timestamp);
                        }

                        connectionHandler.client.telemetry.logSetupEvent((p3_2) setupEvent.a());
                    }
                } catch (Throwable t) {
                    // Logging failures are swallowed, so a telemetry error never changes the
                    // reported setup status.
                    t_2.i("BillingClient", "Unable to log.", t);
                }

                connectionHandler.notifySetupFinished(BillingStatuses.ok);
                return null;

            case 1:
                MeasurementHandler measurementHandler = (MeasurementHandler) payload;

                // A new object is built from the handler's config on every call.
                return new x9_2(measurementHandler.config);

            case 2:
                ClientRequest request = (ClientRequest) payload;

                // These checks run before the exception, so a service that is not ready or a call
                // from the wrong thread fails in them first; this case never returns a value.
                request.service.checkReady();

                WorkerScheduler scheduler = request.service.scheduler;
                ComponentChecks.checkInitialized(scheduler);

                scheduler.checkOnWorkerThread();

                throw new IllegalStateException("Unexpected call on client side");

            case 3:
                async.AsyncWorker worker = (async.AsyncWorker) payload;

                // The flag is set before the work runs, so it shows the task was invoked even if
                // execute throws.
                worker.taskInvoked.set(true);

                try {
                    // Run the work at background thread priority
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                    worker.task.execute();

                    // Flushes Binder commands queued during the work before the result is posted.
                    Binder.flushPendingCommands();
                } catch (Throwable t) {
                    // On failure the worker is marked cancelled before the error is rethrown, and
                    // the finally block still posts a null result on both paths.
                    worker.cancelled.set(true);

                    throw t;
                } finally {
                    worker.postResult(null);
                }

                return null;

            case 4:
                WeakReference<View> weakView = (WeakReference<View>) payload;

                View view = weakView.get();

                String imageBase64 = "";

                // Snapshot the view as a low-quality JPEG encoded in Base64
                if (view != null && view.getWidth() != 0 && view.getHeight() != 0) {
                    // RGB_565 stores 2 bytes per pixel, so a 100 by 50 view needs a 10,000 byte
                    // bitmap.
                    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);

                    Canvas canvas = new Canvas(bitmap);
                    view.draw(canvas);

                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

                    // Quality 10 on the 0 to 100 scale keeps the encoded image small.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, byteArrayOutputStream);

                    // NO_WRAP keeps line breaks out of the result.
                    imageBase64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
                }

                return imageBase64;

            case 5:
                Uri currentUri = (Uri) payload;
                // The result is the value AdUtils.fromUri builds for this Uri.
                returnVal = adutil.AdUtils.fromUri(currentUri);

                break;

            case 6:
                adsignals.SignalsSource signalsSource = (adsignals.SignalsSource) payload;

                // The signals become the task's return value as they are.
                returnVal = signalsSource.getViewSignals();

                break;

            default:
                datastore.DataStoreClient dataStoreClient = (datastore.DataStoreClient) payload;

                // The guard runs before the buffer is touched.
                dataStoreClient.guard.check();

                List batch;

                datastore.PendingBuffer buffer = dataStoreClient.buffer;

                // Take the pending entries and reset the buffer
                batch = new ArrayList(buffer.pending);

                // Resetting state and swapping in a new list means entries added after this point
                // go into a fresh buffer, not into the batch being sent.
                buffer.state = datastore.BufferState.IDLE;
                buffer.pending = new ArrayList();

                // An empty batch returns an empty list without submitting any operation.
                if (batch.isEmpty()) {
                    return Collections.emptyList();
                }

                values.FlagValue flag = new values.FlagValue(Boolean.TRUE);
                // The copied entries are not passed in here; a BATCH operation with a TRUE flag is
                // submitted, and its result becomes the return value.
                returnVal = datastore.DataStoreClient.submit(dataStoreClient, new dataops.StoreOperation(datastore.OperationKind.BATCH, flag, true));
        }

        return returnVal;
    }

    /**
     * Fixes the type at 2 and stores the request as the payload.
     */
    public BackgroundTask(ClientRequest request, RequestParams params, String name) {
        this.taskType = 2;
        this.payload = request;
    }

    /**
     * General constructor; the caller must pair each type with the payload class its case casts
     * to.
     */
    public BackgroundTask(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }
}
