/*
 * Binds each object of the language JSON array to a row with a name, native name, radio button and
 * flag icon. The checked row is the one whose code matches the SELECTED_LANGUAGE preference, which
 * defaults to "en". Tapping a row or its radio button saves that code, rebinds every row so only
 * that row is checked, and then notifies the listener.
 */
package com.LorneTro.SurahYaseen.localization

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.LorneTro.SurahYaseen.R
import org.json.JSONArray

class LanguagesAdapter(val mContext: Context, val jsonArray: JSONArray) : RecyclerView.Adapter<LanguagesAdapter.ViewHolder>() {
    private val inflater: LayoutInflater

    init {
        // flags is lateinit with no initializer, so the map that setFlags assigns here is not
        // replaced by the later declaration.
        this.inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        setFlags()
    }

    /**
     * Maps a language code to a flag drawable. A code with no entry leaves the icon unchanged, so
     * it may still show the image from a recycled row.
     */
    private lateinit var flags: HashMap<String,Int>

    /**
     * Called after the new code is saved, so the listener sees the updated preference.
     */
    var listener: AppEvents? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val v = inflater.inflate(R.layout.laguage_item_layout, viewGroup, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bindView(position)
    }

    override fun getItemCount(): Int {
        return jsonArray.length()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         val languageName: TextView = itemView.findViewById<TextView>(R.id.languageName)
         val nativeNameView: TextView = itemView.findViewById<TextView>(R.id.nativeName)
         val radioBtn: RadioButton = itemView.findViewById<RadioButton>(R.id.radioBtn)
         val flagIcon: ImageView = itemView.findViewById<ImageView>(R.id.flagIcon)


        fun bindView(position: Int) {
            val jsonObject = jsonArray.getJSONObject(position)
            val code = jsonObject.getString("code")
            val name = jsonObject.getString("name")
            val nativeName = jsonObject.getString("nativeName")

            languageName.setText(name)
            nativeNameView.setText(nativeName)

            val selectedLanguage = PreferenceHelper.preferences.getString("SELECTED_LANGUAGE", "en") as String
            // For example, with "de" stored, only the row whose code is "de" is checked; every
            // other row is unchecked when it is rebound.
            radioBtn.isChecked = code == selectedLanguage
            flags[code]?.let {
                flagIcon.setImageResource(it)
            }

            // Both handlers run the same steps in the same order: save the code, refresh every
            // row, then call the listener.
            itemView.setOnClickListener {
                PreferenceHelper["SELECTED_LANGUAGE"] = code
                notifyDataSetChanged()
                listener?.onClick()
            }
            radioBtn.setOnClickListener {
                PreferenceHelper["SELECTED_LANGUAGE"] = code
                notifyDataSetChanged()
                listener?.onClick()
            }
        }

    }
    private fun setFlags(){
        flags = HashMap<String,Int>()
        flags["en"] = R.drawable.english
        flags["ar"] = R.drawable.saudia
        flags["bn"] = R.drawable.bengali
        flags["de"] = R.drawable.german
        flags["es"] = R.drawable.spanish
        flags["hi"] = R.drawable.hindi
        flags["in"] = R.drawable.indonesian
        flags["it"] = R.drawable.italy
        flags["ja"] = R.drawable.japan
        flags["ko"] = R.drawable.korean
        flags["pt"] = R.drawable.portuguese
        flags["ru"] = R.drawable.russian
        flags["th"] = R.drawable.thai
        flags["tr"] = R.drawable.turkish
        flags["ur"] = R.drawable.pakistan


    }
}
