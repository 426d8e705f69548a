/*
 * Shows the languages read from the raw locale resource and moves on when the user is done. The
 * adapter saves the tapped code to preferences and then calls back here. The callback reads that
 * code again, applies it with setSelectedLanguage, and swaps the skip text for the next arrow.
 * Skip and next both lead to continueHome, whose target depends on getIsFirstTime.
 */
package com.LorneTro.SurahYaseen.localization

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.LorneTro.SurahYaseen.R
import com.LorneTro.SurahYaseen.activity.BaseClass
import com.LorneTro.SurahYaseen.activity.HomeActivity
import com.LorneTro.SurahYaseen.activity.PermissionActivity
import com.LorneTro.SurahYaseen.helper.getIsFirstTime
import com.LorneTro.SurahYaseen.helper.setSelectedLanguage

class LanguageActivity : BaseClass() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)

        val jsonArray = JsonReader.readJsonFromResources(
            resources,
            R.raw.locale
        )
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val skip = findViewById<TextView>(R.id.skip)
        val imgNext = findViewById<ImageView>(R.id.imgNext)
        val imgBack = findViewById<ImageView>(R.id.imgBack)

        val adapter = LanguagesAdapter(this, jsonArray)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // Outside the first run, skip is hidden from the start and next and back are shown at
        // once.
        if (!getIsFirstTime()) {
            skip.visibility = View.GONE
            imgNext.visibility = View.VISIBLE
            imgBack.visibility = View.VISIBLE
        }
        adapter.listener = object : AppEvents() {
            override fun onClick() {
                // The adapter has already stored the tapped code before calling onClick, so this
                // reads the new value. "en" is used if nothing is stored.
                val code =
                    PreferenceHelper.preferences.getString(
                        "SELECTED_LANGUAGE",
                        "en"
                    ) as String
                setSelectedLanguage(code)
                skip.visibility = View.GONE
                imgNext.visibility = View.VISIBLE
            }
        }
        skip.setOnClickListener {
            continueHome()
        }
        imgNext.setOnClickListener {
            continueHome()
        }
        imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The first run goes to PermissionActivity with IsFromSplash set to true; later runs go to
     * HomeActivity. Either way this activity finishes, so pressing back does not return to it.
     */
    private fun continueHome() {
        if (getIsFirstTime()) {
            val intent = Intent(this, PermissionActivity::class.java)
            intent.putExtra("IsFromSplash", true)
            startActivity(intent)
            finish()
        } else {
            startActivity(
                Intent(
                    this,
                    HomeActivity::class.java
                )
            )
            finish()
        }
    }

}
