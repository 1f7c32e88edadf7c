/*
 * Wraps a BillingClient for one subscription product and turns its answers into BillingCallbacks
 * calls, keeping the last known state in subscriptionActive. query reads existing purchases.
 * launchPurchase starts the purchase flow, whose outcome arrives in onResult.
 */
package unnamed;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.List;

public final class BillingManager implements BillingClient.Listener {
    public static final String PRODUCT_ID = "premium_subscription";
    public final BillingCallbacks callbacks;
    public final BillingClient client;
    /**
     * Set by query results, which can also clear it, and by onResult, which only sets it.
     */
    public boolean subscriptionActive;

    public BillingManager(BillingCallbacks callbacks) {
        this.callbacks = callbacks;
        this.client = new BillingClient(this);
        // The first read starts at construction with a null message, so success ends in
        // onBillingReady.
        query(null);
    }

    // With a null message this is the first read (onBillingReady); otherwise a check that passes
    // the message for "nothing found".
    public void query(String noneMessage) {
        client.queryPurchases((code, message, purchases) -> {
            // On a non-zero code subscriptionActive keeps its previous value.
            if (code != 0) {
                callbacks.onError(message);
                return;
            }
            subscriptionActive = PremiumStore.hasActive(purchases);
            if (noneMessage == null) {
                callbacks.onBillingReady();
            } else {
                callbacks.onSubscriptionCheck(noneMessage, subscriptionActive);
            }
        });
    }

    public void launchPurchase(Activity activity) {
        client.launchBillingFlow(activity, PRODUCT_ID);
    }

    @Override
    public void onResult(int responseCode, String debugMessage, List<Purchase> purchases) {
        // A failed or empty purchase result never clears an active subscription found earlier.
        if (responseCode == 0 && PremiumStore.hasActive(purchases)) {
            subscriptionActive = true;
        }
        // Callbacks hear every result, failures included, with its code and message.
        callbacks.onPurchasesUpdated(new BillingStatus(responseCode, debugMessage), purchases);
    }
}
