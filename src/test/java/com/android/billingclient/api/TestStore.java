package com.android.billingclient.api;

/** Test-only access to the billing stand-in: makes it report SKUs as owned. */
public final class TestStore {
    public static void own(String sku) {
        synchronized (BillingClient.ownedSkus) {
            BillingClient.ownedSkus.add(sku);
        }
    }

    public static void reset() {
        synchronized (BillingClient.ownedSkus) {
            BillingClient.ownedSkus.clear();
        }
    }
}
