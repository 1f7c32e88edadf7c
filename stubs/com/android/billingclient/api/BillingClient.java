// Stand-in for Google Play Billing's client: the billing service is not rebuilt here. It answers unpaid;
// only a test's own call to setNextPurchaseForTest makes a purchase flow answer otherwise.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    public interface Listener {
        void onResult(int responseCode, String debugMessage, List<Purchase> purchases);
    }

    // The account's purchases, which Play keeps across the app's runs.
    public static final ArrayList<Purchase> owned = new ArrayList<>();
    // {responseCode, purchaseState} for the next purchase flow; null answers "billing unavailable".
    public static int[] nextAnswer;
    public final Listener purchasesListener;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public BillingClient(Listener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    // Test-only: (0, 1) purchased, (0, 2) pending, (1, 0) cancelled by the user.
    public static void setNextPurchaseForTest(int responseCode, int purchaseState) {
        nextAnswer = new int[] {responseCode, purchaseState};
    }

    public void queryPurchases(Listener listener) {
        ArrayList<Purchase> purchases = new ArrayList<>(owned);
        handler.post(() -> listener.onResult(0, "", purchases));
    }

    public void launchBillingFlow(Activity activity, String productId) {
        int[] answer = nextAnswer;
        nextAnswer = null;
        handler.post(() -> {
            if (answer == null) {
                purchasesListener.onResult(3, "Billing service unavailable", null);
                return;
            }
            List<Purchase> purchases = null;
            if (answer[0] == 0) {
                Purchase purchase = new Purchase(answer[1], productId);
                if (answer[1] == 1) owned.add(purchase);
                purchases = Collections.singletonList(purchase);
            }
            purchasesListener.onResult(answer[0], "", purchases);
        });
    }
}
