/*
 * Checks the subscription screen against the billing client, whose next purchase result the tests
 * queue with setNextPurchaseForTest. With nothing queued, buying reports the unavailable service
 * and restoring finds nothing. The success result grants premium, turns ads off and closes the
 * screen. Cancelled and pending results only show a toast.
 */
package com.elnovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.android.billingclient.api.BillingClient;
import com.elnovo.activities.MainActivity;
import com.elnovo.activities.SubscriptionActivity;
import com.elnovo.twice.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdSettings;
import unnamed.PremiumStore;

public class SubscriptionTest extends AppTestBase {
    /**
     * Clicks, lets the looper run, and returns the latest toast text, so each action's outcome is
     * checked as a string.
     */
    static String click(SubscriptionActivity a, int id) {
        a.findViewById(id).performClick();
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void subscribingFromSettingsGrantsPremiumOnlyWhenThePurchaseGoesThrough() {
        MainActivity main = startApp();
        main.findViewById(R.id.settings_subscription).performClick();
        SubscriptionActivity a = Robolectric.buildActivity(SubscriptionActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        // With no purchase queued, the toast carries the billing service's own message inside the
        // purchase_error string.
        assertEquals(a.getString(R.string.purchase_error, "Billing service unavailable"), click(a, R.id.subscription_buy));
        assertEquals(a.getString(R.string.subscription_not_found), click(a, R.id.subscription_restore));
        assertFalse(PremiumStore.isPremium(context));
        assertTrue(AdSettings.adsEnabled(context));
        assertFalse(a.isFinishing());

        // With this result queued, buy completes: the toast says so, premium is stored, ads are
        // off and the screen finishes.
        BillingClient.setNextPurchaseForTest(0, 1);
        assertEquals(a.getString(R.string.subscription_completed), click(a, R.id.subscription_buy));
        assertTrue(a.isFinishing());
        assertTrue(PremiumStore.isPremium(context));
        assertFalse(AdSettings.adsEnabled(context));
    }

    @Test
    public void cancelledAndPendingPurchasesSaySoAndGrantNothing() {
        // Started without an intent, since only the purchase outcomes are checked here.
        SubscriptionActivity a = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        BillingClient.setNextPurchaseForTest(1, 0);
        assertEquals(a.getString(R.string.purchase_canceled), click(a, R.id.subscription_buy));
        // Each buy here gets its own queued result, and neither grants premium nor closes the
        // screen.
        BillingClient.setNextPurchaseForTest(0, 2);
        assertEquals(a.getString(R.string.purchase_pending), click(a, R.id.subscription_buy));
        assertFalse(a.isFinishing());
        assertFalse(PremiumStore.isPremium(context));
        assertTrue(AdSettings.adsEnabled(context));
    }
}
