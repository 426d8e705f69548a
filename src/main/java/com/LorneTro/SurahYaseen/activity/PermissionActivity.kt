/*
 * Permission prompt shown before the home screen. It clears the first-time flag, shows the
 * notification group only on Android 13 and later, and chooses which permission list to request by
 * API level. Each way out, the allow callback or the not-now button, opens HomeActivity with the
 * incoming IsFromSplash extra forwarded as FromSplash, then finishes.
 */
package com.LorneTro.SurahYaseen.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.LorneTro.SurahYaseen.ads.OpenApp
import com.LorneTro.SurahYaseen.databinding.ActivityPermissionBinding
import com.LorneTro.SurahYaseen.helper.beGone
import com.LorneTro.SurahYaseen.helper.beVisible
import com.LorneTro.SurahYaseen.helper.checkAndRequestPermissions
import com.LorneTro.SurahYaseen.helper.openActivity
import com.LorneTro.SurahYaseen.helper.permissions
import com.LorneTro.SurahYaseen.helper.setIsFirstTime
import com.LorneTro.SurahYaseen.helper.TIRAMISU_Permissions

class PermissionActivity : BaseClass() {
    private val binding: ActivityPermissionBinding by lazy {
        ActivityPermissionBinding.inflate(layoutInflater)
    }

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Cleared on creation, before either button is tapped, so the flag is reset even when the
        // user picks not-now.
        setIsFirstTime(false)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.gNotification.beVisible()
        } else {
            binding.gNotification.beGone()
        }
        binding.buttonAllow.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                checkAndRequestPermissions(TIRAMISU_Permissions, restrictPermission = false) {
                    // Called only on the Android 13+ path, just before HomeActivity starts.
                    OpenApp.setShowingAd(true)
                    startActivity(Intent(this@PermissionActivity, HomeActivity::class.java).putExtra("FromSplash", intent.getBooleanExtra("IsFromSplash", false)))
                    // finish drops this screen from the back stack, so pressing back in
                    // HomeActivity does not return here.
                    finish()
                }
            } else {
                checkAndRequestPermissions(permissions, restrictPermission = false) {
                    startActivity(Intent(this@PermissionActivity, HomeActivity::class.java).putExtra("FromSplash", intent.getBooleanExtra("IsFromSplash", false)))
                    finish()
                }
            }

        }
        binding.notNow.setOnClickListener {
            startActivity(Intent(this@PermissionActivity, HomeActivity::class.java).putExtra("FromSplash", intent.getBooleanExtra("IsFromSplash", false)))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
