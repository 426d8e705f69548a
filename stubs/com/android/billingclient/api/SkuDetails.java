// Plain stand-in for Play Billing's SkuDetails (the billing library is not served).
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;
    private final String priceCurrencyCode;

    SkuDetails(String sku, String type, String price, String priceCurrencyCode) {
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public String getSku() { return sku; }

    public String getType() { return type; }

    /**
     * Returns the text as passed, not the library's formatted price with symbol.
     */
    public String getPrice() { return price; }

    public String getPriceCurrencyCode() { return priceCurrencyCode; }
}
