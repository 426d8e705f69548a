/*
 * Carries one ad slot's settings, read by Gson from the JSON keys named in each annotation.
 */
package com.LorneTro.SurahYaseen.remoteconfig

import com.google.gson.annotations.SerializedName

data class RemoteAdDetails(
    @SerializedName("value")
    val value: Int = 1,
    @SerializedName("adTime")
    val adTime: Int = 20,
    @SerializedName("adColor")
    val adColor: String = "#FF9800"
)
