/*
 * Shows one surah as a scrolling list of ayahs, with Arabic text, a translation and a
 * transliteration, and plays its recitation while highlighting each ayah as the audio reaches that
 * ayah's start offset. onCreate reads the surah position and download link from the arguments and
 * registers two broadcast receivers on the application object. onCreateView wires the buttons and
 * calls observeData, which loads settings and audio on an io thread and then builds the list on
 * the main thread. Play starts the MediaPlayer and posts sendUpdatesToUI, which keeps calling
 * focusOnView to compare the player position with timeAyahSurah[delayIndex]. The fields play,
 * delayIndex, mGlobal.ayahPos and callCheck are shared by every playback path, and a missing audio
 * file leads to a download dialog whose result reloads the player.
 */
package com.LorneTro.SurahYaseen.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.activity.HomeActivity;
import com.LorneTro.SurahYaseen.adapter.CustomAyaListAdapter;
import com.LorneTro.SurahYaseen.adapter.XMLParser;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.application.GlobalClass;
import com.LorneTro.SurahYaseen.helper.Constants;
import com.LorneTro.SurahYaseen.helper.DownloadDialog;
import com.LorneTro.SurahYaseen.helper.ExtFuncKt;
import com.LorneTro.SurahYaseen.helper.FileUtils;
import com.LorneTro.SurahYaseen.model.SurahModel;
import com.LorneTro.SurahYaseen.preference.SharedPreference;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigDataKt;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParser;

/**
 * Receives MediaPlayer completion callbacks to rewind and optionally repeat. Its own five control
 * buttons all go through one onClick, which dispatches on each view's tag.
 */
public class SurahFragment extends Fragment implements  MediaPlayer.OnCompletionListener,View.OnClickListener{

    /**
     * suraPosition is the 1-based surah number taken from the arguments. play is 1 while audio
     * runs and 0 when paused or stopped. delayIndex is the index of the next ayah offset still
     * awaited. totalAyas is the upper bound accepted by the go-to dialog. timeAyahSurah holds
     * per-ayah start offsets in milliseconds and is chosen by initializeSettings.
     */
    private int surahNumber,suraPosition=36,play = 0,delayIndex=0,totalAyas=83,dialogLanguagePosition=0,timeAyahSurah[]={},fontIndex;
    /**
     * prevReciter starts at -1, so it differs from any stored reciter and the first run() loads
     * audio. onSettingClick copies reciter into it, so audio is reloaded after settings only if
     * the reciter changed. lastRead is read once in onCreate, and -1 means nothing is saved.
     * requestDownload is the request code matched in onActivityResult.
     */
    private int reciter = 0, prevReciter = -1,lastRead = -1,requestDownload=3;
    /**
     * audioFile is the downloaded file name built in initializeAudios, without the "temp_" prefix.
     * surahLink is passed on to the download dialog unchanged.
     */
    private String surahNames[],suraName,shareAyaBody,audioFile, surahLink="",bismillahText,hintText;
    public ImageView settingsButton;
    public ImageView playButton, stopButton, lastReadButton,repeatButton;
    /**
     * callCheck is true during a phone call and blocks every user control. checkSettings marks a
     * trip to the settings screen, so that onResume reloads. rowClick means an ayah was picked
     * while not playing, so the next play seeks to it. firstTimeAudio means the player has not yet
     * been positioned since it was created or reset. dualDialogCheck stops a second download
     * dialog until onResume clears it.
     */
    private boolean isRepeatOn=false, isDownloadDialogClicked=false,dualDialogCheck=false,  callCheck = false
            ,chkTransliteration=true,checkSettings=false,rowClick=false,firstTimeAudio=false;
    private  CustomAyaListAdapter adapter;
    private  GlobalClass mGlobal;
    private MediaPlayer mediaPlayer;
    private XmlPullParser xpp;
    private ListView ayahListView;
    /**
     * Bound to the looper of the thread that creates the fragment, the main thread. Every
     * scheduling of sendUpdatesToUI goes through it.
     */
    private final Handler handler = new Handler(Looper.myLooper());
    private EditText ayaNumberField ;
    private TextView goToText,calibrationDoneButton;
    private AlertDialog alertDialog = null;
    private  RelativeLayout mainLayout,calibrationLayout;
    private  SharedPreference mSharedPreference;
    private Button transparentButton;
    /**
     * arabicList, translationList and transliterationList are parallel lists indexed by ayah
     * position. The long-press share and initializeSurahData both read the same index from all
     * three.
     */
    private ArrayList<String> arabicList;
    private ArrayList<String> translationList;
    private ArrayList<String> transliterationList;
    private ProgressBar surahLoadBar;
    private TelephonyManager telephonyManager;


    public SurahFragment() {
    }
    /**
     * Returns a fragment with no arguments. onCreate reads SurahPos and SurahLink from the
     * arguments, so a caller has to supply them before the fragment is created.
     */
    public static SurahFragment newInstance() {
        return  new SurahFragment();
    }
    /**
     * Set true once a playable source is attached, or at once for surah 36, whose audio is
     * bundled. While false, pressing play offers a download instead.
     */
    public boolean audioFound = false;
    /**
     * This is the single value emitted by the observable in observeData. onNext ignores it.
     */
    public String threadstatus="threadrunning";
    /**
     * Static, so every instance of this fragment shares it. While true, play only shows a
     * "downloading" toast.
     */
    public static boolean isDownloading;


    /**
     * Resets mGlobal.ayahPos so the highlight starts at the first ayah. getArguments() must not be
     * null here, because the bundle reads below would fail without it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGlobal=  ((GlobalClass) requireContext().getApplicationContext() );
        mGlobal.ayahPos=0;
        mSharedPreference = new SharedPreference(getContext());
        Bundle bundle = this.getArguments();
        if(HomeActivity.layout_nav != null){
            HomeActivity.layout_nav.setVisibility(View.GONE);
        }
        surahNumber = bundle.getInt("SurahPos");
        surahLink = bundle.getString("SurahLink");
        suraPosition = surahNumber;
        surahNames = getResources().getStringArray(R.array.surah_names);
        // surah_names is indexed from 0 while suraPosition counts from 1. For example, position 36
        // reads element 35.
        suraName = "Surah " + surahNames[suraPosition - 1];
        lastRead = getLastRead();
        // Both receivers are registered on the application object rather than the activity.
        // onDestroy and StopAudioBroadcast unregister them from that same object.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("StopAudioBroadcast");
        mGlobal.registerReceiver(StopAudioBroadcast, intentFilter);
        IntentFilter filter = new IntentFilter("complete_broadcastt");
        mGlobal.registerReceiver(downloadComplete, filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_surah, container, false);
        lastReadButton = view.findViewById(R.id.last_read_button);
        // The done button, transparent button, settings button and calibration layout belong to
        // the host activity's layout, not to this fragment's view.
        calibrationDoneButton = getActivity().findViewById(R.id.done_button);
        mainLayout = view.findViewById(R.id.main_layout);
        surahLoadBar = view.findViewById(R.id.surah_load_bar);
        transparentButton = getActivity().findViewById(R.id.transparent_button);
        ayahListView = view.findViewById(R.id.surah_view);
        playButton = view.findViewById(R.id.play_button);
        stopButton = view.findViewById(R.id.stop_button);
        repeatButton = view.findViewById(R.id.repeat_button);
        settingsButton = getActivity().findViewById(R.id.settings_button);
        goToText = view.findViewById(R.id.goToTxt);
        playButton.setOnClickListener(this);
        repeatButton.setOnClickListener(this);
        stopButton.setOnClickListener(this);
        lastReadButton.setOnClickListener(this);
        goToText.setOnClickListener(this);
        calibrationLayout = getActivity().findViewById(R.id.main_calibration_layout);

        // The list stays empty and the load bar stays up until this asynchronous load completes.
        observeData();

        // frag_flag is set to "surah" before onSettingClick runs, and the back button compares it
        // against "setting".
        settingsButton.setOnClickListener(v -> {
            HomeActivity.frag_flag = "surah";
            onSettingClick(v);
        });


        // Taps are ignored during a call. checkSelection sets mGlobal.ayahPos to the tapped
        // position, so the saved last-read is that ayah.
        ayahListView.setOnItemClickListener((adapterView, itemView, position, l) -> {
            if (!callCheck) {
                checkSelection(position);
                saveLastRead(mGlobal.ayahPos);
            }
        });

        // Back pauses playback without rewinding. Unless frag_flag is "setting", an interstitial
        // may be shown first, and its callback re-enables the button and then goes back.
        HomeActivity.back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtFuncKt.disableMultiClick(v);
                if (getActivity() != null) {
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    }

                    if (HomeActivity.frag_flag != "setting")
                    {
                        if(getActivity() != null)
                        {
                            AdsExtensionKt.showInterstitial(getActivity(),new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    v.setEnabled(true);
                                    getActivity().onBackPressed();
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                       else {
                       v.setEnabled(true);
                       getActivity().onBackPressed(); }
                    }
                   else { getActivity().onBackPressed(); }
                }
            }
        });

        FrameLayout  adsLayout ;
        adsLayout= view.findViewById(R.id.layout_adView);
        FrameLayout adContainerView = view.findViewById(R.id.ad_view_container);

        ConstraintLayout nativeLayout = view.findViewById(R.id.nativeLayout);
        ConstraintLayout ads_layout = view.findViewById(R.id.ads_layout);



        // Without a network, or after a purchase, the whole ad area is hidden. Otherwise, remote
        // config value 1 for the surah banner shows a banner. Any other value shows the native ad
        // layout, which is filled only when the surah native flag is 1.
        if (ExtFuncKt.isNetworkConnected(getActivity()) && !ExtFuncKt.isAlreadyPurchased(getActivity())) {
            if (RemoteConfigData.Companion.getRemoteAdSettings().getShowSurahBanner().getValue() == 1) {
                nativeLayout.setVisibility(View.GONE);
                ads_layout.setVisibility(View.VISIBLE);
                ExtFuncKt.showBanner(requireContext(), adContainerView, adsLayout);
            } else {
                nativeLayout.setVisibility(View.VISIBLE);
                ads_layout.setVisibility(View.GONE);
                if(getActivity() != null && RemoteConfigDataKt.getRemoteConfig().getSurahNative().getValue() == 1){
                    ShimmerFrameLayout shimmerLayout = view.findViewById(R.id.splash_shimmer);
                    FrameLayout adView = view.findViewById(R.id.native_adContainerView);
                    ConstraintLayout rootLayout = view.findViewById(R.id.root_layout);
                    new NativeAdsHelper(getActivity()).setNativeAd(shimmerLayout, adView, rootLayout, getString(R.string.native_id_surah));
                }
                else{
                    view.findViewById(R.id.nativeLayout).setVisibility(View.GONE);
                }
            }
        } else {
            view.findViewById(R.id.ad_layout).setVisibility(View.GONE);
        }
        return view;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Long-press shares the ayah at that row. The transliteration is included only when
        // GlobalClass.hideTransliteration is true, a flag that initializeSettings copies from the
        // stored transliteration setting. Returning true consumes the press, so the item click
        // listener does not also run.
        ayahListView.setOnItemLongClickListener((adapterView, itemView, i, l) -> {
            if (!GlobalClass.hideTransliteration) {
                shareAyaBody = arabicList.get(i) + "\n \n" + translationList.get(i) + "\n \nhttps://play.google.com/store/apps/details?id=" + getContext().getPackageName();
            } else {
                shareAyaBody = arabicList.get(i) + "\n \n" + transliterationList.get(i) + "\n \n" + translationList.get(i) + "\n \nhttps://play.google.com/store/apps/details?id=" + getContext().getPackageName();
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, suraName);
            intent.putExtra(Intent.EXTRA_TEXT, shareAyaBody);
            startActivity(Intent.createChooser(intent, "Share via"));
            return true;
        });
    }

    /**
     * Runs on an io thread from run(). Preference maps are unboxed into primitives, so a missing
     * key throws a NullPointerException, which run() catches and prints.
     */
    public void initializeSettings() {
        String deviceType = getResources().getString(R.string.device);
        isRepeatOn = mSharedPreference.isRepeatSurah();
        HashMap<String, Boolean> translationMap = mSharedPreference.getTranslationSettings();
        HashMap<String, Integer> fontMap = mSharedPreference.getFontSettings();
        dialogLanguagePosition = mSharedPreference.getTranslationLanguage();
        chkTransliteration = translationMap.get("transliteration");
        fontIndex = fontMap.get("fontIndex");
        reciter = fontMap.get("reciter_new");
        fontIndex = fontMap.get("fontIndex");
        // A stored font index of -1 falls back to entry 2 of the size arrays.
        if (fontIndex == -1) fontIndex = 2;
        // The device type string comes from resources and selects the English font size table. A
        // value other than small, medium or large leaves mGlobal.fontSizeEnglish unchanged.
        if (deviceType.equals("small")) {
            mGlobal.fontSizeEnglish = mGlobal.fontSizeEnglishSmall[fontIndex];
        } else if (deviceType.equals("medium")) {
            mGlobal.fontSizeEnglish = mGlobal.fontSizeEnglishMedium[fontIndex];
        } else if (deviceType.equals("large")) {
            mGlobal.fontSizeEnglish = mGlobal.fontSizeEnglishLarge[fontIndex];
        }
        // Picks the offset table by reciter and surah. Reciter 1 uses the "Two" tables, and
        // reciter 0 or any other value uses the "One" tables. Surahs other than 18, 55, 56 and 67
        // fall through to the Yasin tables. For example, reciter 1 with surah 55 gets
        // timeReciterRehmanTwo, and reciter 2 with surah 18 gets timeReciterKahfOne.
        if (reciter == 0) {
            if (suraPosition == 18) timeAyahSurah = mGlobal.timeReciterKahfOne;
            else if (suraPosition == 55) timeAyahSurah = mGlobal.timeReciterRehmanOne;
            else if (suraPosition == 56) timeAyahSurah = mGlobal.timeReciterWaqiaOne;
            else if (suraPosition == 67) timeAyahSurah = mGlobal.timeReciterMulkOne;
            else timeAyahSurah = mGlobal.timeReciterYasin;
        } else if (reciter == 1) {
            if (suraPosition == 18) timeAyahSurah = mGlobal.timeReciterKahfTwo;
            else if (suraPosition == 55) timeAyahSurah = mGlobal.timeReciterRehmanTwo;
            else if (suraPosition == 56) timeAyahSurah = mGlobal.timeReciterWaqiaTwo;
            else if (suraPosition == 67) timeAyahSurah = mGlobal.timeReciterMulkTwo;
            else timeAyahSurah = mGlobal.timeReciterYasinTwo;
        } else {
            if (suraPosition == 18) timeAyahSurah = mGlobal.timeReciterKahfOne;
            else if (suraPosition == 55) timeAyahSurah = mGlobal.timeReciterRehmanOne;
            else if (suraPosition == 56) timeAyahSurah = mGlobal.timeReciterWaqiaOne;
            else if (suraPosition == 67) timeAyahSurah = mGlobal.timeReciterMulkOne;
            else timeAyahSurah = mGlobal.timeReciterYasin;
        }
        // The language index and transliteration flag are published on the application object and
        // the static GlobalClass field, where other classes can read them.
        mGlobal.translationIndex = dialogLanguagePosition;
        GlobalClass.hideTransliteration = chkTransliteration;
    }

    /**
     * Runs on the main thread from observeData's onComplete, after settings are loaded.
     * getTranslation must run between the first two parses, because it sets xpp and bismillahText
     * for the chosen language. The loop reads translation and transliteration at each Arabic
     * index, so those lists must be at least as long as the Arabic list. A new adapter is built on
     * each run, so changed settings take effect.
     */
    public void initializeSurahData() {
        if (getActivity() != null) {
            xpp = requireContext().getResources().getXml(R.xml.quran_uthmani);
            arabicList = XMLParser.getTranslatedAyaList(getActivity(), xpp, suraPosition, getContext().getResources().getString(R.string.bismillah));
            getTranslation();
            translationList = XMLParser.getTranslatedAyaList(getActivity(), xpp, suraPosition, bismillahText);
            xpp = mGlobal.getResources().getXml(R.xml.english_transliteration);
            transliterationList = XMLParser.getTranslatedAyaList(getActivity(), xpp, suraPosition, "Bismi Allahi arrahmani arraheem");

            List<SurahModel> list = new ArrayList<>();

            for (int i = 0; i < arabicList.size(); i++) {
                list.add(new SurahModel(arabicList.get(i), translationList.get(i), transliterationList.get(i), null));
            }

            adapter = new CustomAyaListAdapter(getActivity(), surahNumber, list);
            ayahListView.setAdapter(adapter);
        }
    }

    /**
     * Releases any previous player first. It is called from run() on an io thread, and from the
     * download receiver and onActivityResult on the main thread. firstTimeAudio is set so that the
     * next play seeks to timeAyahSurah[delayIndex] before starting.
     */
    public void initializeAudios() {

        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
        firstTimeAudio = true;
        // Surah 36 is played from a raw resource, whose name is built from the reciter. Reciter 0
        // gives "s_36_a", reciter 1 gives "s_36_s", and reciter 2 gives "36_a2". getIdentifier
        // returns 0 when no such resource exists. In that case the player stays null while
        // audioFound is already true, and play then only resets the button icon.
        if (suraPosition == 36) {
            audioFound = true;
            int audioRes = 0;
            if (reciter == 0) {
                audioRes = getContext().getResources().getIdentifier("s_" + suraPosition + "_a", "raw", getContext().getPackageName());
            } else if (reciter == 1) {
                audioRes = getContext().getResources().getIdentifier("s_" + suraPosition + "_s", "raw", getContext().getPackageName());
            } else {
                audioRes = getContext().getResources().getIdentifier(suraPosition + "_a" + reciter, "raw", getContext().getPackageName());
            }
            if (audioRes > 0) {
                mediaPlayer = MediaPlayer.create(getContext(), audioRes);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.seekTo(timeAyahSurah[0]);
            }

        } else {
            // Every other surah uses a downloaded file. Reciter 1 gets the "_s" suffix and every
            // other reciter gets "_a". For example, surah 18 with reciter 1 looks for
            // "temp_18_s.mp3".
            audioFound = false;
            if (reciter == 0) {
                audioFile = String.valueOf(suraPosition) + "_a.mp3";
            } else if (reciter == 1) {
                audioFile = String.valueOf(suraPosition) + "_s.mp3";
            } else {audioFile = String.valueOf(suraPosition) + "_a.mp3"; }

            try {
                if (!Constants.rootSurahPathAndroid10(requireContext()).exists()) {
                    Constants.rootSurahPathAndroid10(requireContext()).mkdirs();
                }

                File file ;
                // Both SDK branches build the same path, inside the directory from
                // rootSurahPathAndroid10, which the lines above create if it is missing.
                if (Build.VERSION.SDK_INT<Build.VERSION_CODES.Q){
                    file = new File(Constants.rootSurahPathAndroid10(requireContext()).getAbsolutePath(), "temp_" + audioFile);

                }
                else{
                    file = new File(Constants.rootSurahPathAndroid10(requireContext()).getAbsolutePath(), "temp_" + audioFile);
                }
                Uri uri = Uri.parse(file.getPath());

                // A file is used only if it exists and passes the FileUtils size check for this
                // surah and reciter. Otherwise audioFound stays false and play offers a download.
                // Any exception is logged and leaves audioFound false.
                if (file.exists() && FileUtils.checkAudioFileSize(getContext(), "temp_" + audioFile, suraPosition,reciter)) {
                    mediaPlayer = MediaPlayer.create(getContext(), uri);
                    mediaPlayer.setOnCompletionListener(this);
                    mediaPlayer.seekTo(timeAyahSurah[0]);
                    audioFound = true;
                }
            } catch (
                    Exception e
            ) {
                Log.e("File", e.toString());
            }
        }
    }

    /**
     * Hiding the fragment while audio plays pauses it and flips the icon back to play, so resuming
     * needs a fresh press.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser && mediaPlayer != null) {
            if (play == 1) {
                mediaPlayer.pause();
                play = 0;
                playButton.setImageResource(R.drawable.selector_play_button);
            }
        }
    }

    /**
     * adCounts is a static counter shared with SurahAndTafseerFragment that decides whether an
     * interstitial appears. The callback stores prevReciter and sets checkSettings before
     * replacing this fragment with the settings screen. onPause then stops the UI updater instead
     * of saving, and onResume re-runs observeData.
     */
    public void onSettingClick(View view) {
        SurahAndTafseerFragment.adCounts++;
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }

        AdsExtensionKt.showTimeBasedOrEvenInterstitial(getActivity(), SurahAndTafseerFragment.adCounts, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                prevReciter = reciter;
                checkSettings = true;
                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.main_container, new SettingsFragment(), "SettingFragment");
                transaction.addToBackStack("SettingFragment");
                transaction.commit();
                return Unit.INSTANCE;
            }
        });

    }

    /**
     * Does nothing during a call. The callback runs only after the phone-state permission is
     * granted. It starts listening for call states, then lets isFileExist pick up a file already
     * on disk, and then starts or pauses playback or offers a download. getString and
     * requireActivity throw IllegalStateException when the fragment is detached, which is caught
     * here.
     */
    public void onPlayClick(View view) {

        if (!callCheck) {
            try{
                ExtFuncKt.checkAndRequestPermissions(getActivity(), ExtFuncKt.getPhoneState_Permissions(), getString(R.string.permissions_required), true, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        telephonyManager = (TelephonyManager) requireActivity().getSystemService(Context.TELEPHONY_SERVICE);
                        if (telephonyManager != null) {
                            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                        }
                        isFileExist();

                        if (isDownloading) {
                            Toast.makeText(requireContext(), getString(R.string.downloading_in_progress), Toast.LENGTH_SHORT).show();
                        }
                        else {
                            checkAndInitializeAudio();
                        }

                        return null;
                    }
                });
            }catch (IllegalStateException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Three cases are handled. With audio found, the button toggles between play and pause.
     * Without audio but online, it requests storage permission and then opens the download dialog.
     * Offline, it shows a toast. After a row was picked while stopped, for example row 5, play
     * seeks to timeAyahSurah[5], selects row 5 and sets delayIndex to 6, so focusOnView waits for
     * the start of ayah 6.
     */
    private void checkAndInitializeAudio() {
        if (audioFound) {
            isDownloading = false;
            if (play == 0) {
                if (mediaPlayer != null) {
                    play = 1;
                    if (rowClick) {
                        rowClick = false;
                        firstTimeAudio = false;

                        mediaPlayer.seekTo(timeAyahSurah[delayIndex]);
                        mediaPlayer.start();
                        ayahListView.setSelection(delayIndex);
                        delayIndex++;
                    } else {
                        // Only the first play after creation or reset seeks to the awaited offset.
                        // Later plays resume from wherever the player was paused.
                        if (firstTimeAudio) {
                            mediaPlayer.seekTo(timeAyahSurah[delayIndex]);
                            firstTimeAudio = false;
                        }
                        mediaPlayer.start();
                    }
                    // Removing the callback before posting keeps a single copy of the
                    // self-reposting runnable alive. Two copies would both keep reposting.
                    handler.removeCallbacks(sendUpdatesToUI);
                    handler.postDelayed(sendUpdatesToUI, 0);
                    playButton.setImageResource(R.drawable.selector_pause_button);
                } else {
                    pauseAudio();
                }
            } else {
                pauseAudio();
            }
        } else if (isNetworkConnected()) {
            if (!dualDialogCheck) {
                ArrayList<String> permissions;

                permissions = ExtFuncKt.getStorage_Permissions();

                // API 33 and above use a separate storage permission set in place of the older
                // one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = ExtFuncKt.getTIRAMISU_Storage_Permissions();

                }

                ExtFuncKt.checkAndRequestPermissions(getActivity(), permissions, getString(R.string.permissions_required), true, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {

                        // dualDialogCheck blocks another dialog until onResume.
                        // isDownloadDialogClicked keeps onPause from hiding the settings button
                        // while the dialog activity covers this one. The result comes back to
                        // onActivityResult under requestDownload.
                        dualDialogCheck = true;
                        isDownloadDialogClicked = true;
                        Intent intent = new Intent(getContext(), DownloadDialog.class);
                        intent.putExtra("SURAHNAME", suraName);
                        intent.putExtra("POSITION", suraPosition);
                        intent.putExtra("ANAME", audioFile);
                        intent.putExtra("RECITER", reciter);
                        intent.putExtra("SurahLink", surahLink);
                        startActivityForResult(intent, requestDownload);
                        isDownloading = true;

                        return Unit.INSTANCE;
                    }
                });
            }


        } else {
            showShortToast(getString(R.string.no_network_connection), 500, Gravity.BOTTOM);
        }
    }

    /**
     * Pausing the player only when play is 1 matters because this path is also reached with a null
     * player while play is 0. The icon is reset either way.
     */
    private void pauseAudio() {
        handler.removeCallbacks(sendUpdatesToUI);
        if (play == 1) {
            mediaPlayer.pause();
        }
        play = 0;
        playButton.setImageResource(R.drawable.selector_play_button);
    }

    /**
     * Looks for "temp_" plus audioFile under the app's external files directory, in SurahAudios.
     * If the file is present, it creates a player only when none exists and marks audio as found.
     */
    private void isFileExist(){
        File file = new File((requireContext().getExternalFilesDir("")) + "/SurahAudios", "temp_" + audioFile);
        if (file.exists()) {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(getContext(), Uri.fromFile(file));
            }
            audioFound = true;
        }
    }

    /**
     * Ignored during a call. The new state is persisted and also read by onCompletion to decide
     * whether to restart.
     */
    public void onRepeatClick(View view) {
        if (!callCheck) {
            if (isRepeatOn) {
                isRepeatOn = false;
                repeatButton.setImageResource(R.drawable.selector_repeat_off_button);
                showShortToast(getString(R.string.repeat_off), 1000, Gravity.BOTTOM);
            } else {
                isRepeatOn = true;
                repeatButton.setImageResource(R.drawable.selector_repeat_on_button);

                showShortToast(getString(R.string.repeat_on), 1000, Gravity.BOTTOM);
            }
            mSharedPreference.setRepeatSurah(isRepeatOn);
        }
    }

    /**
     * On devices whose device string is "large", the toast runs its full short duration. Elsewhere
     * it is cancelled after milliesTime, so 500 cuts it to half a second. Both variants sit
     * size_hundred_thirty above or below the gravity edge.
     */
    private void showShortToast(String message, int milliesTime, int gravity) {
        if (getString(R.string.device).equals("large")) {
            Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
            toast.setGravity(gravity, 0, Math.round(getResources().getDimension(R.dimen.size_hundred_thirty)));
            toast.show();
        } else {
            final Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
            toast.setGravity(gravity, 0, Math.round(getResources().getDimension(R.dimen.size_hundred_thirty)));
            toast.show();
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    toast.cancel();
                }
            }, milliesTime);
        }
    }

    public void onStopClick(View view) {
        if (!callCheck) reset();
    }

    /**
     * Stops the updater, and pauses and rewinds only when play is 1, because the player may be
     * null otherwise. A paused player is not rewound here. Instead, firstTimeAudio with delayIndex
     * 0 makes the next play seek to timeAyahSurah[0]. List refresh and scrolling are skipped until
     * the adapter exists.
     */
    public void reset() {
        handler.removeCallbacks(sendUpdatesToUI);
        if (play == 1) {
            mediaPlayer.pause();
            mediaPlayer.seekTo(0);
        }
        mGlobal.ayahPos = 0;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            playButton.setImageResource(R.drawable.selector_play_button);
            ayahListView.setSelection(0);
        }
        delayIndex = 0;
        play = 0;
        firstTimeAudio = true;
    }
    /**
     * Reposts itself with no delay, so focusOnView runs on every pass of the main looper until
     * removeCallbacks is called. That happens on pause, reset, seek, calls, settings and destroy.
     * The player must stay non-null while it is scheduled.
     */
    private Runnable sendUpdatesToUI = new Runnable() {
        public void run() {
            focusOnView();
            handler.postDelayed(this, 0);
        }
    };
    /**
     * timeAyahSurah holds the start offset in milliseconds of each ayah, and delayIndex is the
     * next ayah whose start is awaited. With offsets {0, 4200, 9100}, delayIndex 1 and a player
     * position of 4300, ayah 1 is highlighted and saved as last read, and delayIndex becomes 2. At
     * most one ayah advances per pass, and none once delayIndex is past the last offset.
     */
    private void focusOnView() {
        if (delayIndex < timeAyahSurah.length && mediaPlayer.getCurrentPosition() >= timeAyahSurah[delayIndex]) {
            Log.v(String.valueOf(mediaPlayer.getCurrentPosition()), String.valueOf(timeAyahSurah[delayIndex]) + "---" + String.valueOf(delayIndex));
            mGlobal.ayahPos = delayIndex;
            adapter.notifyDataSetChanged();
            ayahListView.setSelection(mGlobal.ayahPos);
            delayIndex++;
            // Saving here makes the stored last-read ayah follow the recitation as it advances.
            saveLastRead(mGlobal.ayahPos);
        }
    }

    /**
     * lastRead is read once in onCreate and not refreshed after later saves. -1 shows a "no last
     * read" toast. 0 jumps to the first ayah with a hint to press to save. Any other value jumps
     * to that ayah and hides this button.
     */
    public void onLastRead(View view) {
        if (lastRead == -1) {
            showShortToast(getString(R.string.no_last_read), 500, Gravity.BOTTOM);
        } else if (lastRead == 0) {
            checkSelection(lastRead);
            ayahListView.setSelection(lastRead);
            showShortToast(getString(R.string.press_to_save), 500, Gravity.BOTTOM);
        } else {
            checkSelection(lastRead);
            ayahListView.setSelection(lastRead);
            lastReadButton.setVisibility(View.GONE);
        }
    }

    /**
     * While playing, this restarts the audio at the chosen ayah, highlights it and sets delayIndex
     * to the next ayah. For example, tapping 10 seeks to timeAyahSurah[10] and waits for offset
     * 11. Otherwise it only records the choice and sets rowClick, so the next play seeks there.
     */
    public void checkSelection(int position) {
        if (mediaPlayer != null && audioFound) {
            if (play == 1) {
                handler.removeCallbacks(sendUpdatesToUI);
                mediaPlayer.pause(); //pause
                delayIndex = position;
                play = 1;
                mGlobal.ayahPos = position;
                adapter.notifyDataSetChanged();
                ayahListView.setSelection(mGlobal.ayahPos);
                delayIndex++;
                mediaPlayer.seekTo(timeAyahSurah[position]);
                mediaPlayer.start();
                handler.removeCallbacks(sendUpdatesToUI);
                handler.postDelayed(sendUpdatesToUI, 0);
            } else {
                rowClick = true;
                delayIndex = position;
                mGlobal.ayahPos = position;
                adapter.notifyDataSetChanged();
            }
        } else {
            rowClick = true;
            delayIndex = position;
            mGlobal.ayahPos = position;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * At completion play is still 1, so reset pauses, rewinds and clears state. With repeat on,
     * onPlayClick runs the full play path again, permission check included, and starts from the
     * first offset because firstTimeAudio was set.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        reset();
        if (isRepeatOn) this.onPlayClick(playButton);
    }

    /**
     * Clearing both download flags lets a new download dialog open after returning from one. The
     * header text is set only for surahs 36, 55, 67, 18 and 56.
     */
    @Override
    public void onResume() {

        super.onResume();
        HomeActivity.menuIcon.setVisibility(View.INVISIBLE);
        HomeActivity.frag_flag = "surah";
        isDownloadDialogClicked = false;
        dualDialogCheck = false;
        if ((suraPosition == 36)) {
            HomeActivity.headerText.setText(getString(R.string.surah_yaseen));
        } else if ((suraPosition == 55)) {
            HomeActivity.headerText.setText(getString(R.string.surah_rahman));
        } else if ((suraPosition == 67)) {
            HomeActivity.headerText.setText(getString(R.string.surah_mulk));
        } else if ((suraPosition == 18)) {
            HomeActivity.headerText.setText(getString(R.string.surah_kahf));
        } else if ((suraPosition == 56)) {
            HomeActivity.headerText.setText(getString(R.string.surah_waqiah));
        }


        requireActivity().findViewById(R.id.settings_button).setVisibility(View.VISIBLE);
        requireActivity().findViewById(R.id.back_icon).setVisibility(View.VISIBLE);
        requireActivity().findViewById(R.id.ramadanTiming).setVisibility(View.GONE);
        requireActivity().findViewById(R.id.notificationBtn).setVisibility(View.INVISIBLE);
        requireActivity().findViewById(R.id.rateBtn).setVisibility(View.GONE);
        requireActivity().findViewById(R.id.premiumBtn).setVisibility(View.INVISIBLE);
        requireActivity().findViewById(R.id.consentBtn).setVisibility(View.GONE);


        // Returning from settings shows the load bar and the transparent button over the list, and
        // reloads settings, list and possibly audio. The updater is restarted only when not
        // reloading and play is still 1.
        if (checkSettings) {
            surahLoadBar.setVisibility(View.VISIBLE);
            transparentButton.setVisibility(View.VISIBLE);
            observeData();
        }
        if (mediaPlayer != null && !checkSettings) {
            if (play == 1) {
                handler.removeCallbacks(sendUpdatesToUI);
                handler.postDelayed(sendUpdatesToUI, 0);
            }
        }
    }


    /**
     * Hides any keyboard raised by the go-to field. The current ayah is saved unless this pause
     * comes from opening settings, in which case only the updater is stopped. Playback is paused
     * and play set to 0. The activity's settings button is hidden unless the pause was caused by
     * the download dialog.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (ayaNumberField != null) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(ayaNumberField.getWindowToken(), 0);
        }
        if (!checkSettings) {
            saveLastRead(mGlobal.ayahPos);
        } else {
            handler.removeCallbacks(sendUpdatesToUI);
        }
        if (mediaPlayer != null) {
            if (play == 1) {
                mediaPlayer.pause();
                play = 0;
                playButton.setImageResource(R.drawable.selector_play_button);
            }
        }
        if (!isDownloadDialogClicked) {
            getActivity().findViewById(R.id.settings_button).setVisibility(View.GONE);
        }
    }

    /**
     * reset runs before release, because reset may still pause and seek the player. The call
     * listener is removed so it no longer calls into this fragment.
     */
    @Override
    public void onDestroy() {
        reset();
        handler.removeCallbacks(sendUpdatesToUI);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }

        // unregisterReceiver throws for a receiver that is not registered. That is the case here
        // after StopAudioBroadcast has already unregistered both, so the exception is caught and
        // logged.
        try {
            if (getActivity() != null) {
                // receivers were registered on the application context
                mGlobal.unregisterReceiver(StopAudioBroadcast);
                mGlobal.unregisterReceiver(downloadComplete);
            }
        } catch (Exception e) {
            Log.d("onDestroysd", "onDestroy: " + e.getMessage());
        }
        super.onDestroy();
    }

    /**
     * Ignored during a call. The field accepts digits only, limited to as many digits as the
     * largest allowed number. Totals are 83 for surah 36, 78 for 55, 110 for 18, 96 for 56 and 30
     * for 67, with 83 for any other surah. Numbers from 0 to that total are accepted.
     */
    public void openGoTo(View view) {
        if (!callCheck) {
            ayaNumberField = new EditText(getContext());
            int filterLength = 0;
            if (suraPosition == 36) {
                hintText = getString(R.string.ente_numberr_between_0_110) + "0 - 83";
                totalAyas = 83;
                filterLength = 2;
            } else if (suraPosition == 55) {
                hintText = getString(R.string.ente_numberr_between_0_110) + "0 - 78";
                totalAyas = 78;
                filterLength = 2;
            } else if (suraPosition == 18) {
                hintText = getString(R.string.ente_numberr_between_0_110) + "0 - 110";
                totalAyas = 110;
                filterLength = 3;
            } else if (suraPosition == 56) {
                hintText = getString(R.string.ente_numberr_between_0_110) + "0 - 96";
                totalAyas = 96;
                filterLength = 2;
            } else if (suraPosition == 67) {
                hintText = getString(R.string.ente_numberr_between_0_110) + " 0 - 30";
                totalAyas = 30;
                filterLength = 2;
            } else {
                hintText = getString(R.string.ente_numberr_between_0_110) + " 0 - 83";
                totalAyas = 83;
                filterLength = 2;
            }


            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(filterLength);
            ayaNumberField.setFilters(filters);
            ayaNumberField.setInputType(InputType.TYPE_CLASS_NUMBER);
            ayaNumberField.setHint(hintText);
            ayaNumberField.setHintTextColor(getResources().getColor(R.color.gray_dark));


            // The positive button is created with no listener and given one in onShow. That way an
            // invalid entry clears the field and shows the hint while the dialog stays open,
            // instead of being dismissed by the default button handling.
            alertDialog = new AlertDialog.Builder(getContext())
                    .setTitle(R.string.go_to_ayah)
                    .setMessage(R.string.enter_ayah_number)
                    .setCancelable(false)
                    .setView(ayaNumberField)
                    .setPositiveButton(getString(R.string.ok), null)
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                                    .hideSoftInputFromWindow(ayaNumberField.getWindowToken(), 0);
                        }
                    }).create();

            // Copied into a local that is never reassigned so the anonymous listener below can
            // capture it.
            int finalFilterLength = filterLength;
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(DialogInterface dialog) {

                    Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    button.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            String text = ayaNumberField.getText().toString();
                            // Empty text fails here. For surah 67, "31" passes the two-digit check
                            // but fails the range check, so the field is cleared and the hint
                            // toast shows.
                            if (text.length() > 0 && text.length() < (finalFilterLength + 1)) {
                                int position = Integer.parseInt(text);
                                if (position >= 0 && position <= totalAyas) {
                                    checkSelection(position);
                                    ayahListView.setSelection(position);
                                    //hide keyboard
                                    ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                                            .hideSoftInputFromWindow(ayaNumberField.getWindowToken(), 0);
                                    alertDialog.dismiss();
                                } else {
                                    ayaNumberField.setText("");
                                    showShortToast(hintText, 1000, Gravity.CENTER);
                                }
                            } else {
                                ayaNumberField.setText("");
                                showShortToast(hintText, 1000, Gravity.CENTER);
                            }
                        }
                    });
                }
            });

            alertDialog.show();
            // The keyboard is forced open so a number can be typed without tapping the field
            // first.
            ayaNumberField.requestFocus();
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /**
     * Points the shared xpp at the chosen translation's XML and picks the matching bismillah text.
     * Indexes 0 and 1 load the same file, and any index above 17 falls back to Urdu. It must be
     * called right before the translation parse, because it overwrites xpp.
     */
    private void getTranslation() {
        switch (dialogLanguagePosition) {
            case 0:
                xpp = getContext().getResources().getXml(R.xml.english_translation);
                bismillahText = getContext().getResources().getString(R.string.bismillahTextEngSaheeh);
                break;
            case 1:
                xpp = getContext().getResources().getXml(R.xml.english_translation);
                bismillahText = getContext().getResources().getString(R.string.bismillahTextEngSaheeh);
                break;
            case 2:
                xpp = getContext().getResources().getXml(R.xml.eng_translation_pickthal);
                bismillahText = getContext().getResources().getString(R.string.bismillahTextEngPickthal);
                break;
            case 3:
                xpp = getContext().getResources().getXml(R.xml.eng_translation_shakir);
                bismillahText = getContext().getResources().getString(R.string.bismillahTextEngShakir);
                break;
            case 4:
                xpp = getContext().getResources().getXml(R.xml.eng_translation_maududi);
                bismillahText = getContext().getResources().getString(R.string.bismillahTextEngMadudi);
                break;
            case 5:
                xpp = getContext().getResources().getXml(R.xml.eng_translation_daryabadi);
                bismillahText = getContext().getResources().getString(R.string.bismillahTextEngDarayabadi);
                break;
            case 6:
                xpp = getContext().getResources().getXml(R.xml.eng_translation_yusufali);
                bismillahText = getContext().getResources().getString(R.string.bismillahTextEngYusaf);
                break;
            case 7:
                xpp = getContext().getResources().getXml(R.xml.urdu_jalandhry);
                bismillahText = getContext().getResources().getString(R.string.bismillahTextUrdu);
                break;
            case 8:
                xpp = getContext().getResources().getXml(R.xml.spanish_cortes_trans);
                bismillahText = getContext().getResources().getString(R.string.bismillahTextSpanishCortes);
                break;
            case 9:
                xpp = getContext().getResources().getXml(R.xml.french_trans);
                bismillahText = getContext().getResources().getString(R.string.bismillahTextFrench);
                break;
            case 10:
                xpp = getContext().getResources().getXml(R.xml.chinese_trans);
                bismillahText = getContext().getResources().getString(R.string.bismillahTextChinese);
                break;
            case 11:
                xpp = getContext().getResources().getXml(R.xml.persian_ghoomshei_trans);
                bismillahText = getContext().getResources().getString(R.string.bismillahTextPersianGhommshei);
                break;
            case 12:
                xpp = getContext().getResources().getXml(R.xml.italian_trans);
                bismillahText = getContext().getResources().getString(R.string.bismillahTextItalian);
                break;
            case 13:
                xpp = getContext().getResources().getXml(R.xml.dutch_trans_keyzer);
                bismillahText = getContext().getResources().getString(R.string.bismillahTextDutchKeyzer);
                break;
            case 14:
                xpp = getContext().getResources().getXml(R.xml.indonesian_bhasha_trans);
                bismillahText = getContext().getResources().getString(R.string.bismillahTextIndonesianBahasha);
                break;

            case 15:
                xpp = getContext().getResources().getXml(R.xml.surah_hindi);
                bismillahText = getContext().getResources().getString(R.string.bismillahTextHindi);
                break;
            case 16:
                xpp = getContext().getResources().getXml(R.xml.surah_malay);
                bismillahText = getContext().getResources().getString(R.string.bismillahTextMalay);
                break;
            case 17:
                xpp = getContext().getResources().getXml(R.xml.surah_bengali);
                bismillahText = getContext().getResources().getString(R.string.bismillahTextBengali);
                break;
            default:
                xpp = getContext().getResources().getXml(R.xml.urdu_jalandhry);
                bismillahText = getContext().getResources().getString(R.string.bismillahTextUrdu);
                break;
        }
    }

    /**
     * Attaches the listener to the activity's done button. Tapping it hides the overlay and the
     * transparent button and records calibration as done, so observeData no longer shows the
     * overlay.
     */
    public void onCalibrationClick() {
        calibrationDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calibrationLayout.setVisibility(View.GONE);
                transparentButton.setVisibility(View.GONE);
                mSharedPreference.setSettingsCalibration(true);
            }
        });
    }

    /**
     * Each button's tag holds a number from 1 to 5, parsed as an int. Tags outside that range are
     * ignored. Case 5 dismisses any dialog still held before building a new go-to dialog.
     */
    private void onButtonClick(View view) {
        switch (Integer.parseInt(view.getTag().toString())) {
            case 1://play
                onPlayClick(view);
                break;
            case 2://stop
                onStopClick(view);
                break;
            case 3://repeat
                onRepeatClick(view);
                break;
            case 4://last read
                onLastRead(view);
                break;
            case 5:
                if (alertDialog != null) alertDialog.dismiss();
                openGoTo(view);
                break;


        }
    }

    @Override
    public void onClick(View view) {
        onButtonClick(view);
    }

    /**
     * Each supported surah has its own preference key. Other surah numbers are not saved, and
     * getLastRead returns -1 for them.
     */
    private void saveLastRead(int ayah) {
        switch (suraPosition) {
            case 18:
                mSharedPreference.setLastReadKahf(ayah);
                break;
            case 36:
                mSharedPreference.setLastReadYasin(ayah);
                break;
            case 55:
                mSharedPreference.setLastReadRahman(ayah);
                break;
            case 56:
                mSharedPreference.setLastReadWaqia(ayah);
                break;
            case 67:
                mSharedPreference.setLastReadMulk(ayah);
                break;

        }
    }

    private int getLastRead() {
        switch (suraPosition) {
            case 18:
                return mSharedPreference.getLastReadKahf();
            case 36:
                return mSharedPreference.getLastReadYasin();
            case 55:
                return mSharedPreference.getLastReadRahman();
            case 56:
                return mSharedPreference.getLastReadWaqia();
            case 67:
                return mSharedPreference.getLastReadMulk();
            default:
                return -1;
        }
    }

    /**
     * Reads STATUS, FROM, NAME and POSITION from the broadcast. A successful "zip" download
     * reloads audio and clears isDownloading only if no audio was found yet. Any other success
     * reloads only when both the position and the file name match this surah. A failure toasts a
     * message, with any "Surah " prefix stripped from the name, for example "Surah Mulk" becomes
     * "Mulk".
     */
    private BroadcastReceiver downloadComplete = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                boolean status = intent.getBooleanExtra("STATUS", false);
                String from = intent.getStringExtra("FROM");
                String name = intent.getStringExtra("NAME");
                int position = intent.getIntExtra("POSITION", -1);

                if (status) {
                    if (from.equals("zip") && !audioFound) {
                        initializeAudios();
                        isDownloading = false;
                        mGlobal.showToast(getString(R.string.download_completed));
                    } else {
                        if (position == suraPosition && name.equals(audioFile)) {
                            initializeAudios();
                        }
                        String Name =surahNames[position-1];
                    }
                } else {
                    String msg;
                    if (from.equals("zip")){
                        msg = "Error Occurred downloading Quran";
                    }else {
                        if (name.contains("Surah ")) {
                          name =  name.replace("Surah ","");
                        }
                        msg = "Error occurred downloading Surah " + name;
                    }

                    mGlobal.showToast(msg);
                }
            }
        }
    };

    /**
     * A RESULT_OK from the download dialog started under requestDownload reloads the player from
     * the file on disk and shows a toast with the already_downloaded string.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == requestDownload){
                initializeAudios();
                showToast(getString(R.string.already_downloaded));
            }
        }
    }

    public void showToast(String msg){
        Toast toast = Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Acts only when a player with audio exists. Ringing or off-hook stops the updater, pauses if
     * playing and sets callCheck, which blocks controls. play stays 1 so that idle knows to
     * resume. Ringing also closes the go-to dialog and swaps the icon, while off-hook leaves the
     * icon unchanged. Idle resumes only if playback was running when the call began, and then
     * clears callCheck.
     */
    PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            if (mediaPlayer != null && audioFound) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    handler.removeCallbacks(sendUpdatesToUI);
                    if (alertDialog != null && alertDialog.isShowing()) {
                        if (ayaNumberField != null) {
                            ((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ayaNumberField.getWindowToken(), 0);
                        }
                        alertDialog.dismiss();
                    }
                    if (play == 1) {
                        callCheck = true;
                        mediaPlayer.pause();
                        playButton.setImageResource(R.drawable.selector_play_button);
                    } else if (play == 0) {
                        callCheck = true;
                    }
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                    if (callCheck) {
                        if (play == 1) {
                            callCheck = false;
                            handler.removeCallbacks(sendUpdatesToUI);
                            handler.postDelayed(sendUpdatesToUI, 0);
                            mediaPlayer.start();
                            playButton.setImageResource(R.drawable.selector_pause_button);
                        } else if (play == 0) {
                            callCheck = false;
                        }
                    }
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    handler.removeCallbacks(sendUpdatesToUI);
                    if (play == 1) {
                        callCheck = true;
                        mediaPlayer.pause();
                    } else if (play == 0) {
                        callCheck = true;
                    }
                }
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };

    /**
     * Fired by the "StopAudioBroadcast" action. It tears down playback: it resets, releases the
     * player and sets it to null, stops call listening and unregisters both receivers. Unregister
     * errors are ignored, because onDestroy may already have done it.
     */
    private  BroadcastReceiver StopAudioBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reset();
            handler.removeCallbacks(sendUpdatesToUI);
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = null;

            if (telephonyManager != null) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
            try {
                mGlobal.unregisterReceiver(StopAudioBroadcast);
                mGlobal.unregisterReceiver(downloadComplete);
            } catch (Exception e) {

            }
        }
    };

    /**
     * Counts the device as online only when an active network exists and reports itself both
     * connected and available.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null
                && activeNetwork.isConnected()
                && activeNetwork.isAvailable();
    }

    /**
     * run() executes on an io thread and onComplete on the main thread. The empty onError is never
     * reached by exceptions inside run(), because run() catches them itself. On completion the
     * list is rebuilt and scrolled to mGlobal.ayahPos, unless the reciter changed, which includes
     * the first load where prevReciter is -1. In that case the position returns to the first ayah,
     * because the offset table changed.
     */
    public void observeData() {
        createObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        initializeSurahData();
                        ayahListView.setSelection(mGlobal.ayahPos);
                        if (prevReciter != reciter) {
                            delayIndex = 0;
                            ayahListView.setSelection(0);
                            mGlobal.ayahPos = 0;
                        }
                        if (checkSettings) {
                            checkSettings = false;
                            adapter.notifyDataSetChanged();
                        }
                        if (isRepeatOn) {
                            repeatButton.setImageResource(R.drawable.selector_repeat_on_button);
                        } else {
                            repeatButton.setImageResource(R.drawable.selector_repeat_off_button);
                        }

                        mainLayout.setBackgroundColor(Color.parseColor("#E1E8ED"));
                        surahLoadBar.setVisibility(View.GONE);
                        transparentButton.setVisibility(View.GONE);
                        // The calibration overlay and the blocking transparent button stay up
                        // until the done button records calibration as finished.
                        if (mSharedPreference.isSettingsCalibration()) {
                            calibrationLayout.setVisibility(View.GONE);
                        } else {
                            calibrationLayout.setVisibility(View.VISIBLE);
                            transparentButton.setVisibility(View.VISIBLE);
                            onCalibrationClick();
                        }
                    }
                });
    }

            /**
             * defer delays the call to run() until subscription, so it runs on the io scheduler
             * chosen in observeData rather than on the calling thread.
             */
            private Observable<String> createObservable() {
                return Observable.defer(() -> Observable.just(run()));
            }

            /**
             * Loads settings first, because initializeAudios needs the reciter and timeAyahSurah.
             * Exceptions are printed and swallowed, so the observable still completes and the list
             * is still built.
             */
            private String run() {
                try {
                    initializeSettings();
                    if (prevReciter != reciter) {
                        initializeAudios();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return threadstatus;
            }
        }
