/*
 * Billing callbacks tied to a SubscriptionActivity, turning purchase updates and subscription
 * checks into toasts, logs and calls back into the activity. Every callback first returns if the
 * activity is finishing or destroyed, so no toast or activity method runs on a dead screen.
 * onPremiumConfirmed is reached from purchase updates, from readiness when billingManager already
 * reports an active subscription, and from a premium check. Messages from checks and errors are
 * shown only while awaitingResult is set.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.elnovo.activities.SubscriptionActivity;
import com.elnovo.twice.R;

import java.util.List;

public final class SubscriptionBillingListener implements BillingCallbacks {

    public final SubscriptionActivity activity;

    public SubscriptionBillingListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(BillingStatus billingResult, List purchases) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        final var responseCode = billingResult.responseCode;
        // 0: success
        if (responseCode == 0 && purchases != null) {
            // The loop handles each purchase separately, so a list with two purchased items shows
            // the success toast and calls finish twice.
            for (final var purchase : (List<Purchase>) purchases) {
                // Purchase state 1: purchased, 2: pending
                if (purchase.a() == 1) {
                    Log.d("SubscriptionActivity", "Premium granted for: " + purchase.b());
                    PremiumStore.getInstance().refresh(activity);
                    Toast.makeText(activity, activity.getString(R.string.subscription_completed), Toast.LENGTH_LONG).show();
                    activity.finish();
                } else if (purchase.a() == 2) {
                    Toast.makeText(activity, activity.getString(R.string.purchase_pending), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.subscription_failed), Toast.LENGTH_LONG).show();
                }
            }
            // Runs after the loop whatever the purchase states were, including for an empty list.
            activity.onPremiumConfirmed();
        } else if (responseCode == 1) {
            // 1: canceled by the user
            Toast.makeText(activity, activity.getString(R.string.purchase_canceled), Toast.LENGTH_SHORT).show();
        } else {
            // A success code with a null purchase list also lands here, not in the loop.
            Toast.makeText(activity, activity.getString(R.string.purchase_error, billingResult.debugMessage), Toast.LENGTH_LONG).show();
            Log.e("SubscriptionActivity", "Purchase error: " + billingResult.debugMessage);
        }
    }

    @Override
    public void onBillingReady() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (activity.billingManager.subscriptionActive) {
            activity.onPremiumConfirmed();
        }
    }

    @Override
    public void onSubscriptionCheck(String message, boolean isPremium) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (isPremium) {
            activity.onPremiumConfirmed();
        } else if (activity.awaitingResult) {
            activity.showMessage(message);
        }
    }

    @Override
    public void onError(String message) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // An error is shown only if no active subscription is already recorded, so a known premium
        // user sees no error.
        if (activity.awaitingResult && !activity.billingManager.subscriptionActive) {
            activity.showMessage(message);
        }
    }
}
