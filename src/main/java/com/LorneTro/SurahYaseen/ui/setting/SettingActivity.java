/*
 * Runs the settings screen: it loads stored font sizes, translation and reciter choices into three
 * seek bars and two labels, lets the user reset them or pick a translation or reciter in dialogs,
 * and writes the seek bar values back as strings. onCreate must run first, since it sets binding
 * and surahName, which every other method reads. Save, Back and Refresh end with the same routing:
 * a non-null "tafseer" extra starts TafseetActivity, otherwise any SURAH_NAME other than
 * "OptionsActivity" starts ReadListenActivity, and this activity finishes in every case. onDestroy
 * saves the seek bar values once more on the way out.
 */
package com.lornetro.surahyaseen.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lornetro.surahyaseen.R;
import com.lornetro.surahyaseen.ui.ReadListenActivity;
import com.lornetro.surahyaseen.ui.tafseer.TafseetActivity;

import java.util.Objects;

import databinding.ActivitySettingBinding;

import listeners.ReciterChangeListener;
import listeners.TranslationChangeListener;

import utils.PreferenceHelper;

public final class SettingActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * Set in onCreate; every handler reaches the seek bars and labels through it, so none of them
     * may run before onCreate.
     */
    public ActivitySettingBinding binding;
    /**
     * Copied from the required SURAH_NAME extra and forwarded unchanged to whichever screen is
     * started next; the exact value "OptionsActivity" is the one case where no other screen is
     * started.
     */
    public String surahName;

    /**
     * Writes the defaults as strings, the same form the save paths use, so onCreate can parse them
     * back; for example the translation font size becomes "20".
     */
    public final void onBtnRefresh(View view) {
        // Restore the default settings
        PreferenceHelper.setPreference(this, "arabic_font_size_key", "35");
        PreferenceHelper.setPreference(this, "tafseer_font_size_key", "18");
        PreferenceHelper.setPreference(this, "translation_font_size_key", "20");
        PreferenceHelper.setPreference(this, "translation_key", "urdu");
        PreferenceHelper.setPreference(this, "reciter_key", "al_afasy");

        // The seek bars are moved to the same defaults because onDestroy writes their progress
        // back; left at the old values, they would overwrite the defaults just stored.
        this.binding.seekBarTranslation.setProgress(20);
        this.binding.seekBarArabic.setProgress(35);
        this.binding.seekBarTafseer.setProgress(18);

        // Only the presence of the "tafseer" extra is checked, not its value, and SURAH_NAME is
        // passed on so the next screen gets the same surah.
        if (getIntent().getStringExtra("tafseer") != null) {
            Intent intent = new Intent(this, TafseetActivity.class);
            startActivity(intent.putExtra("SURAH_NAME", this.surahName));
            finish();
            return;
        }
        if (!Objects.equals(this.surahName, "OptionsActivity")) {
            Intent intent = new Intent(this, ReadListenActivity.class);
            startActivity(intent.putExtra("SURAH_NAME", this.surahName));
            finish();
            return;
        }
        // Reached only when surahName is exactly "OptionsActivity": no screen is started and this
        // activity just closes.
        finish();
    }

    /**
     * Builds a dialog of three radio buttons, pre-checks the stored translation and passes the
     * dialog to TranslationChangeListener, which handles the user's choice.
     */
    public final void onBtnTranslation(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_select_translation, null, false);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // Stretch the dialog to the full screen width
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // If getWindow returned null, this throws NullPointerException before the dialog is shown.
        Objects.requireNonNull(window);
        // Copying the current attributes first means only width and height change; the window's
        // other settings are kept.
        layoutParams.copyFrom(window.getAttributes());
        // The height follows the dialog's content.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        RadioGroup radioGroup = dialogView.findViewById(R.id.rgTranslation);
        RadioButton urduButton = dialogView.findViewById(R.id.rbUrdu);
        RadioButton hindiButton = dialogView.findViewById(R.id.rbHindi);
        RadioButton englishButton = dialogView.findViewById(R.id.rbEnglish);
        // Any stored value other than "urdu" or "hindi", including an unset one, checks English,
        // matching the label fallback in onCreate.
        if (Objects.equals(PreferenceHelper.getPreference(this, "translation_key"), "urdu")) {
            urduButton.setChecked(true);
        } else if (Objects.equals(PreferenceHelper.getPreference(this, "translation_key"), "hindi")) {
            hindiButton.setChecked(true);
        } else {
            englishButton.setChecked(true);
        }
        // The listener is attached after the initial check so that pre-selecting the stored option
        // does not fire it.
        radioGroup.setOnCheckedChangeListener(new TranslationChangeListener(this, dialog));
        dialog.show();
    }

    public final void onBtnReciter(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_select_reciter, null, false);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        // Stretch the dialog to the full screen width
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        layoutParams.copyFrom(window.getAttributes());
        // The height follows the dialog's content.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        RadioGroup radioGroup = dialogView.findViewById(R.id.rgReciter);
        RadioButton alAfasyButton = dialogView.findViewById(R.id.rbAlAfasy);
        RadioButton sudaisButton = dialogView.findViewById(R.id.rbSudais);
        // Only "al_afasy" checks Al Afasy; any other value, including none, checks Sudais, the
        // same fallback onCreate uses for the label.
        if (Objects.equals(PreferenceHelper.getPreference(this, "reciter_key"), "al_afasy")) {
            alAfasyButton.setChecked(true);
        } else {
            sudaisButton.setChecked(true);
        }
        // As in onBtnTranslation, attaching after setChecked keeps the preset from counting as a
        // change.
        radioGroup.setOnCheckedChangeListener(new ReciterChangeListener(this, dialog));
        dialog.show();
    }

    /**
     * Replaces back navigation without calling super; every path ends in finish(), after the same
     * routing as onBtnSave.
     */
    @Override
    public void onBackPressed() {
        // Persist the current font sizes
        String arabicSize = String.valueOf(this.binding.seekBarArabic.getProgress());
        // onCreate reads these keys back through PreferenceHelper,
        // so this file name must match the store it uses.
        getSharedPreferences("kotlinsharedpreference", Context.MODE_PRIVATE).edit().putString("arabic_font_size_key", arabicSize).apply();

        // Progress is stored as a decimal string, e.g. progress 28 becomes "28". Each key gets its
        // own editor and apply(), which updates the in-memory values at once and writes to disk in
        // the background.
        String translationSize = String.valueOf(this.binding.seekBarTranslation.getProgress());
        getSharedPreferences("kotlinsharedpreference", Context.MODE_PRIVATE).edit().putString("translation_font_size_key", translationSize).apply();

        String tafseerSize = String.valueOf(this.binding.seekBarTafseer.getProgress());
        getSharedPreferences("kotlinsharedpreference", Context.MODE_PRIVATE).edit().putString("tafseer_font_size_key", tafseerSize).apply();

        if (getIntent().getStringExtra("tafseer") != null) {
            Intent intent = new Intent(this, TafseetActivity.class);
            startActivity(intent.putExtra("SURAH_NAME", this.surahName));
            finish();
            return;
        }
        if (!Objects.equals(this.surahName, "OptionsActivity")) {
            Intent intent = new Intent(this, ReadListenActivity.class);
            startActivity(intent.putExtra("SURAH_NAME", this.surahName));
            finish();
            return;
        }
        finish();
    }

    /**
     * Same saves and routing as onBackPressed, started from the save button.
     */
    public final void onBtnSave(View view) {
        // Persist the current font sizes
        String arabicSize = String.valueOf(this.binding.seekBarArabic.getProgress());
        getSharedPreferences("kotlinsharedpreference", Context.MODE_PRIVATE).edit().putString("arabic_font_size_key", arabicSize).apply();

        String translationSize = String.valueOf(this.binding.seekBarTranslation.getProgress());
        getSharedPreferences("kotlinsharedpreference", Context.MODE_PRIVATE).edit().putString("translation_font_size_key", translationSize).apply();

        String tafseerSize = String.valueOf(this.binding.seekBarTafseer.getProgress());
        getSharedPreferences("kotlinsharedpreference", Context.MODE_PRIVATE).edit().putString("tafseer_font_size_key", tafseerSize).apply();

        if (getIntent().getStringExtra("tafseer") != null) {
            Intent intent = new Intent(this, TafseetActivity.class);
            startActivity(intent.putExtra("SURAH_NAME", this.surahName));
            finish();
            return;
        }
        if (!Objects.equals(this.surahName, "OptionsActivity")) {
            Intent intent = new Intent(this, ReadListenActivity.class);
            startActivity(intent.putExtra("SURAH_NAME", this.surahName));
            finish();
            return;
        }
        finish();
    }

    /**
     * Runs on every destruction, including after finish() in the handlers above, so the sizes are
     * written again whichever way the screen closes; it reads binding, so it relies on onCreate
     * having set it.
     */
    @Override
    public void onDestroy() {
        // Persist the current font sizes
        String arabicSize = String.valueOf(this.binding.seekBarArabic.getProgress());
        getSharedPreferences("kotlinsharedpreference", Context.MODE_PRIVATE).edit().putString("arabic_font_size_key", arabicSize).apply();

        String translationSize = String.valueOf(this.binding.seekBarTranslation.getProgress());
        getSharedPreferences("kotlinsharedpreference", Context.MODE_PRIVATE).edit().putString("translation_font_size_key", translationSize).apply();

        String tafseerSize = String.valueOf(this.binding.seekBarTafseer.getProgress());
        getSharedPreferences("kotlinsharedpreference", Context.MODE_PRIVATE).edit().putString("tafseer_font_size_key", tafseerSize).apply();

        // super.onDestroy() comes last, after the seek bars have been read.
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // A missing SURAH_NAME extra makes requireNonNull throw NullPointerException, so the
        // screen cannot open without it.
        String surahName = getIntent().getStringExtra("SURAH_NAME");
        Objects.requireNonNull(surahName);

        this.surahName = surahName;

        // Stored sizes are strings; a value that is not a decimal integer makes parseInt throw
        // NumberFormatException, and SeekBar clamps a value outside its range to the nearest end.
        this.binding.seekBarArabic.setProgress(Integer.parseInt(PreferenceHelper.getPreference(this, "arabic_font_size_key")));
        this.binding.seekBarTranslation.setProgress(Integer.parseInt(PreferenceHelper.getPreference(this, "translation_font_size_key")));
        this.binding.seekBarTafseer.setProgress(Integer.parseInt(PreferenceHelper.getPreference(this, "tafseer_font_size_key")));
        // Any reciter value other than "al_afasy" shows Sudais, matching the reciter dialog.
        if (Objects.equals(PreferenceHelper.getPreference(this, "reciter_key"), "al_afasy")) {
            this.binding.tvReciter.setText(getString(R.string.mishary_rashid_al_afasy));
        } else {
            this.binding.tvReciter.setText(getString(R.string.abdur_rahman_as_sudais));
        }
        // Any translation value other than "urdu" or "hindi" shows English, matching the
        // translation dialog.
        if (Objects.equals(PreferenceHelper.getPreference(this, "translation_key"), "urdu")) {
            this.binding.tvTranslation.setText(getString(R.string.urdu));
        } else if (Objects.equals(PreferenceHelper.getPreference(this, "translation_key"), "hindi")) {
            this.binding.tvTranslation.setText(getString(R.string.hindi));
        } else {
            this.binding.tvTranslation.setText(getString(R.string.english));
        }
    }
}
