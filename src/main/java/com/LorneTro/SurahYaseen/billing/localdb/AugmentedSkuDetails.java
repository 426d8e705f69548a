/*
 * Immutable holder for one product's id, whether it can be bought, its price text and its currency
 * code. All four fields are set once in the constructor and are only read afterwards.
 */
package com.LorneTro.SurahYaseen.billing.localdb;

public class AugmentedSkuDetails {
    private final String sku;
    private final boolean canPurchase;
    private final String price;
    private final String priceCurrencyCode;

    public AugmentedSkuDetails(String sku, boolean canPurchase, String price, String priceCurrencyCode) {
        this.sku = sku;
        this.canPurchase = canPurchase;
        this.price = price;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public String getSku() { return sku; }

    public boolean getCanPurchase() { return canPurchase; }

    public String getPrice() { return price; }

    public String getPriceCurrencyCode() { return priceCurrencyCode; }
}
