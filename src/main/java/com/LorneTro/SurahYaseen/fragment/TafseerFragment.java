/*
 * Shows a fixed surah as a list of rows that pair each Arabic ayah with a translation and a
 * tafseer, with banner or native ads above it. onCreateView picks the ad layout from network
 * state, purchase state and remote config. onViewCreated checks the stored tafseer language. If
 * none is set, loading waits until the tab becomes visible: setUserVisibleHint then asks for
 * English or Urdu, saves the choice and calls intializeSurahData. That method parses three XML
 * resources through the shared xpp field, using getTranslation to choose the translation file, and
 * joins the results by index into the list adapter.
 */
package com.LorneTro.SurahYaseen.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.adapter.CustomAyahAndTafseerAdapter;
import com.LorneTro.SurahYaseen.adapter.XMLParser;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.application.GlobalClass;
import com.LorneTro.SurahYaseen.helper.ExtFuncKt;
import com.LorneTro.SurahYaseen.model.SurahModel;
import com.LorneTro.SurahYaseen.preference.SharedPreference;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigDataKt;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class TafseerFragment extends Fragment {
    private ListView surahAndTafseerView;
    /**
     * Index of the stored translation language, copied from preferences in onViewCreated. It picks
     * the case in getTranslation, and any value outside 0 to 17 leaves xpp and bismillahText
     * unchanged there.
     */
    private int dialogLanguagePosition = 0;
    private ArrayList<String> translationList;
    private String bismillahText;
    private GlobalClass mGlobal;
    /**
     * One parser field reused for every resource: each getXml call replaces it before the next
     * XMLParser call reads it.
     */
    private XmlPullParser xpp;
    private String tafseerLanguage;
    private ArrayList<String> tafseerList;
    /**
     * Fixed surah index passed to every XMLParser call and to the adapter. Nothing in this class
     * changes it.
     */
    private int surahPosition = 36;
    /**
     * Preselected item in the language dialog, where 0 means English and 1 means Urdu. The country
     * check may set it to 1, item clicks update it, and the Ok handler reads it.
     */
    private int defaultSelection = 0;
    private CustomAyahAndTafseerAdapter adapter;
    private SharedPreference mSharedPreference;

    public static TafseerFragment newInstance() {
        return new TafseerFragment();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGlobal = new GlobalClass();
        mSharedPreference = new SharedPreference(getContext());
        translationList = new ArrayList<>();
        tafseerList = new ArrayList<>();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_tafseer, container, false);
        surahAndTafseerView = view.findViewById(R.id.surah_and_tafseer_list_view);

        FrameLayout layoutAdView = view.findViewById(R.id.layout_adView);

        FrameLayout adContainerView = view.findViewById(R.id.ad_view_container);
        ConstraintLayout constraintAdLayout = view.findViewById(R.id.nativeLayout);
        ConstraintLayout viewLayout = view.findViewById(R.id.ads_layout);
        // Ads are set up only when the device is online and nothing has been purchased. Otherwise
        // the whole ad_layout is hidden.
        if (ExtFuncKt.isNetworkConnected(getActivity()) && !ExtFuncKt.isAlreadyPurchased(getActivity())) {

            // A remote value of 1 selects the banner and hides the native layout. Any other value
            // takes the native path and hides the banner frame.
            if (RemoteConfigData.Companion.getRemoteAdSettings().getShowSurahBanner().getValue() == 1) {
                constraintAdLayout.setVisibility(View.GONE);
                viewLayout.setVisibility(View.VISIBLE);
                ExtFuncKt.showBanner(requireContext(), adContainerView, layoutAdView);
            } else {
                viewLayout.setVisibility(View.VISIBLE);
                layoutAdView.setVisibility(View.GONE);

                // A native ad is requested only when an activity is attached and the remote native
                // flag is 1. Otherwise the native layout is hidden and only the empty ads_layout
                // stays visible.
                if (getActivity() != null && RemoteConfigDataKt.getRemoteConfig().getSurahNative().getValue() == 1) {
                    ShimmerFrameLayout shimmerFrameLayout = view.findViewById(R.id.splash_shimmer);
                    FrameLayout nativeContainer = view.findViewById(R.id.native_adContainerView);
                    ConstraintLayout rootConstraintLayout = view.findViewById(R.id.root_layout);
                    NativeAdsHelper manager = new NativeAdsHelper(getActivity());
                    manager.setNativeAd(shimmerFrameLayout, nativeContainer, rootConstraintLayout, getString(R.string.native_id_surah));
                } else {
                    ConstraintLayout surahConstraintLayout = view.findViewById(R.id.nativeLayout);
                    surahConstraintLayout.setVisibility(View.GONE);
                }

            }
        } else {
            View adView = view.findViewById(R.id.ad_layout);
            adView.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The saved translation position drives getTranslation later and is also mirrored into
        // mGlobal.translationIndex.
        dialogLanguagePosition = mSharedPreference.getTranslationLanguage();
        mGlobal.translationIndex = dialogLanguagePosition;

        // Derives the language-set flag from the stored tafseer name: null gives false, while
        // "English" or "Urdu" gives true. Any other stored value leaves the flag as it was.
        if (mSharedPreference.getTafseerLanguage() == null) {
            mSharedPreference.setIsLanguageSet(false);
        } else if (mSharedPreference.getTafseerLanguage().equals("English")) {
            mSharedPreference.setIsLanguageSet(true);
        } else if (mSharedPreference.getTafseerLanguage().equals("Urdu")) {
            mSharedPreference.setIsLanguageSet(true);
        }

        /* If language of tafseer is not set then first launch will be true*/
        if (!mSharedPreference.islanguageSet()) {
            mSharedPreference.setFirstTafseerLaunch(true);
        }
        // Once a language is known, the list is filled straight away instead of waiting for the
        // dialog.
        if (!mSharedPreference.isFirstTafseerLaunch()) {
            intializeSurahData();
        }
    }

    /**
     * Fills the list from three parsed resources. It needs a stored tafseer language because
     * tafseerLanguage.equals is called without a null check, so it runs only after the preference
     * is set.
     */
    private void intializeSurahData() {
        // copy quran data in list
        xpp = getActivity().getResources().getXml(R.xml.quran_uthmani);
        // The Arabic text is parsed first and comes with the general bismillah string. Its size
        // sets how many rows are built.
        ArrayList<String> quranList = XMLParser.getTranslatedAyaList(getContext(),
                xpp,
                surahPosition,
                getActivity().getResources().getString(R.string.bismillah));

        // Tafseer language
        tafseerLanguage = mSharedPreference.getTafseerLanguage();

        // translation list according by language
        getTranslation();
        // getTranslation has just pointed xpp at the chosen translation file and set its matching
        // bismillah text, so this parse reads that file rather than the Arabic one.
        translationList = XMLParser.getTranslatedAyaList(getContext(), xpp, surahPosition, bismillahText);

        ArrayList<SurahModel> surahModelArrayList = null;
        // Only "English" and "Urdu" load a tafseer resource. For any other value, tafseerList
        // stays as it was, which is empty after onCreate or after an earlier call cleared it.
        if (tafseerLanguage.equals("English")) {
            xpp = getActivity().getResources().getXml(R.xml.tafseer_english);
            tafseerList = XMLParser.getTranslatedAyaList(getContext(), xpp, surahPosition, null);
        } else if (tafseerLanguage.equals("Urdu")) {
            xpp = getActivity().getResources().getXml(R.xml.tafseer_urdu);
            tafseerList = XMLParser.getTranslatedAyaList(getContext(), xpp, surahPosition, null);
        }

        surahModelArrayList = new ArrayList<SurahModel>();
        // Joins the lists by position: row i takes entry i of the Arabic, translation and tafseer
        // lists. Each list must therefore have at least quranList.size() entries, or get(i) throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < quranList.size(); i++) {
            surahModelArrayList.add(new SurahModel(quranList.get(i),
                    translationList.get(i),
                    null,
                    tafseerList.get(i)));
        }
        // Each string has already been passed into a SurahModel, so clearing the lists drops only
        // the list storage. The next call refills tafseerList and translationList from fresh
        // parses.
        quranList.clear();
        translationList.clear();
        tafseerList.clear();

        adapter = new CustomAyahAndTafseerAdapter(getContext(), surahPosition, surahModelArrayList);
        surahAndTafseerView.setAdapter(adapter);
    }

    /**
     * Maps positions 0 to 17 to a translation XML file and its matching bismillah string.
     * Positions 0 and 1 load the same English file. Example: position 7 selects urdu_jalandhry
     * with bismillahTextUrdu.
     */
    private void getTranslation() {
        switch (dialogLanguagePosition) {
            case 0: //English-Sahih Int
                xpp = getActivity().getResources().getXml(R.xml.english_translation);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextEngSaheeh);
                break;
            case 1: //English
                xpp = getActivity().getResources().getXml(R.xml.english_translation);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextEngSaheeh);
                break;
            case 2: //English
                xpp = getActivity().getResources().getXml(R.xml.eng_translation_pickthal);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextEngPickthal);
                break;
            case 3: //English
                xpp = getActivity().getResources().getXml(R.xml.eng_translation_shakir);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextEngShakir);
                break;
            case 4: //English
                xpp = getActivity().getResources().getXml(R.xml.eng_translation_maududi);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextEngMadudi);
                break;
            case 5: //English
                xpp = getActivity().getResources().getXml(R.xml.eng_translation_daryabadi);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextEngDarayabadi);
                break;
            case 6: //English
                xpp = getActivity().getResources().getXml(R.xml.eng_translation_yusufali);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextEngYusaf);
                break;
            case 7: //Urdu Jalandhry
                xpp = getActivity().getResources().getXml(R.xml.urdu_jalandhry);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextUrdu);
                break;
            case 8: //Spanish Cortes
                xpp = getActivity().getResources().getXml(R.xml.spanish_cortes_trans);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextSpanishCortes);
                break;
            case 9: //French
                xpp = getActivity().getResources().getXml(R.xml.french_trans);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextFrench);
                break;
            case 10: //Chinese
                xpp = getActivity().getResources().getXml(R.xml.chinese_trans);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextChinese);
                break;
            case 11: //Persian
                xpp = getActivity().getResources().getXml(R.xml.persian_ghoomshei_trans);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextPersianGhommshei);
                break;
            case 12: //Italian
                xpp = getActivity().getResources().getXml(R.xml.italian_trans);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextItalian);
                break;
            case 13: //Dutch Keyzer Trans
                xpp = getActivity().getResources().getXml(R.xml.dutch_trans_keyzer);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextDutchKeyzer);
                break;
            case 14: //Indonesian Bahasa Trans
                xpp = getActivity().getResources().getXml(R.xml.indonesian_bhasha_trans);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextIndonesianBahasha);
                break;
            case 15: //Hindi
                xpp = getActivity().getResources().getXml(R.xml.surah_hindi);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextHindi);
                break;
            case 16: //Malay
                xpp = getActivity().getResources().getXml(R.xml.surah_malay);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextMalay);
                break;
            case 17: //Bangali
                xpp = getActivity().getResources().getXml(R.xml.surah_bengali);
                bismillahText = getActivity().getResources().getString(R.string.bismillahTextBengali);
                break;
        }
    }

    /**
     * Runs when the tab's visibility changes. Hiding the badge only on the visible call means it
     * disappears the first time the user opens this tab.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            SurahAndTafseerFragment.newBadge.setVisibility(View.GONE);
            if (mSharedPreference.isFirstTafseerLaunch()) {
                // The flag is cleared before the dialog opens, so later visibility changes do not
                // show the dialog again.
                mSharedPreference.setFirstTafseerLaunch(false);

                // Preselects Urdu for Pakistan. The network country ISO is checked first, and the
                // SIM ISO is used only when the network value is empty. Example: network "" and
                // SIM " PK " trim and lowercase to "pk", so defaultSelection becomes 1.
                TelephonyManager manager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
                String countryCodeValue = manager.getNetworkCountryIso().trim().toLowerCase();
                if (countryCodeValue.equals("pk")) {
                    defaultSelection = 1;
                } else if (countryCodeValue.equals("") &&
                        manager.getSimCountryIso().trim().toLowerCase().equals("pk")) {
                    defaultSelection = 1;
                }


                // Pop up dialog
                CharSequence[] languages = new CharSequence[]{"English", "Urdu"};
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.DefaultAlertDialogTheme);
                builder.setTitle("Set Tafseer Language:");

                // The dialog cannot be dismissed by back or outside taps, so the Ok button is the
                // only way out. That button is also the only path that stores a language and loads
                // the data.
                builder.setCancelable(false);

                // Item clicks only record the index. Nothing is saved until Ok is pressed.
                builder.setSingleChoiceItems(languages, defaultSelection, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                defaultSelection = 0;
                                break;

                            case 1:
                                defaultSelection = 1;
                                break;

                        }
                    }
                });
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Set language according to user selection
                        if (defaultSelection == 0) {
                            mSharedPreference.setTafseerLanguage("English");
                        } else if (defaultSelection == 1) {
                            mSharedPreference.setTafseerLanguage("Urdu");
                        }
                        intializeSurahData();
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }

            // Uses a separate one-time preference flag from isFirstTafseerLaunch. It is cleared on
            // the first visible call and hides the badge again.
            if (mSharedPreference.isTafseerFirstLaunch()) {
                mSharedPreference.setIsTafseerFirstLaunch(false);
                SurahAndTafseerFragment.newBadge.setVisibility(View.GONE);
            }


        }

    }
}
