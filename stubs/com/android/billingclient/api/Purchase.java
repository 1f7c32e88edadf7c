// Stand-in for Google Play Billing's Purchase (accessors under their shrunk names): the billing service is not rebuilt here.
package com.android.billingclient.api;

public final class Purchase {
    public final int purchaseState;
    public final String productId;

    public Purchase(int purchaseState, String productId) {
        this.purchaseState = purchaseState;
        this.productId = productId;
    }

    // 1 purchased, 2 pending.
    public int a() {
        return purchaseState;
    }

    public String b() {
        return productId;
    }
}
