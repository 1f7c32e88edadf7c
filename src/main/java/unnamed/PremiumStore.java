/*
 * Keeps the premium flag in private "premium" preferences. refresh asks the billing client for
 * purchases and stores whether one is active, while isPremium only reads the stored flag, which
 * defaults to false.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PremiumStore {
    public static PremiumStore instance;

    public static PremiumStore getInstance() {
        if (instance == null) {
            instance = new PremiumStore();
        }
        return instance;
    }

    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("premium", 0);
    }

    public static boolean isPremium(Context context) {
        return prefs(context).getBoolean("premium", false);
    }

    public static boolean hasActive(List<Purchase> purchases) {
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                // Any purchase whose a() is 1 makes the result true; a null or empty list gives
                // false.
                if (purchase.a() == 1) return true;
            }
        }
        return false;
    }

    // Reads the premium state from the billing client's purchases and keeps it.
    public void refresh(Context context) {
        SharedPreferences prefs = prefs(context);
        // The answer arrives in the callback. Only code 0 writes, so any other code leaves the
        // stored flag as it was.
        new BillingClient(null).queryPurchases((code, message, purchases) -> {
            if (code == 0) prefs.edit().putBoolean("premium", hasActive(purchases)).apply();
        });
    }
}
