/*
 * Open callback base whose empty onClick subclasses override to react to taps.
 */
package com.LorneTro.SurahYaseen.localization

open class AppEvents {

    open fun onClick() {

    }
}
