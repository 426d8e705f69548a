/*
 * Settings screen that loads the stored reading settings into local fields and lets the user
 * change them through dialogs, toggles and a seek bar. Values are written only when the activity's
 * settings button is pressed. Each change goes through changed(), which raises the shared static
 * flag read by isSettingChanged and redraws the values. save() writes through SharedPreference,
 * copies the translation and transliteration values into GlobalClass and goes back.
 */
package com.LorneTro.SurahYaseen.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.activity.HomeActivity;
import com.LorneTro.SurahYaseen.activity.Hijri_Calender_settings_dialog;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.application.GlobalClass;
import com.LorneTro.SurahYaseen.databinding.FragmentSettingsBinding;
import com.LorneTro.SurahYaseen.preference.SharedPreference;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;

import java.util.HashMap;

/**
 * Surah reading settings: reciter, translation, tafseer language, transliteration, font size and
 * notifications. Changes are kept until the toolbar's settings button saves them.
 */
public class SettingsFragment extends Fragment {
    static final String[] RECITERS = {"Reciter 1", "Reciter 2"};
    static final String[] TRANSLATIONS = {"None", "English (Saheeh International)", "English (Pickthall)",
            "English (Shakir)", "English (Maududi)", "English (Daryabadi)", "English (Yusuf Ali)", "Urdu (Jalandhry)",
            "Spanish (Cortes)", "French", "Chinese", "Persian (Ghomshei)", "Italian", "Dutch (Keyzer)",
            "Indonesian (Bahasa)", "Hindi", "Malay", "Bengali"};
    static final String[] TAFSEER_LANGUAGES = {"English", "Urdu"};
    /**
     * Static, so it is shared by every instance and outlives the view. It is cleared on view
     * creation, on view destruction and after saving.
     */
    private static boolean settingChanged = false;

    private FragmentSettingsBinding binding;
    private SharedPreference pref;
    private int reciter, translation, fontIndex;
    private String tafseerLanguage;
    private boolean transliteration, notification;

    public SettingsFragment() {
    }

    public static boolean isSettingChanged() {
        return settingChanged;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        pref = new SharedPreference(requireContext());
        HashMap<String, Integer> font = pref.getFontSettings();
        reciter = font.get(SharedPreference.RECITER);
        // -1 means no stored size, which is shown as index 2 of the six seek bar steps.
        fontIndex = font.get(SharedPreference.FONT_INDEX) == -1 ? 2 : font.get(SharedPreference.FONT_INDEX);
        translation = pref.getTranslationLanguage();
        // A missing tafseer language defaults to English.
        tafseerLanguage = pref.getTafseerLanguage() == null ? TAFSEER_LANGUAGES[0] : pref.getTafseerLanguage();
        transliteration = pref.getTranslationSettings().get(SharedPreference.TRANSLITERATION);
        notification = pref.isNotification();
        settingChanged = false;

        // The large native ad loads only when the remote setting is 1; otherwise its container is
        // hidden.
        if (RemoteConfigData.Companion.getRemoteAdSettings().getSettingNative().getValue() == 1) {
            new NativeAdsHelper(requireActivity()).setLargeNativeAd(binding.nativeLayout.splashShimmer,
                    binding.nativeLayout.adFrame, binding.nativeLayout.rootLayout, getString(R.string.native_id_surah));
        } else {
            binding.nativeLayout.getRoot().setVisibility(View.GONE);
        }

        // Each dialog opens on the current value and writes the chosen index straight into the
        // field. Nothing is stored until save().
        binding.reciterLayout.setOnClickListener(v -> choose(RECITERS, reciter, which -> reciter = which));
        binding.translationLayout.setOnClickListener(v -> choose(TRANSLATIONS, translation, which -> translation = which));
        // Urdu is checked only on an exact match, and any other stored text checks English.
        binding.tafseerTranslationLayout.setOnClickListener(v -> choose(TAFSEER_LANGUAGES,
                tafseerLanguage.equals(TAFSEER_LANGUAGES[1]) ? 1 : 0, which -> tafseerLanguage = TAFSEER_LANGUAGES[which]));
        binding.transliterationLayout.setOnClickListener(v -> {
            transliteration = !transliteration;
            changed();
        });
        binding.notificationLayout.setOnClickListener(v -> {
            notification = !notification;
            changed();
        });
        // Six font sizes, indexes 0 to 5.
        binding.fontSizeBar.setMax(5);
        binding.fontSizeBar.setProgress(fontIndex);
        binding.fontSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The fromUser check keeps the initial setProgress from marking the settings as
                // changed.
                if (fromUser) {
                    fontIndex = progress;
                    changed();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.hijriSettings.setOnClickListener(v -> startActivity(new Intent(requireContext(), Hijri_Calender_settings_dialog.class)));
        // The activity's settings button is rebound on each view creation so that it saves this
        // fragment's values.
        requireActivity().findViewById(R.id.settings_button).setOnClickListener(v -> save());
        showValues();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        HomeActivity.frag_flag = "setting";
        // The surah screen hides this button when it pauses; here it saves.
        requireActivity().findViewById(R.id.settings_button).setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        settingChanged = false;
        binding = null;
    }

    private interface OnChosen {
        void chosen(int which);
    }

    private void choose(String[] items, int checked, OnChosen onChosen) {
        // Choosing an item applies it at once and closes the dialog. Cancel leaves the value as it
        // was.
        new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(items, checked, (dialog, which) -> {
                    onChosen.chosen(which);
                    changed();
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void changed() {
        settingChanged = true;
        showValues();
    }

    private void showValues() {
        // Indexes are clamped for display only, so an out-of-range stored value shows the last
        // entry. For example, translation 25 shows Bengali.
        binding.reciterText.setText(RECITERS[Math.min(reciter, RECITERS.length - 1)]);
        binding.translationText.setText(TRANSLATIONS[Math.min(translation, TRANSLATIONS.length - 1)]);
        binding.tafseerTranslationText.setText(tafseerLanguage);
        setStatus(binding.transliterationStatusIcon, transliteration);
        setStatus(binding.notificationStatusIcon, notification);
    }

    private void setStatus(ImageView icon, boolean on) {
        icon.setImageResource(on ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
    }

    private void save() {
        HashMap<String, Integer> font = pref.getFontSettings();
        // The stored Arabic and English fonts, colours and Arabic face are read back and passed
        // through unchanged. Only size, reciter, translation, tafseer language and transliteration
        // change.
        pref.saveSettings(fontIndex, font.get(SharedPreference.FONT_ARABIC), font.get(SharedPreference.FONT_ENGLISH),
                pref.getString(SharedPreference.FONT_COLOR, ""), pref.getString(SharedPreference.BACKGROUND_COLOR, ""),
                reciter, translation, tafseerLanguage, transliteration, font.get(SharedPreference.FACE_ARABIC), true);
        pref.setTransLanguage(translation);
        pref.setNotification(notification);
        // The application-wide fields are updated too, so screens that read GlobalClass see the
        // new values without reading the preferences again.
        GlobalClass global = (GlobalClass) requireContext().getApplicationContext();
        global.translationIndex = translation;
        GlobalClass.hideTransliteration = transliteration;
        settingChanged = false;
        Toast.makeText(requireContext(), getString(R.string.save), Toast.LENGTH_SHORT).show();
        // Returns to the previous screen once the values are saved.
        requireActivity().onBackPressed();
    }
}
