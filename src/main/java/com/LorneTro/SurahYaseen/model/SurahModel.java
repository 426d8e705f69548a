/*
 * Holds one ayah's Arabic text with its translation, transliteration and tafseer as public fields,
 * which start as empty strings until the constructor assigns them.
 */
package com.LorneTro.SurahYaseen.model;

public class SurahModel {

    public String arabicAyah="";
    public String translation="";
    public String transliteration="";
    public String tafseer="";

    public SurahModel(String arabicAyah, String translation,
                      String transliteration, String tafseer) {
        this.arabicAyah = arabicAyah;
        this.translation=translation;
        this.transliteration=transliteration;
        this.tafseer=tafseer;
    }
}
