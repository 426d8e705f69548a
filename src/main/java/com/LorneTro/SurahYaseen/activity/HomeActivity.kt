/*
 * Hosts the main screen: a toolbar, a side drawer and a two-tab bottom bar that swaps HomeFragment
 * and More_Fragment in the main_container. onCreate wires the views and listeners, starts the
 * consent check for users who have not purchased, and builds a one-time first-launch setup that
 * onResume posts with a ten-second delay and onDestroy cancels. Companion fields such as
 * frag_flag, adCount and several views are static, so other screens can read or change them.
 * onBackPressed uses frag_flag to choose between exiting, popping a fragment and warning about
 * unsaved settings. Most navigation first increments adCount and calls
 * showTimeBasedOrOddInterstitial, handing it the actual move as a callback.
 */
package com.LorneTro.SurahYaseen.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.LorneTro.SurahYaseen.R
import com.LorneTro.SurahYaseen.ads.loadUMPConsent
import com.LorneTro.SurahYaseen.ads.showTimeBasedOrOddInterstitial
import com.LorneTro.SurahYaseen.application.GlobalClass
import com.LorneTro.SurahYaseen.databinding.ActivityHomeBinding
import com.LorneTro.SurahYaseen.fragment.HomeFragment
import com.LorneTro.SurahYaseen.fragment.More_Fragment
import com.LorneTro.SurahYaseen.fragment.SettingsFragment
import com.LorneTro.SurahYaseen.helper.bottomSheetDialog
import com.LorneTro.SurahYaseen.helper.checkAndRequestPermissions
import com.LorneTro.SurahYaseen.helper.disableMultiClick
import com.LorneTro.SurahYaseen.helper.initializeBottomSheetDialog
import com.LorneTro.SurahYaseen.helper.isAlreadyPurchased
import com.LorneTro.SurahYaseen.helper.Notification_Permissions
import com.LorneTro.SurahYaseen.helper.openActivity
import com.LorneTro.SurahYaseen.helper.rateUs
import com.LorneTro.SurahYaseen.helper.sendEmail
import com.LorneTro.SurahYaseen.helper.setIsFirstTime
import com.LorneTro.SurahYaseen.helper.shareApp
import com.LorneTro.SurahYaseen.helper.showExit
import com.LorneTro.SurahYaseen.localization.LanguageActivity
import com.LorneTro.SurahYaseen.notification.NotificationActivity
import com.LorneTro.SurahYaseen.preference.SharedPreference
import com.LorneTro.SurahYaseen.calendarmodule.MonthlyCalendar
import com.LorneTro.SurahYaseen.remoteconfig.remoteConfig
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.messaging.FirebaseMessaging

import me.zhanghai.android.materialratingbar.MaterialRatingBar

class HomeActivity : BaseClass() {
    private var mGlobal: GlobalClass? = null
    private var toolbar: Toolbar? = null
    private var drawerLayout: DrawerLayout? = null
    /**
     * Last value reported by the rate dialog's bar. It is a field, so it keeps its value across
     * dialogs opened in this activity. It starts at 0, which makes Yes send feedback until a
     * rating above 4 is chosen.
     */
    private var rateLike: Float = 0.0f
    private var runnable: Runnable? = null
    private var myHandler: Handler? = null
    private var mSharedPreference: SharedPreference? = null
    /**
     * Snapshot of the stored first-launch flag taken in onCreate. The runnable reads it and clears
     * it so its setup runs once.
     */
    private var isFirstLaunch: Boolean = false
    private var alert: AlertDialog? = null
    var nav_today: ConstraintLayout? = null
    var nav_more: ConstraintLayout? = null
    @JvmField
    var toolbarLayout: ConstraintLayout? = null
    val binding by lazy { ActivityHomeBinding.inflate(layoutInflater) }

    companion object {

        /**
         * Builds a HomeFragment with notification=3 and a surahPos taken from surahNums at index
         * surahNumFromNotification - 1. For example, the default of 1 gives index 0 and the value
         * 36. The lookup stays inside the array only for values 1 to 5.
         */
        fun newInstance(): HomeFragment {
            val bundle = Bundle()
            bundle.putInt("notification", 3)
            bundle.putInt("surahPos", surahNums[(surahNumFromNotification) - 1])

            val fragment = HomeFragment()
            fragment.arguments = bundle
            return fragment
        }

        @JvmField
        var quranUrl_alfasy = "http://203.0.113.10/~example/punj_suras/"
        /**
         * Filled in onCreate from the "surahNum" intent extra, which defaults to 1.
         */
        private var surahNumFromNotification: Int = 0
        private val surahNums = intArrayOf(36, 55, 67, 18, 56)

        @JvmField
        var menuIcon: ImageView? = null
        @JvmField
        var layout_nav: LinearLayout? = null

        private var mActivity: Activity? = null
        /**
         * Name of the screen currently shown. onBackPressed compares it with "home", "more",
         * "setting" and "benefits". It is static, so it outlives this activity instance.
         */
        @JvmField
        var frag_flag = "home"
        @JvmField
        var progressBar: ProgressBar? = null
        @JvmField
        var back_button: ImageView? = null
        @JvmField
        var headerText: TextView? = null
        var country: String? = null
        var city: String? = null
        /**
         * Navigation counter passed to showTimeBasedOrOddInterstitial. Nothing here resets it, so
         * it keeps growing across taps and across activity instances.
         */
        @JvmField
        var adCount = 0
        @JvmField
        var mLastClickTime: Long = 0
        var isRemoveAdsClicked = false
        /**
         * Starts true and is set false only when the consent callback reports that privacy options
         * are required.
         */
        @JvmField
        var isConsent: Boolean = true
    }

    var settings_button: ImageView? = null
    var notificationBtn: ImageView? = null
    var ramadanTiming: ImageView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(binding.root)
        // Fetched before loadUMPConsent so that the callback reads the status on this same object
        // after the update finishes.
        val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(this)
        setIsFirstTime(false)
        // True only when the launching intent carries FromSplash. The restart in
        // onConfigurationChanged sends no extras, so after a restart it is false.
        val showNotiPermission = intent.getBooleanExtra("FromSplash", false)
        // Purchasers skip the whole consent flow, so for them consentBtn keeps its layout
        // visibility and isConsent stays true.
        if (!isAlreadyPurchased())
            loadUMPConsent {
                // Read in the callback, after the consent info update, so the status is current.
                if (consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                    binding.consentBtn.visibility = View.VISIBLE
                    isConsent = false
                }
            }
        initializeBottomSheetDialog()
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                } else {
                    Log.e("Token", task.result)
                }
            }
        mActivity = this@HomeActivity
        progressBar = findViewById(R.id.pg)
        back_button = findViewById(R.id.back_icon)
        back_button?.setOnClickListener { onBackPressed() }
        // Requires R.id.pg in the layout; the !! throws if it is missing.
        initInAppUpdate(progressBar!!)

        mSharedPreference = SharedPreference(this)
        mGlobal = application as GlobalClass
        // This is read later by newInstance, which turns it into an array index.
        surahNumFromNotification = intent.getIntExtra("surahNum", 1)
        toolbarLayout = findViewById(R.id.toolbar_layout)
        headerText = findViewById(R.id.toolbar_title)
        headerText?.typeface = GlobalClass.robotoMedium
        layout_nav = findViewById(R.id.linearLayout2)
        settings_button = findViewById(R.id.settings_button)
        nav_today = findViewById(R.id.nav_today)
        nav_more = findViewById(R.id.nav_more)

        toolbar = findViewById(R.id.toolbar)
        menuIcon = findViewById(R.id.mmmmm)
        setSupportActionBar(toolbar)

        drawerLayout = findViewById(R.id.drawer_layout)
        // The enabled flags mirror the selected tab. Home starts selected, so it is disabled, and
        // each tab listener disables itself and enables the other, so tapping the current tab does
        // nothing.
        nav_today?.isEnabled = false
        nav_more?.setOnClickListener {
            disableMultiClick(it)
            nav_today?.isEnabled = true
            nav_more?.isEnabled = false
            adCount += 1
            showTimeBasedOrOddInterstitial(adCount) {
                binding.tvToday.setTextColor(resources.getColor(R.color.gray))
                binding.imageViewToday.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.gray))
                binding.tvMore.setTextColor(resources.getColor(R.color.white))
                binding.imageViewMore.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
                // Skips the replace when More is already showing. loadFragment adds the change to
                // the back stack, so Back can pop it and onBackPressed can restore the tab
                // colours.
                if (frag_flag != "more")
                    loadFragment(More_Fragment())
                frag_flag = "more"
            }
            disableMultiClick(nav_today!!)
        }

        nav_today?.setOnClickListener {
            disableMultiClick(it)
            nav_today?.isEnabled = false
            nav_more?.isEnabled = true
            adCount += 1
            showTimeBasedOrOddInterstitial(adCount) {
                binding.tvMore.setTextColor(resources.getColor(R.color.gray))
                binding.imageViewMore.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.gray))
                binding.tvToday.setTextColor(resources.getColor(R.color.white))
                binding.imageViewToday.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white))
                if (frag_flag != "home")
                    // Replaces without a back-stack entry, so returning to Home does not grow the
                    // stack.
                    loadFragment_null(HomeFragment())
                frag_flag = "home"
            }
        }
        ramadanTiming = findViewById(R.id.ramadanTiming)
        notificationBtn = findViewById(R.id.notificationBtn)
        var offerView = ""
        // Purchase state becomes "1" or "0"; the premium button is visible only for "0", that is,
        // for users who have not purchased.
        offerView = if (isAlreadyPurchased())
            "1"
        else
            "0"
        when (offerView) {
            "0" -> findViewById<ImageView>(R.id.premiumBtn).visibility = View.VISIBLE
            else -> findViewById<ImageView>(R.id.premiumBtn).visibility = View.GONE
        }
        // Remote config decides the icon: only the value 1 shows it, and any other value hides it.
        if (remoteConfig.showRamzan.value == 1)
            ramadanTiming?.visibility = View.VISIBLE
        else
            ramadanTiming?.visibility = View.GONE
        Log.d("ramzanValue", remoteConfig.showRamzan.value.toString())
        notificationBtn?.setOnClickListener {
            // On API 33 and above, and only after a splash launch, the notification permission
            // request comes first, and the screen opens from its callback. In every other case it
            // opens straight after the interstitial call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && showNotiPermission) {
                checkAndRequestPermissions(
                    Notification_Permissions,
                    this.getString(R.string.access_daily_notification), true
                ) {
                    adCount++
                    showTimeBasedOrOddInterstitial(adCount) {
                        openActivity(NotificationActivity::class.java)
                    }
                }
            } else {
                adCount++
                showTimeBasedOrOddInterstitial(adCount) {
                    openActivity(NotificationActivity::class.java)
                }
            }
            disableMultiClick(notificationBtn!!)
        }
        ramadanTiming?.setOnClickListener {
            disableMultiClick(ramadanTiming!!)
            adCount++
            showTimeBasedOrOddInterstitial(adCount) {
                // The spinner stays up until the calendar covers this screen. onResume hides it
                // again when the user comes back.
                progressBar?.visibility=View.VISIBLE
                val intent = Intent(this, MonthlyCalendar::class.java)
                intent.putExtra("key", "1")
                startActivity(intent)
            }
        }

        // Handler on the looper of the calling thread. In onCreate that is the main thread, so the
        // runnable touches preferences on the UI thread.
        myHandler = Looper.myLooper()?.let { Handler(it) }
        isFirstLaunch = mSharedPreference != null && mSharedPreference!!.isFirstLaunch
        // On the first launch, clear the flag and set up the notification defaults.
        runnable = Runnable {
            // onResume posts this on every resume, but only the first run does work: it sets
            // isFirstLaunch to false both here and in storage, so later runs are no-ops.
            if (isFirstLaunch) {
                isFirstLaunch = false
                if (mSharedPreference != null) {
                    mSharedPreference!!.isFirstLaunch = false
                }
                if (mSharedPreference != null) {
                    mSharedPreference!!.notiCounter = 1
                }

                if (mSharedPreference != null) {
                    mSharedPreference!!.notificationOnReBoot=true
                }
            }
        }
        // The initial fragment is committed without a back-stack entry. Back on Home therefore
        // reaches showExit instead of popping to an empty container.
        val fragment = HomeFragment()
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.main_container, fragment)
        transaction.commit()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && showNotiPermission)
            checkAndRequestPermissions(
                arrayListOf(Manifest.permission.POST_NOTIFICATIONS),
                this.getString(R.string.access_daily_notification)
            )

        findViewById<View>(R.id.mmmmm)?.setOnClickListener {
            drawerLayout?.openDrawer(Gravity.START)
        }
        findViewById<ImageView>(R.id.rateBtn).setOnClickListener {
            disableMultiClick(it)
            rateUsDialog()
        }
        findViewById<ImageView>(R.id.premiumBtn).setOnClickListener {
            disableMultiClick(it)
            openActivity(SubscribeActivity::class.java)
        }
        // The drawer closes after any item, including unhandled ones, and the listener returns
        // true to mark the selection as handled.
        binding.navigationView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.languages -> openActivity(LanguageActivity::class.java)
                R.id.rateUS -> rateUsDialog()
                R.id.share -> shareApp(this@HomeActivity)
            }
            binding.drawerLayout.closeDrawer(Gravity.START) // Close the drawer

            true
        }
        // The version label joins the localized word with a fixed number, so changing the version
        // means editing this string.
        binding.versionTextView.text = this.getString(R.string.version)+":7.8"
        binding.consentBtn.setOnClickListener {
            // Any form error is dropped, and the button stays visible afterwards.
            UserMessagingPlatform.showPrivacyOptionsForm(
                this@HomeActivity,
            ) { formError ->
            }
        }
    }

    /**
     * The activity restarts on configuration changes instead of re-laying out in place. The new
     * intent has no extras, so surahNum falls back to 1 and FromSplash to false.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        finish()
        startActivity(Intent(this, HomeActivity::class.java))
    }

    override fun onResume() {

        progressBar?.visibility=View.GONE
        // Posts the first-launch runnable ten seconds (10000 ms) after each resume. onDestroy
        // removes any pending copy.
        runnable?.let { myHandler?.postDelayed(it, 10000) }
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * An open drawer is closed first. Otherwise frag_flag decides: "home" shows the exit prompt,
     * "setting" may ask before leaving, "more" and "benefits" pop to Home, and other values pop
     * only while the calibration layout is hidden.
     */
    override fun onBackPressed() {
        if (drawerLayout?.isOpen == true) {
            drawerLayout?.close()
        } else if (frag_flag == "home") {
            if (drawerLayout != null && drawerLayout!!.isOpen) {
                if (drawerLayout != null) {
                    drawerLayout!!.close()
                }
            } else {
                showExit()
            }
        } else {
            // Looked up on every non-home back press but used only in the final branch.
            val mainLayout = findViewById<RelativeLayout>(R.id.main_calibration_layout)
            if (frag_flag == "setting") {
                // Leaving with unsaved settings asks first. Only OK calls the default back
                // handling; No just closes the dialog.
                if (SettingsFragment.isSettingChanged()) {
                    Log.d("idsafjkds", SettingsFragment.isSettingChanged().toString())
                    val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this@HomeActivity)
                    alertDialog.setTitle(getString(R.string.setting_not_saved))

                    alertDialog.setMessage(getString(R.string.do_u_want_exit_without_saving))

                    alertDialog.setPositiveButton(
                        getString(R.string.ok)
                    ) { dialog, _ ->
                        super.onBackPressed()
                        dialog.dismiss()
                    }

                    alertDialog.setNegativeButton(
                        getString(R.string.no)
                    ) { dialog, _ -> dialog.dismiss() }
                    alertDialog.show()
                } else {
                    super.onBackPressed()
                }
            } else if (frag_flag.equals("home", ignoreCase = true)
                || frag_flag.equals(
                    "more",
                    ignoreCase = true
                ) || frag_flag.equals("benefits", ignoreCase = true)
            ) {

                // Leaving More restores Home's tab colours and enabled flags before popping the
                // back-stack entry that loadFragment added.
                if (frag_flag == "more") {
                    binding.tvMore.setTextColor(resources.getColor(R.color.gray))
                    binding.imageViewMore.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.gray))
                    binding.tvToday.setTextColor(resources.getColor(R.color.white))
                    binding.imageViewToday.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.white))

                    back_button?.visibility = View.GONE
                    nav_more?.isEnabled = true
                    nav_today?.isEnabled = false
                    layout_nav?.visibility = View.VISIBLE
                    frag_flag = "home"
                    super.onBackPressed()
                } else {
                    back_button?.visibility = View.GONE
                    layout_nav?.visibility = View.VISIBLE
                    frag_flag = "home"
                    super.onBackPressed()
                }
            } else {
                // Back is consumed without action while main_calibration_layout is visible.
                if (!(mainLayout.visibility == View.VISIBLE || frag_flag == "home"))
                    super.onBackPressed()
            }
        }
    }

    /**
     * Replaces main_container and adds the change to the back stack. It returns false and does
     * nothing for a null fragment.
     */
    fun loadFragment(fragment: Fragment?): Boolean {

        //switching fragment
        if (fragment != null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_container, fragment)
                .addToBackStack(null)
                .commit()
            return true
        }
        return false
    }

    /**
     * Same replace as loadFragment but with no back-stack entry, so Back cannot return to the
     * replaced fragment.
     */
    fun loadFragment_null(fragment: Fragment?): Boolean {

        //switching fragment
        if (fragment != null) {
            supportFragmentManager.beginTransaction().replace(R.id.main_container, fragment)
                .commit()
            return true
        }
        return false
    }

    /**
     * Shows a custom rating dialog. The rating decides whether Yes opens the store rating flow or
     * the feedback email, and the button text and message change with each rating change.
     */
    private fun rateUsDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.rate_dialog)

        val ratingBar =
            dialog.findViewById<MaterialRatingBar>(R.id.pdfRatingBar)
        val message =
            dialog.findViewById<TextView>(R.id.rateMsgText)
        val btnNo = dialog.findViewById<Button>(R.id.buttonNo)
        val btnYes = dialog.findViewById<Button>(R.id.buttonYes)

        ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromTouch ->
                rateLike = rating
                // The threshold is strictly above 4.0. For example, 4.5 or 5 shows Continue and
                // the message, while exactly 4.0 shows the feedback text.
                if (rating > 4.0f) {
                    btnYes.text =
                        this.getString(R.string.Continue)
                    message.visibility = View.VISIBLE
                } else {
                    btnYes.text =
                        this.getString(R.string.feedback)
                    message.visibility = View.GONE
                }
            }
        btnYes.setOnClickListener {
            // Uses the saved rateLike, not the bar's current value. If the bar is never moved in
            // this dialog, the rating from an earlier dialog still applies.
            if (rateLike > 4.0f) {
                rateUs(this)
                dialog.dismiss()
            } else {
                dialog.dismiss()
                sendEmail()
            }
        }
        btnNo.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Cancels any pending first-launch runnable. The shared bottomSheetDialog is cleared only when
     * this activity owns it, so another activity's dialog is left in place.
     */
    override fun onDestroy() {
        runnable?.let { myHandler?.removeCallbacks(it) }
        if (bottomSheetDialog?.ownerActivity == this) bottomSheetDialog = null
        super.onDestroy()
    }
}
