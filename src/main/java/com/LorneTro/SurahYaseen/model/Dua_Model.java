/*
 * Plain data holder for one dua. It holds an id, a title, the text in Urdu, Arabic and English,
 * and the name of its audio file, each with a getter and setter.
 */
package com.LorneTro.SurahYaseen.model;

public class Dua_Model {
    int Dua_id;
    String  Title;
    String Urdu;
    String Arabic;
    String English;
    String audio_name;

    public String getAudio_name() {
        return audio_name;
    }

    public void setAudio_name(String audio_name) {
        this.audio_name = audio_name;
    }

    /**
     * The audio file name comes last, after the three texts. All five string parameters share one
     * type, so arguments must follow this exact order.
     */
    public Dua_Model(int dua_id, String title, String urdu, String arabic, String english,String audio) {
        Dua_id = dua_id;
        Title = title;
        Urdu = urdu;
        Arabic = arabic;
        English = english;
        this.audio_name=audio;
    }

    public int getDua_id() {
        return Dua_id;
    }

    public void setDua_id(int dua_id) {
        Dua_id = dua_id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUrdu() {
        return Urdu;
    }

    public void setUrdu(String urdu) {
        Urdu = urdu;
    }

    public String getArabic() {
        return Arabic;
    }

    public void setArabic(String arabic) {
        Arabic = arabic;
    }

    public String getEnglish() {
        return English;
    }

    public void setEnglish(String english) {
        English = english;
    }
}
