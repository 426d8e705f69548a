/*
 * Runs a paywall with four plans: weekly, monthly, yearly and lifetime. Tapping a card stores the
 * plan number in selected and calls updateUI, which redraws all cards so only that one looks
 * active. The subscribe button reads the same field to pick the product and start a purchase
 * through billingViewModel. initPremium observes the subscription and in-app product lists to fill
 * in prices. When a listed plan reports it cannot be purchased, initPremium records the billing
 * flag in pref and moves to HomeActivity. The back button and system back share one rule, based on
 * whether the screen was opened with the FromSplash extra.
 */
package com.LorneTro.SurahYaseen.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.LorneTro.SurahYaseen.R
import com.LorneTro.SurahYaseen.billing.BillingConstants
import com.LorneTro.SurahYaseen.billing.localdb.AugmentedSkuDetails

class SubscribeActivity : BaseClass() {

    /**
     * Plan number: 1 weekly, 2 monthly, 3 yearly, 4 lifetime. It starts at 1, so weekly is
     * highlighted and bought unless the user taps another card. Any value outside 1 to 4 matches
     * no branch in updateUI or the button handler, so nothing is redrawn and a click buys nothing.
     */
    var selected: Int = 1
    /**
     * Set once in onCreate from the intent; decides whether leaving this screen opens HomeActivity
     * or only finishes.
     */
    var isFromSplash=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.subscribe_activity)
        // A missing extra reads as false, so leaving the screen then only finishes it.
        isFromSplash=intent.getBooleanExtra("FromSplash",false)
        // Called after setContentView because the observers look up the price TextViews in this
        // layout by id.
        initPremium()

        // Makes links inside the subscription details text respond to taps.
        findViewById<TextView>(R.id.sub_details).movementMethod = LinkMovementMethod.getInstance()

        // A card tap only records the plan and redraws; no purchase starts until the subscribe
        // button is pressed.
        findViewById<ConstraintLayout>(R.id.weekly).setOnClickListener {
            selected = 1
            updateUI()
        }
        findViewById<ConstraintLayout>(R.id.monthly).setOnClickListener {
            selected = 2
            updateUI()
        }
        findViewById<ConstraintLayout>(R.id.yearly).setOnClickListener {
            selected = 3
            updateUI()
        }
        findViewById<ConstraintLayout>(R.id.lifetime).setOnClickListener {
            selected = 4
            updateUI()
        }

        // First draw for the default selection, so the weekly card shows as active before any tap.
        updateUI()

        val button = findViewById<Button>(R.id.subscribe)
        // Same branching as onBackPressed: from the splash it opens HomeActivity, passes
        // FromSplash on and closes this screen; otherwise it only closes.
        findViewById<ImageView>(R.id.backButton).setOnClickListener {
            if (isFromSplash){
                val intent= Intent(this,HomeActivity::class.java)
                intent.putExtra("FromSplash",true)
                startActivity(intent)
                finish()
            }else{
                finish()
            }
        }

        button.setOnClickListener {
            Log.d("Clicked", "buttonClicked")
            // Plans 1 to 3 are subscriptions, looked up with getBySkuId and bought with
            // makePurchase. If the lookup returns null, for example before product details have
            // arrived, the let skips the purchase with no message.
            when (selected) {
                (1) -> {
                    val augmentedSkuDetails: AugmentedSkuDetails? =
                        billingViewModel.getBySkuId(BillingConstants.SUBSCRIBE_WEEKLY_PACKAGE)
                    augmentedSkuDetails?.let { it1 -> billingViewModel.makePurchase(this, it1) }
                }
                (2) -> {
                    val augmentedSkuDetails: AugmentedSkuDetails? =
                        billingViewModel.getBySkuId(BillingConstants.SUBSCRIBE_MONTHLY_PACKAGE)
                    augmentedSkuDetails?.let { it1 -> billingViewModel.makePurchase(this, it1) }

                }
                (3) -> {
                    val augmentedSkuDetails: AugmentedSkuDetails? =
                        billingViewModel.getBySkuId(BillingConstants.SUBSCRIBE_YEARLY_PACKAGE)
                    augmentedSkuDetails?.let { it1 -> billingViewModel.makePurchase(this, it1) }
                }
                (4) -> {
                    // Lifetime uses the in-app lookup and purchase calls instead of the
                    // subscription ones, matching the separate in-app list observed in
                    // initPremium.
                    val augmentedSkuDetails: AugmentedSkuDetails? =
                        billingViewModel.getBySkuIAPId(BillingConstants.LIFE_TIME)
                    augmentedSkuDetails?.let { it1 -> billingViewModel.makePurchaseIAP(this, it1) }
                }
            }

            // Runs for every plan, even when no purchase started, so the button is locked for two
            // seconds after each press.
            disableMultiClick(findViewById(R.id.subscribe))


        }
        // Both links open through ACTION_VIEW in whatever app handles web addresses; this screen
        // stays open beneath it.
        findViewById<TextView>(R.id.privacy_policy).setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.appvendor.example/apps/privacy-policy.html"))
            startActivity(browserIntent)
        }
        findViewById<TextView>(R.id.how_to_unsubscribe).setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://support.google.com/googleplay/answer/7018481?hl=en&sjid=3020643793300495015-EU"))
            startActivity(browserIntent)
        }
    }

    //Prevent repeated clicks for two seconds
    fun disableMultiClick(view: View) {
        // Clickable is turned off at once and back on after 2000 ms. The delay is posted to the
        // calling thread's looper, so the caller must be on a thread that has one; here the caller
        // is a click listener on the main thread.
        view.isClickable = false
        Handler(Looper.myLooper()!!).postDelayed({ view.isClickable = true }, 2000)
    }

    /**
     * Both observers are tied to this activity's lifecycle and run again each time their list is
     * emitted, so prices refresh whenever the billing data changes.
     */
    private fun initPremium() {

        billingViewModel.getSubSkuDetailsListLiveData().observe(this, { skuList ->
            for ((index, value) in skuList.withIndex()) {
                if (value.sku == BillingConstants.SUBSCRIBE_WEEKLY_PACKAGE) {
                    // The label joins currency code and price with a space and adds "/-". For
                    // example, code "EUR" and price "4.99" give "EUR 4.99/-".
                    val priceText: String = "${value.priceCurrencyCode} ${value.price}"
                    findViewById<TextView>(R.id.price_weekly).text = "$priceText/-"
                    // A plan that cannot be purchased ends the paywall: billingPrefKey is set to
                    // true, HomeActivity opens and this screen finishes. The loop still runs over
                    // the remaining entries, so another matching plan can repeat these steps.
                    if (value.canPurchase.not()){
                        val editor = pref.edit()
                        editor.putBoolean(BillingConstants.billingPrefKey, true)
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so code reading pref right after sees true.
                        editor.apply()
                        // Unlike the back paths, this Intent carries no FromSplash extra.
                        startActivity(Intent(this,HomeActivity::class.java))
                        finish()

                    }
                }
                // Same handling as the weekly branch, writing the monthly price label.
                if (value.sku == BillingConstants.SUBSCRIBE_MONTHLY_PACKAGE) {
                    val priceText: String = "${value.priceCurrencyCode} ${value.price}"
                    findViewById<TextView>(R.id.price_monthly).text = "$priceText/-"
                    if (value.canPurchase.not()){
                        val editor = pref.edit()
                        editor.putBoolean(BillingConstants.billingPrefKey, true)
                        editor.apply()
                        startActivity(Intent(this,HomeActivity::class.java))
                        finish()

                    }
                }
                // Same handling again, for the yearly price label.
                if (value.sku == BillingConstants.SUBSCRIBE_YEARLY_PACKAGE) {
                    val priceText: String = "${value.priceCurrencyCode} ${value.price}"
                    findViewById<TextView>(R.id.price_yearly).text = "$priceText/-"
                    if (value.canPurchase.not()){
                        val editor = pref.edit()
                        editor.putBoolean(BillingConstants.billingPrefKey, true)
                        editor.apply()
                        startActivity(Intent(this,HomeActivity::class.java))
                        finish()

                    }
                }
            }
        })
        // The in-app list is observed separately from subscriptions. Only LIFE_TIME is used, and
        // its price goes into the view with id price, which updateUI treats as the lifetime price.
        billingViewModel.getInAppSkuDetailsListLiveData().observe(this, { skuList ->
            for ((index, value) in skuList.withIndex()) {
                if (value.sku == BillingConstants.LIFE_TIME) {
                    val priceText: String = "${value.priceCurrencyCode} ${value.price}"
                    findViewById<TextView>(R.id.price).text = "$priceText/-"
                    // Same rule as for subscriptions: a lifetime product that cannot be bought
                    // sets the flag and leaves for HomeActivity.
                    if (value.canPurchase.not()){
                        val editor = pref.edit()
                        editor.putBoolean(BillingConstants.billingPrefKey, true)
                        editor.apply()
                        startActivity(Intent(this,HomeActivity::class.java))
                        finish()

                    }
                }
            }
        })

    }

    /**
     * Keeps system back in step with the back button. Default back handling would only close this
     * screen, skipping HomeActivity after a splash launch.
     */
    override fun onBackPressed() {
        if (isFromSplash){
            val intent= Intent(this,HomeActivity::class.java)
            intent.putExtra("FromSplash",true)
            startActivity(intent)
            finish()
        }else{
            finish()
        }
    }
    /**
     * Redraws from selected alone. The chosen card gets premium_active and active_color for its
     * title, renewal line and price. The other three get premium_deactive and inactive_color. Each
     * branch sets all four backgrounds and all twelve text views, so the result never depends on
     * what was shown before.
     */
    private fun updateUI() {
        when (selected) {
            1 -> {
                findViewById<ImageView>(R.id.bg_weekly).setImageResource(R.drawable.premium_active)
                findViewById<ImageView>(R.id.bg_monthly).setImageResource(R.drawable.premium_deactive)
                findViewById<ImageView>(R.id.bg_yearly).setImageResource(R.drawable.premium_deactive)
                findViewById<ImageView>(R.id.bg_lifetime).setImageResource(R.drawable.premium_deactive)

                // Colours come from resources.getColor by id; any new plan view must be set in
                // every branch, or it keeps its previous colour.
                findViewById<TextView>(R.id.tv_weekly).setTextColor(resources.getColor(R.color.active_color))
                findViewById<TextView>(R.id.tv_renew_weekly).setTextColor(resources.getColor(R.color.active_color))
                findViewById<TextView>(R.id.price_weekly).setTextColor(resources.getColor(R.color.active_color))
                findViewById<TextView>(R.id.tv_monthly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.tv_renew_monthly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.price_monthly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.tv_yearly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.tv_renew_yearly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.price_yearly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.tv_lifetime).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.tv_renew_lifetime).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.price).setTextColor(resources.getColor(R.color.inactive_color))
            }
            2 -> {
                findViewById<ImageView>(R.id.bg_weekly).setImageResource(R.drawable.premium_deactive)
                findViewById<ImageView>(R.id.bg_monthly).setImageResource(R.drawable.premium_active)
                findViewById<ImageView>(R.id.bg_yearly).setImageResource(R.drawable.premium_deactive)
                findViewById<ImageView>(R.id.bg_lifetime).setImageResource(R.drawable.premium_deactive)

                findViewById<TextView>(R.id.tv_weekly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.tv_renew_weekly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.price_weekly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.tv_monthly).setTextColor(resources.getColor(R.color.active_color))
                findViewById<TextView>(R.id.tv_renew_monthly).setTextColor(resources.getColor(R.color.active_color))
                findViewById<TextView>(R.id.price_monthly).setTextColor(resources.getColor(R.color.active_color))
                findViewById<TextView>(R.id.tv_yearly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.tv_renew_yearly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.price_yearly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.tv_lifetime).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.tv_renew_lifetime).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.price).setTextColor(resources.getColor(R.color.inactive_color))
            }
            3 -> {
                findViewById<ImageView>(R.id.bg_weekly).setImageResource(R.drawable.premium_deactive)
                findViewById<ImageView>(R.id.bg_monthly).setImageResource(R.drawable.premium_deactive)
                findViewById<ImageView>(R.id.bg_yearly).setImageResource(R.drawable.premium_active)
                findViewById<ImageView>(R.id.bg_lifetime).setImageResource(R.drawable.premium_deactive)

                findViewById<TextView>(R.id.tv_weekly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.tv_renew_weekly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.price_weekly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.tv_monthly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.tv_renew_monthly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.price_monthly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.tv_yearly).setTextColor(resources.getColor(R.color.active_color))
                findViewById<TextView>(R.id.tv_renew_yearly).setTextColor(resources.getColor(R.color.active_color))
                findViewById<TextView>(R.id.price_yearly).setTextColor(resources.getColor(R.color.active_color))
                findViewById<TextView>(R.id.tv_lifetime).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.tv_renew_lifetime).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.price).setTextColor(resources.getColor(R.color.inactive_color))
            }
            // Plan 4 highlights the lifetime card, including the price view that the in-app
            // observer fills.
            4 -> {
                findViewById<ImageView>(R.id.bg_weekly).setImageResource(R.drawable.premium_deactive)
                findViewById<ImageView>(R.id.bg_monthly).setImageResource(R.drawable.premium_deactive)
                findViewById<ImageView>(R.id.bg_yearly).setImageResource(R.drawable.premium_deactive)
                findViewById<ImageView>(R.id.bg_lifetime).setImageResource(R.drawable.premium_active)

                findViewById<TextView>(R.id.tv_weekly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.tv_renew_weekly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.price_weekly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.tv_monthly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.tv_renew_monthly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.price_monthly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.tv_yearly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.tv_renew_yearly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.price_yearly).setTextColor(resources.getColor(R.color.inactive_color))
                findViewById<TextView>(R.id.tv_lifetime).setTextColor(resources.getColor(R.color.active_color))
                findViewById<TextView>(R.id.tv_renew_lifetime).setTextColor(resources.getColor(R.color.active_color))
                // The lifetime price view has id price, not a lifetime-specific name, and it is
                // the same view initPremium writes the LIFE_TIME price into.
                findViewById<TextView>(R.id.price).setTextColor(resources.getColor(R.color.active_color))
            }
        }
    }
}
