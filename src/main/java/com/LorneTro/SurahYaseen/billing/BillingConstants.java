/*
 * Holds the Play Billing product ids, split into the subscription list and the one-time in-app
 * list that BillingViewModel queries, plus the preferences key of the purchased flag.
 */
package com.LorneTro.SurahYaseen.billing;

import com.LorneTro.SurahYaseen.helper.ExtFuncKt;

import java.util.Arrays;
import java.util.List;

public class BillingConstants {
    // Key of the "purchased" flag in the "Surah_Rehman" preferences (see ExtFuncKt.getMyPreferences).
    public static final String billingPrefKey = "isPurchased";

    public static final String SUBSCRIBE_WEEKLY_PACKAGE = "sku_weekly_subscription";
    /**
     * The value comes from the ExtFuncKt helper rather than a literal, and is read when this class
     * is initialised.
     */
    public static final String SUBSCRIBE_MONTHLY_PACKAGE = ExtFuncKt.getSUBSCRIBE_MONTHLY_PACKAGE();
    public static final String SUBSCRIBE_YEARLY_PACKAGE = "sku_yearly_subscription";
    public static final String LIFE_TIME = "sku_lifetime";

    /**
     * Arrays.asList returns fixed-size lists, so no ids can be added or removed.
     */
    public static final List<String> SUBS_SKUS = Arrays.asList(SUBSCRIBE_WEEKLY_PACKAGE, SUBSCRIBE_MONTHLY_PACKAGE, SUBSCRIBE_YEARLY_PACKAGE);
    public static final List<String> INAPP_SKUS = Arrays.asList(LIFE_TIME);
}
