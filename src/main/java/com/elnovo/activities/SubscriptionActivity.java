/*
 * A screen with a status line, a buy button and a restore button, answered through a
 * BillingManager whose listener is built around this activity. onPremiumConfirmed and showMessage
 * are the two ways an answer reaches the screen. A purchase starts the billing flow, while a
 * restore re-queries existing purchases and passes the text to show when none is found.
 */
package com.elnovo.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elnovo.twice.R;

import unnamed.BillingManager;
import unnamed.PremiumStore;
import unnamed.SubscriptionBillingListener;

public class SubscriptionActivity extends AppCompatActivity {
    public BillingManager billingManager;
    // True from a button press until its answer is shown.
    public boolean awaitingResult;
    public TextView status;
    public View buyButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        status = findViewById(R.id.subscription_status);
        buyButton = findViewById(R.id.subscription_buy);
        // Creating the manager already starts a first purchase query, before any button is
        // pressed.
        billingManager = new BillingManager(new SubscriptionBillingListener(this));
        buyButton.setOnClickListener(v -> {
            awaitingResult = true;
            billingManager.launchPurchase(this);
        });
        findViewById(R.id.subscription_restore).setOnClickListener(v -> {
            awaitingResult = true;
            billingManager.query(getString(R.string.subscription_not_found));
        });
    }

    // Shows the state the billing client reports and keeps it for the ads check.
    public void onPremiumConfirmed() {
        awaitingResult = false;
        PremiumStore.getInstance().refresh(this);
        // Reads the flag the manager set from its last query or purchase result; when it is true
        // the buy button is hidden.
        boolean active = billingManager.subscriptionActive;
        status.setText(active ? R.string.subscription_active : R.string.subscription_offer);
        buyButton.setVisibility(active ? View.GONE : View.VISIBLE);
    }

    public void showMessage(String message) {
        awaitingResult = false;
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
