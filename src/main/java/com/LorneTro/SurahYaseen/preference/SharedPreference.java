/*
 * Wraps the app's single SharedPreferences file "SettingsPref" in private mode with typed getters
 * and setters. It covers reading positions, display settings, notification flags, first-launch
 * markers and dialog flags. One Editor is created in the constructor and reused; every setter puts
 * its value and commits at once, so nothing stays pending between calls. Getters supply their own
 * defaults, which apply when a key was never written. The public key constants let other code
 * reach the same entries through the generic getBoolean, putBoolean, getString and putString.
 */
package com.LorneTro.SurahYaseen.preference;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SharedPreference {

    public static final String IS_PURCHASE = "is_purchase";
    public static final String PREV_RECITER = "prev_reciter";
    public static final String CHECK_REMOVE_ADS = "check_remove_ads";
    public static final String CHECK_FEEDBACK = "check_feedback";
    public static final String Ad_COUNTER = "Ad_Counter";
    public static final String LANGUAGE_TRANS = "language_trans";
    public static final String RATE_US = "rate_us_popup";
    private Context context;
    /**
     * Created once and reused by every setter. Since each setter commits immediately, no setter
     * flushes another's unfinished changes.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences pref;
    public static final String FEEDBACK_DONE = "feedback_done";
    private static final String PREF_NAME = "SettingsPref";
    /**
     * MODE_PRIVATE limits the file to this app's own user id.
     */
    private int PRIVATE_MODE = Context.MODE_PRIVATE;
    public static final String RECITER = "reciter_new";
    public static final String FONT_ARABIC = "fontArabic";
    public static final String FONT_ENGLISH = "fontEnglish";
    public static final String FACE_ARABIC = "faceArabic";
    public static final String FONT_COLOR = "fontColor";
    public static final String BACKGROUND_COLOR = "backgrndColor";
    public static final String FONT_INDEX = "fontIndex";
    /**
     * FIRST_LAUNCH and FIRSTLAUNCH are different keys: the first backs setFirstTafseerLaunch, the
     * second setIsTafseerFirstLaunch, so the two flags change independently.
     */
    public static final String FIRST_LAUNCH = "firsttafseerlaunch";
    public static final String TRANSLITERATION = "transliteration";
    public static final String TAFSEERLANGUAGE = "tafseerlanguage";
    /**
     * Each surah's last-read position uses its own key string; changing a value here orphans
     * positions already saved on devices.
     */
    public static final String LAST_READ36 = "lastReady";
    public static final String LAST_READ18 = "lastReadk";
    public static final String NOTIFICATIONCHECK = "notificationClicked";
    public static final String NOTI_COUNTER = "noti_counter";
    public static final String LAST_READ55 = "lastReadr";
    public static final String LAST_READ56 = "lastReadm";
    public static final String REPEAT_SURAH="repeat_surah";
    public static final String LAST_READ67 = "lastReadw";
    /**
     * AD_COUNT is a separate key from Ad_COUNTER, which is the key setAdCounter and getAdCounter
     * use.
     */
    public static final String AD_COUNT = "ad_count";
    public static final String FIRSTLAUNCH = "firstlaunchtafseerbadge";
    public static final String KEYFIRSTLAUNCH = "firstlaunch";
    public static final String NOTIFICATION = "nofity";
    public static final String SETTINGS_CALIBRATION = "settings_calibration";
    public static final String ANDROID_CHANNEL = "Android_channel";
    public static final String ISLANGUAGESET = "islanguageset";

    public SharedPreference(Context context) {
        this.context = context;
        this.pref = this.context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        this.editor = pref.edit();
    }

    public void saveSettings(int f_index, int f_Arabic, int f_english, String f_color, String b_color, int reciter, int language,String language2, boolean transliteration,int faceArabic,boolean checkLanguages)
    {
        // Delegates to saveSettingWithLanguage, which stores the settings in one commit.
        saveSettingWithLanguage(f_index, f_Arabic, f_english, f_color, b_color, reciter, language,language2, transliteration,faceArabic);
    }

    /**
     * language goes under LANGUAGE_TRANS as an int and language2 under TAFSEERLANGUAGE as a
     * string. These are the same keys setTransLanguage and setTafseerLanguage write.
     */
    private void saveSettingWithLanguage(int f_index, int f_Arabic, int f_english, String f_color, String b_color, int reciter, int language,String language2, boolean transliteration,int faceArabic) {
        editor.putInt(FONT_INDEX, f_index);
        editor.putInt(FONT_ARABIC, f_Arabic);
        editor.putInt(FONT_ENGLISH, f_english);
        editor.putString(FONT_COLOR, f_color);
        editor.putString(BACKGROUND_COLOR, b_color);
        editor.putInt(RECITER, reciter);
        editor.putInt(LANGUAGE_TRANS, language);
        editor.putString(TAFSEERLANGUAGE, language2);
        editor.putBoolean(TRANSLITERATION, transliteration);
        editor.putInt(FACE_ARABIC, faceArabic);
        // commit writes synchronously on the calling thread, so all ten values are stored
        // together.
        editor.commit();
    }

    /***
     * for save last reading ayah
     ***/
    public void setLastReadYasin(int value) {
        editor.putInt(LAST_READ36, value);
        editor.commit();
    }

    public int getLastReadYasin() {
        // -1 means no position has been saved; the other last-read getters use the same default.
        return pref.getInt(LAST_READ36, -1);
    }

    public void setAdCounter(int value) {
        editor.putInt(Ad_COUNTER, value);
        editor.commit();
    }

    public int getAdCounter() {
        // 0 until setAdCounter stores a count.
        return pref.getInt(Ad_COUNTER, 0);
    }

    public void setLastReadKahf(int value) {
        editor.putInt(LAST_READ18, value);
        editor.commit();
    }

    public int getLastReadKahf() {
        return pref.getInt(LAST_READ18, -1);
    }

    public void setLastReadRahman(int value) {
        editor.putInt(LAST_READ55, value);
        editor.commit();
    }

    public int getLastReadRahman() {
        return pref.getInt(LAST_READ55, -1);
    }

    public void setLastReadWaqia(int value) {
        editor.putInt(LAST_READ56, value);
        editor.commit();
    }

    public int getLastReadWaqia() {
        return pref.getInt(LAST_READ56, -1);
    }

    public void setLastReadMulk(int value) {
        editor.putInt(LAST_READ67, value);
        editor.commit();
    }

    public int getLastReadMulk() {
        return pref.getInt(LAST_READ67, -1);
    }


    /**
     * Returns a map holding only the TRANSLITERATION entry, which is true when never set.
     */
    public HashMap<String, Boolean> getTranslationSettings() {
        HashMap<String, Boolean> settings = new HashMap<>();

        settings.put(TRANSLITERATION, pref.getBoolean(TRANSLITERATION, true));
        return settings;
    }

    /**
     * Map keys are the preference key names. Defaults are -1 for FONT_INDEX, 0 for FONT_ARABIC,
     * FONT_ENGLISH and RECITER, and 1 for FACE_ARABIC.
     */
    public HashMap<String, Integer> getFontSettings() {
        HashMap<String, Integer> settings = new HashMap<>();

        settings.put(FONT_INDEX, pref.getInt(FONT_INDEX, -1));
        settings.put(FONT_ARABIC, pref.getInt(FONT_ARABIC, 0));
        settings.put(FONT_ENGLISH, pref.getInt(FONT_ENGLISH, 0));
        settings.put(RECITER, pref.getInt(RECITER, 0));
        settings.put(FACE_ARABIC, pref.getInt(FACE_ARABIC, 1));

        return settings;
    }


    public void setSettingsCalibration(boolean isSettingsCalibration) {
        editor.putBoolean(SETTINGS_CALIBRATION, isSettingsCalibration);
        editor.commit();
    }

    public boolean isSettingsCalibration() {
        return pref.getBoolean(SETTINGS_CALIBRATION, false);
    }
    public void setRepeatSurah(boolean repeat) {
        editor.putBoolean(REPEAT_SURAH, repeat);
        editor.commit();
    }

    public boolean isRepeatSurah() {
        return pref.getBoolean(REPEAT_SURAH, false);
    }



    public void setNotiCounter(int value) {
        editor.putInt(NOTI_COUNTER, value);
        editor.commit();
    }

    public int getNotiCounter() {
        return pref.getInt(NOTI_COUNTER, 0);
    }

    public void setTransLanguage(int value) {
        editor.putInt(LANGUAGE_TRANS, value);
        editor.commit();
    }

    public int getTranslationLanguage() {
        // Defaults to 2 when no translation language has been stored.
        return pref.getInt(LANGUAGE_TRANS, 2);
    }


    public void setNotification(boolean enabled) {
        editor.putBoolean(NOTIFICATION, enabled);
        editor.commit();
    }

    public boolean isNotification() {
        // Reads as enabled until setNotification(false) is stored.
        return pref.getBoolean(NOTIFICATION, true);
    }

    public void setAndroidChannel(String channel) {
        editor.putString(ANDROID_CHANNEL, channel);
        editor.commit();
    }

    public String getAndroidChannel() {
        // Empty string when no channel has been stored.
        return pref.getString(ANDROID_CHANNEL, "");
    }


    public void setNotificationOnReBoot(boolean value) {
        editor.putBoolean(NOTIFICATIONCHECK, value);
        editor.commit();
    }

    public boolean getNotificationOnReBoot() {
        return pref.getBoolean(NOTIFICATIONCHECK, false);
    }

    public void setFirstLaunch(boolean value) {
        editor.putBoolean(KEYFIRSTLAUNCH, value);
        editor.commit();
    }

    public boolean isFirstLaunch() {
        // true until setFirstLaunch(false) is stored.
        return pref.getBoolean(KEYFIRSTLAUNCH, true);
    }

    public void setFirstTafseerLaunch(boolean value) {
        editor.putBoolean(FIRST_LAUNCH, value);
        editor.commit();
    }

    public boolean isFirstTafseerLaunch()
    {
        return pref.getBoolean(FIRST_LAUNCH, true);
    }

    public void setTafseerLanguage(String value) {
        editor.putString(TAFSEERLANGUAGE, value);
        editor.commit();
    }

    public void setIsLanguageSet(Boolean value) {
        editor.putBoolean(ISLANGUAGESET, value);
        editor.commit();
    }

    public boolean islanguageSet() {
        // Defaults to true, the same value returned after setIsLanguageSet(true).
        return pref.getBoolean(ISLANGUAGESET, true);
    }


    public String getTafseerLanguage() {
        // null when neither setTafseerLanguage nor saveSettings has stored a value, so callers
        // must handle null.
        return pref.getString(TAFSEERLANGUAGE, null);
    }

    public void setIsTafseerFirstLaunch(Boolean isSet) {
        editor.putBoolean(FIRSTLAUNCH, isSet);
        editor.commit();
    }

    public boolean isTafseerFirstLaunch() {
        return pref.getBoolean(FIRSTLAUNCH, true);
    }

    public boolean isFeedBackDone() {
        return pref.getBoolean(FEEDBACK_DONE, false);
    }

    public void setFeedBackDone(Boolean isDone) {
        editor.putBoolean(FEEDBACK_DONE, isDone);
        editor.commit();
    }

    public boolean checkRemoveAdsDialoge() {
        return pref.getBoolean(CHECK_REMOVE_ADS, false);
    }

    public void setCheckRemoveAdsDialoge(Boolean isRemove) {
        editor.putBoolean(CHECK_REMOVE_ADS, isRemove);
        editor.commit();
    }

    public boolean checkFeedBackDialoge() {
        return pref.getBoolean(CHECK_FEEDBACK, false);
    }

    public void setCheckFeedBackDialoge(Boolean isFeedBack) {
        editor.putBoolean(CHECK_FEEDBACK, isFeedBack);
        editor.commit();
    }

    public boolean getIsPurchaseFirstTime() {
        // true until setIsPurchaseFirstTime(false) is stored.
        return pref.getBoolean(IS_PURCHASE, true);
    }

    public void setIsPurchaseFirstTime(Boolean isPurchaseFirstTime) {
        editor.putBoolean(IS_PURCHASE, isPurchaseFirstTime);
        editor.commit();
    }

    /**
     * Works with any key, including the constants above. A null defaultValue throws
     * NullPointerException when it is unboxed for SharedPreferences.getBoolean.
     */
    public boolean getBoolean(String id, Boolean defaultValue) {
        return pref.getBoolean(id, defaultValue);
    }

    public void putBoolean(String id, Boolean value) {
        // value is unboxed for Editor.putBoolean, so null throws NullPointerException before
        // anything is written; the other setters taking Boolean behave the same way.
        editor.putBoolean(id, value);
        editor.commit();
    }

    public String getString(String id, String defaultValue) {
        return pref.getString(id, defaultValue);
    }


    public void putString(String id, String value) {
        // A null value is treated by the Editor as removing the key.
        editor.putString(id, value);
        editor.commit();

    }
}
