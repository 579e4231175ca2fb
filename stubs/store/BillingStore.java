// Stand-in for the store's billing service: answers isBillingSupported and lists purchases.
package store;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class BillingStore extends Binder {
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    private final int inAppLevel;
    private final int subsLevel;
    private final Map<String, ArrayList<String>> purchases = new HashMap<>();

    /** The highest API level answered ok for each type; 0 supports none. */
    public BillingStore(int inAppLevel, int subsLevel) {
        this.inAppLevel = inAppLevel;
        this.subsLevel = subsLevel;
    }

    /** Only a test's own call adds a purchase: the store starts unpaid. */
    public void addPurchase(String type, String purchaseJson) {
        purchases.computeIfAbsent(type, k -> new ArrayList<>()).add(purchaseJson);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        int level = data.readInt();
        data.readString();
        String type = data.readString();
        reply.writeNoException();
        if (code == 4) {
            ArrayList<String> list = purchases.getOrDefault(type, new ArrayList<>());
            reply.writeInt(level < 3 ? 5 : 0);
            reply.writeStringList(list);
            return true;
        }
        // Every code other than 4 ends up here and is answered as an isBillingSupported check,
        // whereas a real billing service sends each transaction code to its own method.
        int max = "subs".equals(type) ? subsLevel : "inapp".equals(type) ? inAppLevel : 0;
        reply.writeInt(level <= max ? 0 : 3);
        return true;
    }
}
