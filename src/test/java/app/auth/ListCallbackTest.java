/*
 * Checks that ListChangeNotifier listeners run only when a purchase query returns an OK code with
 * a non-empty list, using a BillingStore behind new a_2(store). The listener is removed in finally
 * because the notifier is one process-wide object that later tests share.
 */
package app.auth;

import static org.junit.Assert.assertEquals;

import app.tasks.BillingClientCore;

import com.google.android.gms.internal.play_billing.a_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import store.BillingStore;

@RunWith(RobolectricTestRunner.class)
public class ListCallbackTest {
    @Test
    public void listenersHearOnlyOfANonEmptyOkList() {
        AtomicInteger heard = new AtomicInteger();
        Runnable listener = heard::incrementAndGet;
        ListChangeNotifier.INSTANCE.getListeners().add(listener);
        try {
            BillingStore store = new BillingStore(9, 9);
            BillingClientWrapper wrapper = new BillingClientWrapper(new BillingClientCore(RuntimeEnvironment.getApplication(), new a_2(store), 2));
            wrapper.queryPurchases(ProductType.INAPP, () -> { });
            // No purchase exists yet, so the empty list notifies no one.
            assertEquals(0, heard.get());
            store.addPurchase(ProductType.INAPP, "{\"orderId\":\"1\"}");
            wrapper.queryPurchases(ProductType.INAPP, () -> { });
            assertEquals(1, heard.get());
            // Calling the default ListCallback directly with code 1 and a one-item list adds no
            // call, so a non-empty list alone is not enough.
            ListCallback.instance.invoke(1, Collections.singletonList("p"));
            assertEquals(1, heard.get());
        } finally {
            ListChangeNotifier.INSTANCE.getListeners().remove(listener);
        }
    }
}
