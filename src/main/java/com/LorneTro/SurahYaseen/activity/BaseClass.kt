/*
 * Base activity that applies the saved app language to the activities extending it, and gives them
 * shared preferences and a billing view model. It also runs an in-app update check through the
 * Play Core update manager. A subclass calls initInAppUpdate with a root view; an available update
 * then starts the immediate flow, whose result returns in onActivityResult. A finished download
 * offers a restart snackbar, either from the install listener or on resume.
 */
package com.LorneTro.SurahYaseen.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.LorneTro.SurahYaseen.R
import com.LorneTro.SurahYaseen.billing.BillingViewModel
import com.LorneTro.SurahYaseen.helper.getMyPreferences
import com.LorneTro.SurahYaseen.localization.LocaleManager
import com.LorneTro.SurahYaseen.localization.PreferenceHelper
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import org.koin.androidx.viewmodel.ext.android.viewModel

open class BaseClass : AppCompatActivity() {

    /**
     * Assigned in onCreate, so a subclass may read it only after calling super.onCreate; earlier
     * access throws UninitializedPropertyAccessException.
     */
    protected lateinit var pref: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pref = getMyPreferences(this)
    }

    /**
     * Runs before onCreate, so the locale is set before resources load. PreferenceHelper.init must
     * come first because the language is read from its preferences, falling back to "en" when
     * nothing is stored.
     */
    override fun attachBaseContext(newBase: Context) {
        PreferenceHelper.init(newBase)
        val language = PreferenceHelper.preferences.getString(
            "SELECTED_LANGUAGE", "en"
        ) as String
        super.attachBaseContext(LocaleManager.setLocale(newBase, language))
    }

    /**
     * Stays null until initInAppUpdate runs, so checkUpdate, onResume and onDestroy skip all
     * update work until then.
     */
    private var appUpdateManager: AppUpdateManager? = null
    private var mainParent: View? = null
    /**
     * Links the flow started in checkUpdate to its branch in onActivityResult; both read this
     * field.
     */
    private var MY_REQUEST_CODE = 100
    fun Activity.initInAppUpdate(parent: View) {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        checkUpdate(parent)
        appUpdateManager?.registerListener(listener)
    }

    /**
     * Caches parent for the snackbars, then fetches update info asynchronously. Only
     * UPDATE_AVAILABLE starts the IMMEDIATE flow; any other state, or a failed task, is only
     * logged.
     */
    fun checkUpdate(parent: View) {
        mainParent = parent

        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo

        Log.d("TAG", "Checking for updates")

        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                Log.d("TAG", "Update available")
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    MY_REQUEST_CODE
                )
            } else {
                Log.d("TAG", "No Update available")
            }
        }?.addOnFailureListener { error ->
            Log.d("ExceptionTaG", error.toString())
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A cancelled immediate update calls finishAffinity, closing every activity in the
            // task, so declining the update exits the app; OK and failure results are only logged.
            MY_REQUEST_CODE -> {
                when (resultCode) {
                    RESULT_OK -> {
                        Log.d("onActivityResult", "Result Ok")
                    }
                    RESULT_CANCELED -> {
                        Log.d("onActivityResult", "Result Cancelled")
                        finishAffinity()
                    }
                    ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                        Log.d("onActivityResult", "Update Failure")
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no parent view was cached; RESTART asks the manager to install the
     * downloaded update.
     */
    private fun snackBarForCompletedUpdate() {
        if (mainParent != null) {
            val sb = Snackbar.make(mainParent!!, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
            sb.setAction("RESTART") { appUpdateManager?.completeUpdate() }
            sb.setActionTextColor(ResourcesCompat.getColor(resources, R.color.white, theme))
            sb.show()
        }
    }

    /**
     * Built at construction but attached only by initInAppUpdate and detached in onDestroy; only
     * DOWNLOADED triggers the snackbar.
     */
    private val listener = InstallStateUpdatedListener { state ->
        Log.d("InstallStateUpdated", "InstallStateUpdatedListener: $state")
        when {
            state.installStatus() == InstallStatus.DOWNLOADED -> snackBarForCompletedUpdate()
        }
    }

    private fun showSnackBarForCompleteUpdate(parent: View) {
        val snackBar = Snackbar.make(parent, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
        snackBar.setAction("RESTART") { appUpdateManager?.completeUpdate() }
        snackBar.setActionTextColor(ResourcesCompat.getColor(resources, R.color.black, theme))
        snackBar.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        appUpdateManager?.unregisterListener(listener)
    }

    /**
     * Checks install state on each resume, so a download that finished in the background still
     * offers a restart, here with black action text instead of white.
     */
    override fun onResume() {
        super.onResume()
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED && mainParent != null) {
                showSnackBarForCompleteUpdate(mainParent!!)
            }
        }
    }

    /**
     * Resolved lazily through Koin on first access.
     */
    protected val billingViewModel: BillingViewModel by viewModel()
}
