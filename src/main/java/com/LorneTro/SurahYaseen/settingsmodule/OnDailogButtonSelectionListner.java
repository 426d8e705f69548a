/*
 * Single-method callback interface that receives a selected item string, an int code and a boolean
 * flag.
 */
package com.LorneTro.SurahYaseen.settingsmodule;

public interface OnDailogButtonSelectionListner {
    void onDailogButtonSelectionListner(String selected_item, int dialogBoxName, boolean isChecked);
}
