/*
 * Displays the last stored notification (title, body and an optional image) and lets the user copy
 * or share it. onCreate clears the Notification flag and reads the three strings that
 * FireBaseBroadcastReceiver stored. It then fills the views, shows or hides a native ad according
 * to remote config, and starts loading the image. When the bitmap arrives, downloadImage writes it
 * to a file through saveImage and records the path in imagePath, which shareTexts reads to attach
 * the picture. Until that happens imagePath is empty, so sharing sends text only. isFromSplash
 * sets what both the back icon and the system back action do.
 */
package com.LorneTro.SurahYaseen.notification

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider

import com.LorneTro.SurahYaseen.R
import com.LorneTro.SurahYaseen.activity.BaseClass
import com.LorneTro.SurahYaseen.activity.HomeActivity
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper
import com.LorneTro.SurahYaseen.databinding.NotificationActivityBinding
import com.LorneTro.SurahYaseen.helper.Constants
import com.LorneTro.SurahYaseen.helper.disableMultiClick
import com.LorneTro.SurahYaseen.helper.openActivity
import com.LorneTro.SurahYaseen.preference.SharedPreference
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessaging

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationActivity : BaseClass() {
    /**
     * Read from the "FromSplash" extra. When true, going back opens HomeActivity and finishes this
     * screen instead of returning to the previous one.
     */
    var isFromSplash = false
    private var strNotificationTitle: String? = ""
    private var strNotificationBody: String? = ""
    /**
     * Stays empty until the Glide callback has saved the bitmap, so it depends on whether that
     * load has finished.
     */
    private var imagePath = ""

    private val binding: NotificationActivityBinding by lazy {
        NotificationActivityBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()
        isFromSplash = intent.getBooleanExtra("FromSplash", false)
        // The token result is only logged and is not stored or sent anywhere here.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.e("Token", "FCM token received")
            }
        }
        // A value of 1 loads the native ad into the layout. Any other value hides the whole ad
        // container.
        if (RemoteConfigData.remoteAdSettings.notificationNative.value == 1) {
            val nativeAdHelper = NativeAdsHelper(this)
            nativeAdHelper.setNativeAd(
                binding.nativeLayout.splashShimmer,
                binding.nativeLayout.adFrame,
                binding.nativeLayout.rootLayout,
                getString(R.string.native_id_notification)
            )
        } else {
            binding.nativeLayout.rootLayout.visibility = View.GONE
        }
        val preference = SharedPreference(this)
        // Clears the flag the receiver sets when a non-empty body arrives, so the stored
        // notification counts as seen once this screen opens.
        preference.putBoolean(Constants.Notification, false)
        // A missing image entry becomes an empty string, which is what downloadImage receives as
        // the URL.
        val strNotificationImage = preference.getString(Constants.NotificationImage, "") ?: ""
        strNotificationTitle = preference.getString(Constants.NotificationTitle, "")
        strNotificationBody = preference.getString(Constants.NotificationBody, "")

        // The same non-empty title check later decides whether copy and share do anything or only
        // show a toast.
        if (strNotificationTitle?.isNotEmpty()!!) {
            findViewById<TextView>(R.id.name).text = strNotificationTitle
        } else {
            findViewById<TextView>(R.id.name).text = getString(R.string.no_notifications)
        }
        if (strNotificationBody?.isNotEmpty()!!) {
            findViewById<TextView>(R.id.body).text = strNotificationBody
        } else {
            findViewById<TextView>(R.id.body).visibility = View.GONE
        }

        // The image load starts in a coroutine so onCreate can finish without waiting for it.
        CoroutineScope(Dispatchers.Default).launch {
            downloadImage(strNotificationImage)
        }

        findViewById<ImageButton>(R.id.copy_btn)?.setOnClickListener {
            if (strNotificationTitle?.isNotEmpty()!!) {
                // The text is read back from the TextViews, so an empty title means these values
                // are never used.
                copyTextToClipboard(
                    findViewById<TextView>(R.id.name).text.toString(),
                    findViewById<TextView>(R.id.body).text.toString()
                )
            } else {
                Toast.makeText(this, getString(R.string.no_data_to_copy), Toast.LENGTH_SHORT)
                    .show()
            }
            disableMultiClick(findViewById<ImageButton>(R.id.copy_btn))
        }

        findViewById<ImageButton>(R.id.share_btn)?.setOnClickListener {
            if (strNotificationTitle?.isNotEmpty()!!) {
                shareTexts()
            } else {
                Toast.makeText(this, getString(R.string.no_data_to_share), Toast.LENGTH_SHORT)
                    .show()
            }
            disableMultiClick(findViewById<ImageButton>(R.id.share_btn))
        }
        findViewById<ImageView>(R.id.back)?.setOnClickListener {
            if (isFromSplash) {
                openActivity(HomeActivity::class.java)
                finish()
            } else {
                onBackPressed()
            }
            disableMultiClick(findViewById<ImageButton>(R.id.copy_btn))
        }
    }

    private fun shareTexts() {
        try {
            // The authority string must match a FileProvider declared for the app. With no saved
            // image (an empty imagePath), the title and body are shared alone.
            val uri = if (imagePath.isEmpty()) null else
                FileProvider.getUriForFile(this, "com.LorneTro.SurahYaseen.provider", File(imagePath))
            val intent = Intent(Intent.ACTION_SEND)
            // A wildcard type is used because the share may carry an image stream or only text.
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_SUBJECT, strNotificationTitle)
            intent.putExtra(Intent.EXTRA_TEXT, strNotificationBody)
            if (uri != null) intent.putExtra(Intent.EXTRA_STREAM, uri)
            // Any failure, for example FileProvider rejecting a path outside its configured roots,
            // is only printed and no chooser appears.
            startActivity(Intent.createChooser(intent, "Share via"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun copyTextToClipboard(title: String, body: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Title and body are joined by a newline, e.g. "Title\nBody".
        val clip = ClipData.newPlainText("Copied Text", "$title\n$body")
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "Text Copied", Toast.LENGTH_LONG).show()
    }

    private fun downloadImage(image: String) {
        Glide.with(this).asBitmap().load(image)
            .diskCacheStrategy(DiskCacheStrategy.DATA).into(object : CustomTarget<Bitmap?>() {
                // Glide delivers this on the main thread, so the file is written there before the
                // ImageView gets the bitmap.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    imagePath = saveImage(resource)
                    findViewById<ImageView>(R.id.image_notification).setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    // Stores the bitmap as a JPEG in the app's external files dir so it can be shared
    private fun saveImage(image: Bitmap): String {
        // The method returns "" when the directory cannot be created. Otherwise it returns the
        // file path, even if writing the file then fails.
        var savedImagePath = ""
        val storageDir = File(getExternalFilesDir("").toString())
        var success = true
        if (!storageDir.exists()) {
            success = storageDir.mkdirs()
        }
        if (success) {
            // The file name is fixed, so each saved image overwrites the previous one.
            val imageFile: File = File(storageDir, "JPEG_FILE_NAME.jpg")
            savedImagePath = imageFile.absolutePath
            try {
                val fOut: OutputStream = FileOutputStream(imageFile)
                // Quality 100 is the highest JPEG setting, so the file is as large as that format
                // produces.
                image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.close()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return savedImagePath
    }

    @Deprecated("Deprecated")
    override fun onBackPressed() {
        if (isFromSplash) {
            openActivity(HomeActivity::class.java)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
