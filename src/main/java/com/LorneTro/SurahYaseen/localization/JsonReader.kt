/*
 * Loads a raw resource as a JSON array of objects with code, name and nativeName fields, and can
 * log those fields for each object. LanguageActivity reads the array through readJsonFromResources
 * and passes it to the adapter.
 */
package com.LorneTro.SurahYaseen.localization

import android.content.res.Resources
import android.util.Log
import org.json.JSONArray
import org.json.JSONException
import java.io.InputStream

object JsonReader {
    fun readJsonFromResources(resources: Resources, resourceId: Int): JSONArray {
        val inputStream: InputStream = resources.openRawResource(resourceId)
        // The buffer is sized by available() and filled by one read. The bytes are then decoded as
        // UTF-8 and parsed as a top-level array.
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        val json = String(buffer, charset("UTF-8"))
        return JSONArray(json)
    }

    /**
     * Each object's fields are logged under the parseJson tag. A JSONException, such as a missing
     * key or a non-object element, is printed and ends the loop early.
     */
    fun parseJson(jsonString: String) {
        try {
            val jsonArray = JSONArray(jsonString)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val code = jsonObject.getString("code")
                val name = jsonObject.getString("name")
                val nativeName = jsonObject.getString("nativeName")
                Log.d("parseJson", "parseJson name: $name code: $code nativeName: $nativeName")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
