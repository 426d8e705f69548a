package com.LorneTro.SurahYaseen.localization

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleManager {
    /** Returns a context whose resources use the given language code. */
    fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }
}
