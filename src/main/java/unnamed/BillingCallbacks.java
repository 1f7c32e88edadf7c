/*
 * Lets BillingManager report purchase updates, the first purchase read, a restore check with its
 * message, and errors with their message.
 */
package unnamed;

import java.util.List;

public interface BillingCallbacks {
    void onPurchasesUpdated(BillingStatus billingResult, List purchases);

    void onBillingReady();

    void onSubscriptionCheck(String message, boolean isPremium);

    void onError(String message);
}
