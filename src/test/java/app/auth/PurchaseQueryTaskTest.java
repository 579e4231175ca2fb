/*
 * Runs PurchaseQueryTask with a BillingClientWrapper over a BillingStore and checks what ends up
 * in the "purchases" preferences. The second constructor argument is saved as "request", and the
 * fourth picks the chain: 0 queries in-app and then subscriptions and saves subscriptions, 1 saves
 * in-app, and 3 saves subscriptions. A holder that is not a wrapper is expected to put
 * BillingUtils in d4.a_2.a.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import app.tasks.BillingClientCore;

import com.google.android.gms.internal.play_billing.a_2;

import java.util.Collections;
import java.util.HashSet;

import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import store.BillingStore;

@RunWith(RobolectricTestRunner.class)
public class PurchaseQueryTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final BillingStore store = new BillingStore(9, 9);
    /**
     * Typed as Object, so a test can put something other than a wrapper in it.
     */
    private final Ref.ObjectRef<Object> holder = new Ref.ObjectRef<>();

    private SharedPreferences saved() {
        return context.getSharedPreferences("purchases", Context.MODE_PRIVATE);
    }

    @Test
    public void type0QueriesInAppThenSubscriptionsAndSavesThem() {
        // Only a subscription exists, so the in-app query stores an empty list, while sub-1 is
        // saved and request holds the 7 passed in.
        store.addPurchase(ProductType.SUBS, "sub-1");
        holder.element = new BillingClientWrapper(new BillingClientCore(context, new a_2(store), 2));
        new PurchaseQueryTask(holder, 7, context, 0).run();
        assertEquals(Collections.emptyList(), BillingClientWrapper.purchases.get(ProductType.INAPP));
        assertEquals(Collections.singleton("sub-1"), saved().getStringSet(ProductType.SUBS, null));
        assertEquals(7, saved().getInt("request", 0));
    }

    @Test
    public void type1AndType3QueryOneTypeEach() {
        holder.element = new BillingClientWrapper(new BillingClientCore(context, new a_2(store), 2));
        new PurchaseQueryTask(holder, 1, context, 1).run();
        // Nothing was added yet, so the saved in-app set is empty rather than missing.
        assertEquals(new HashSet<String>(), saved().getStringSet(ProductType.INAPP, null));
        store.addPurchase(ProductType.SUBS, "sub-2");
        new PurchaseQueryTask(holder, 3, context, 3).run();
        assertEquals(Collections.singleton("sub-2"), saved().getStringSet(ProductType.SUBS, null));
    }

    @Test
    public void aHolderThatIsNoWrapperIsReported() {
        holder.element = "not a wrapper";
        try {
            new PurchaseQueryTask(holder, 0, context, 2).run();
            assertTrue(d4.a_2.a.contains(BillingUtils.class));
            holder.element = new BillingClientWrapper(new BillingClientCore(context, new a_2(store), 2));
            // Once BillingUtils is listed, even a run with a real wrapper is expected to save
            // nothing, so the preferences stay empty.
            new PurchaseQueryTask(holder, 0, context, 1).run();
            assertTrue(saved().getAll().isEmpty());
        } finally {
            // Cleared so the listing does not silence later tests in the same process.
            d4.a_2.a.clear();
        }
    }
}
