/*
 * Starts Koin as soon as an instance is constructed, registering the given Application as the
 * Android context and loading applicationModules.
 */
package com.LorneTro.SurahYaseen.activity

import android.app.Application

import com.LorneTro.SurahYaseen.billing.di.applicationModules

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class StartKoin(var context: Application) {
    init {
        initKoin()
    }

    fun initKoin() {
        startKoin{
            androidContext(
                context
            )
            modules(applicationModules)
        }
    }

}
