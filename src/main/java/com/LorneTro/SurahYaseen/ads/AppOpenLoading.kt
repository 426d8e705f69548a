/*
 * Shows layout_app_open_loading as a full-screen, centered dialog on a white background, with a
 * guarded dismiss.
 */
package com.LorneTro.SurahYaseen.ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.LorneTro.SurahYaseen.R

class AppOpenLoading(private val context: Activity) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_app_open_loading)
        window?.setGravity(Gravity.CENTER)
        this@AppOpenLoading.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        this@AppOpenLoading.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }


    override fun dismiss() {
        try {
            // Dismissal happens only while the dialog is showing and its activity is not
            // finishing; any exception that still arises is caught and ignored.
            if (this.isShowing && !context.isFinishing) {
                super.dismiss()
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
