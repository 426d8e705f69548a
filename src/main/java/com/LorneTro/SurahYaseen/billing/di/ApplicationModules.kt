/*
 * Registers a Koin module that builds BillingViewModel with the Android Application as its only
 * constructor argument.
 */
package com.LorneTro.SurahYaseen.billing.di

import com.LorneTro.SurahYaseen.billing.BillingViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val applicationModules = module {
    viewModel { BillingViewModel(androidApplication()) }
}
