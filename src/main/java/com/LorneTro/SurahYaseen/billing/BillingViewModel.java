/*
 * Connects to Play Billing on creation and exposes subscription and one-time products as LiveData
 * lists of AugmentedSkuDetails. After a successful setup, refresh runs querySkus once per product
 * type. Each run reads owned purchases first, then product details, and posts one entry per
 * product with canPurchase false for owned ids. The raw SkuDetails are kept in skuDetailsMap so a
 * purchase can be launched from an AugmentedSkuDetails. A successful purchase update triggers
 * refresh again, and the connection ends when the view model is cleared.
 */
package com.LorneTro.SurahYaseen.billing;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.LorneTro.SurahYaseen.billing.localdb.AugmentedSkuDetails;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Queries the subscription and in-app SKUs from Play Billing and publishes them with
 * canPurchase = not owned. Purchases are started here; owned state is re-read when they change.
 */
public class BillingViewModel extends AndroidViewModel implements PurchasesUpdatedListener, BillingClientStateListener {
    private static final String TAG = "BillingViewModel";

    /**
     * Null until the first successful subscription query; getBySkuId returns null before then.
     */
    private final MutableLiveData<List<AugmentedSkuDetails>> subSkuDetailsListLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<AugmentedSkuDetails>> inAppSkuDetailsListLiveData = new MutableLiveData<>();
    /**
     * Shared by both product types and keyed by product id; launch needs an entry here.
     */
    private final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    private final BillingClient billingClient;

    public BillingViewModel(@NonNull Application application) {
        super(application);
        // Pending purchases are enabled when the client is built, and this object receives
        // purchase updates.
        billingClient = BillingClient.newBuilder(application).setListener(this).enablePendingPurchases().build();
        // The connection result arrives in onBillingSetupFinished; nothing is queried before then.
        billingClient.startConnection(this);
    }

    public LiveData<List<AugmentedSkuDetails>> getSubSkuDetailsListLiveData() {
        return subSkuDetailsListLiveData;
    }

    public LiveData<List<AugmentedSkuDetails>> getInAppSkuDetailsListLiveData() {
        return inAppSkuDetailsListLiveData;
    }

    public AugmentedSkuDetails getBySkuId(String sku) {
        // Linear search of the current list; returns null if the list was never posted or lacks
        // the id.
        return find(subSkuDetailsListLiveData.getValue(), sku);
    }

    public AugmentedSkuDetails getBySkuIAPId(String sku) {
        return find(inAppSkuDetailsListLiveData.getValue(), sku);
    }

    /**
     * Both purchase entry points share launch, and the product type comes from the stored
     * SkuDetails.
     */
    public void makePurchase(Activity activity, AugmentedSkuDetails details) {
        launch(activity, details);
    }

    public void makePurchaseIAP(Activity activity, AugmentedSkuDetails details) {
        launch(activity, details);
    }

    private void launch(Activity activity, AugmentedSkuDetails details) {
        SkuDetails skuDetails = skuDetailsMap.get(details.getSku());
        // Nothing is launched for a product that has not been queried yet or is already owned, and
        // the caller gets no signal.
        if (skuDetails == null || !details.getCanPurchase()) return;
        BillingResult result = billingClient.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
        // Only the launch response is logged; the purchase result arrives later in
        // onPurchasesUpdated.
        Log.d(TAG, "launchBillingFlow: " + result.getResponseCode());
    }

    private static AugmentedSkuDetails find(List<AugmentedSkuDetails> list, String sku) {
        if (list == null) return null;
        for (AugmentedSkuDetails d : list) {
            if (d.getSku().equals(sku)) return d;
        }
        return null;
    }

    private void querySkus(String type, List<String> skus, MutableLiveData<List<AugmentedSkuDetails>> target) {
        // Owned ids are collected first so the details query can mark them. Because the details
        // query runs inside this callback, that order is fixed.
        billingClient.queryPurchasesAsync(type, (purchaseResult, purchases) -> {
            Set<String> owned = new HashSet<>();
            // If the purchase query fails, owned stays empty and every product is published as
            // purchasable.
            if (purchaseResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                // A purchase can list several product ids, and all of them count as owned.
                for (Purchase p : purchases) owned.addAll(p.getSkus());
            }
            SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(type).build();
            billingClient.querySkuDetailsAsync(params, (result, detailsList) -> {
                // On failure nothing is posted, so the LiveData keeps its previous value.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || detailsList == null) {
                    Log.d(TAG, "querySkuDetails: " + result.getDebugMessage());
                    return;
                }
                List<AugmentedSkuDetails> list = new ArrayList<>();
                for (SkuDetails d : detailsList) {
                    skuDetailsMap.put(d.getSku(), d);
                    // Example: if sku_yearly_subscription is owned, its entry gets canPurchase
                    // false and launch will refuse it.
                    list.add(new AugmentedSkuDetails(d.getSku(), !owned.contains(d.getSku()), d.getPrice(), d.getPriceCurrencyCode()));
                }
                // postValue can be called from any thread and delivers the list on the main
                // thread.
                target.postValue(list);
            });
        });
    }

    private void refresh() {
        querySkus(BillingClient.SkuType.SUBS, BillingConstants.SUBS_SKUS, subSkuDetailsListLiveData);
        querySkus(BillingClient.SkuType.INAPP, BillingConstants.INAPP_SKUS, inAppSkuDetailsListLiveData);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Queries run only after a successful connection.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) refresh();
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only logs; lists already posted keep their values.
        Log.d(TAG, "billing service disconnected");
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.d(TAG, "onPurchasesUpdated: " + billingResult.getResponseCode());
        // A cancelled or failed purchase leaves the lists unchanged.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) refresh();
    }

    @Override
    protected void onCleared() {
        // Ends the billing connection when the view model is cleared.
        billingClient.endConnection();
    }
}
