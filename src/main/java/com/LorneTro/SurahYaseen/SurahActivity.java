/*
 * Shows one surah as a list of rows, each with Arabic text, a translation and a transliteration,
 * and plays a recitation while highlighting the row whose start time playback has reached.
 * Settings and audio are loaded on an AsyncTask, which is started from onCreate and again from
 * onResume after returning from settings; onPostExecute then builds the list the first time, or
 * just redraws it after settings. Playback state is shared through mp, play, delayIndex and
 * rowClick, and the highlighted row is kept in the static CommonData.ayahPos before each
 * notifyDataSetChanged. A separate thread sleeps timerValue milliseconds and messages myHandler,
 * which rotates banner images or requests a network ad and then starts the next thread.
 */
package com.LorneTro.SurahYaseen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.LorneTro.adapter.CustomAyaListAdapter;
import com.LorneTro.adapter.XMLParser;
import com.LorneTro.model.CommonData;
import com.LorneTro.model.SurahModel;
import com.LorneTro.sharedPreference.SettingsSharedPref;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class SurahActivity extends Activity implements MediaPlayer.OnCompletionListener, Runnable
{
	RelativeLayout mainLayout;
	CustomAyaListAdapter customAdapter;
	Button btnStop,btnAudio,btnTransprnt;
	MediaPlayer mp;
	ListView ayahListView;
	SettingsSharedPref settngPref;
	String bgColor,fontColor;
	XmlPullParser  xpp;
	ImageView adImg;
	AdView adview;
	/**
	 * adCount selects the banner in myHandler; timerValue is the sleep in run() before the next
	 * message: 3000 ms per local banner, 15000 after a network request, and 1 to restart the
	 * rotation at once.
	 */
	int adCount=1,timerValue=3000;
	AdRequest re;
	Thread thread;
	Boolean setListener=false;
	ProgressBar progressBar;
	private final Handler handler = new Handler();
	/**
	 * Start time in milliseconds of each row in the recitation, indexed by row; initializeSettings
	 * picks the table from reciter.
	 */
	int[] timeAyahSurah36 = {};
	/**
	 * suraPosition selects the surah in each XML resource. play is 1 while playing, otherwise 0.
	 * delayIndex is the next row to highlight. prev_Reciter is taken before settings open, so
	 * audio reloads only when reciter changes. A lastRead of -1 means none is saved.
	 */
	int f_index, fontArabic, fontEnglish, suraPosition =36, play =0, delayIndex =0, reciter = 1, prev_Reciter=0, lastRead = -1;
	String suraName;
	/**
	 * chkSettngs marks a return from settings, so onResume reruns the task and onPostExecute
	 * redraws instead of rebuilding; rowClick marks a row picked while paused, so the next play
	 * seeks to it.
	 */
	boolean chkTranslation=true,chkTransliteration=true,chkSettngs=false,rowClick=false;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_surah);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		settngPref = new SettingsSharedPref(this);
		mainLayout = (RelativeLayout) findViewById(R.id.main_layout);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		btnTransprnt = (Button) findViewById(R.id.btn_transparent);
		ayahListView = (ListView)findViewById(R.id.listView);
		btnAudio = (Button) findViewById(R.id.btn_audio);
		btnStop = (Button) findViewById(R.id.btn_stop);
		
		adImg = (ImageView) findViewById(R.id.adimg);
		adview = (AdView) this.findViewById(R.id.adView);
		adview.setVisibility(View.GONE);


		// CommonData is static, so a highlight left by an earlier instance is cleared here.
		CommonData.ayahPos=-1;
		startAsyncTask();
		ayahListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,int position, long id) {
				chkSelection(position);
			}
		});
	}

	/**
	 * Copies saved preferences into fields and CommonData; it runs in doInBackground and touches
	 * no views.
	 */
	public void initializeSettings()
	{
		String device= settngPref.getDevice();
		HashMap<String, Boolean> tranSettngs= settngPref.getTransSettings();
		HashMap<String, String> colorSettngs= settngPref.getColorSettings();
		HashMap<String, Integer> fontSettngs= settngPref.getFontSettings();

		chkTranslation=tranSettngs.get("translation");
		chkTransliteration=tranSettngs.get("transliteration");

		fontColor=colorSettngs.get("fontColor");
		bgColor=colorSettngs.get("backgrndColor");

		f_index = fontSettngs.get("fontIndex");
		fontArabic = fontSettngs.get("fontArabic");
		fontEnglish = fontSettngs.get("fontEnglish");
		reciter = fontSettngs.get("reciter");
		lastRead = fontSettngs.get("lastRead");
		
		// An f_index of -1 means no size was chosen, so entry 2 of the device class's size table
		// is used; an unknown device string leaves the sizes unchanged.
		if (f_index == -1)
		{
			if (device.equals("small"))
			{
				CommonData.font_size_arabic = CommonData.fontSize_A_small[2];
				CommonData.font_size_eng = CommonData.fontSize_E_small[2];
			}
			else if (device.equals("medium"))
			{
				CommonData.font_size_arabic = CommonData.fontSize_A_med[2];
				CommonData.font_size_eng = CommonData.fontSize_E_med[2];
			}
			else if (device.equals("large"))
			{
				CommonData.font_size_arabic = CommonData.fontSize_A_large[2];
				CommonData.font_size_eng = CommonData.fontSize_E_large[2];
			}
		}
		else
		{
			CommonData.font_size_arabic = fontArabic;
			CommonData.font_size_eng = fontEnglish;
		}
		
		// An empty colour falls back to the first table entry; bgcolor must be parseable, because
		// onPostExecute passes it to Color.parseColor.
		if (fontColor.equals(""))
		{
			CommonData.fontColor = CommonData.fontColors[0];
		}
		else
		{
			CommonData.fontColor = fontColor;
		}
		
		if (bgColor.equals(""))
		{
			CommonData.bgcolor = CommonData.bgColors[0];
		}
		else
		{
			CommonData.bgcolor = bgColor;
		}
		
		// Any reciter value other than 1 uses the second timing table.
		if(reciter ==1)
		{
			timeAyahSurah36 = CommonData.time_Reciter_1;
		}
		else
		{
			timeAyahSurah36 = CommonData.time_Reciter_2;
		}
		
		CommonData.hideTranslation = chkTranslation;
		CommonData.hideTransliteration = chkTransliteration;
	}
	
	/**
	 * Reads three XML resources for suraPosition and zips them row by row into SurahModel entries.
	 * The loop length follows the Arabic list, so the other two lists need at least as many
	 * entries.
	 */
	public void initializaSurahData()
	{

		xpp = this.getResources().getXml(R.xml.quran_simple);
		ArrayList<String> arabicList=new ArrayList<String>();
		arabicList= XMLParser.getTranslatedAyaList(this, xpp,suraPosition,"\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650");

		xpp = this.getResources().getXml(R.xml.english_translation);
		ArrayList<String> translationList=new ArrayList<String>();
		translationList= XMLParser.getTranslatedAyaList(this, xpp,suraPosition,"In the name of Allah, the most Beneficent, the Marciful.");

		xpp = this.getResources().getXml(R.xml.english_transliteration);
		ArrayList<String> transliterationList=new ArrayList<String>();
		transliterationList= XMLParser.getTranslatedAyaList(this, xpp,suraPosition,"Bismi Allahi arrahmani arraheem");

		List<SurahModel> surahList= new ArrayList<SurahModel>();

		for(int pos=0;pos<(arabicList.size()) ;pos++){
			SurahModel model= new SurahModel(arabicList.get(pos), translationList.get(pos), transliterationList.get(pos));
			surahList.add(model);
		}

		// Only the temporary lists are cleared; each model was already built from their strings.
		arabicList.clear();
		translationList.clear();
		transliterationList.clear();
		customAdapter=new CustomAyaListAdapter(SurahActivity.this,surahList);
		ayahListView.setAdapter(customAdapter);
	}
	/**
	 * Stops and releases any old player, then loads the raw resource named from the reciter, e.g.
	 * reciter 2 gives surah_yaseen_2. getIdentifier returns 0 when there is no such resource,
	 * which leaves the new blank player in mp. delayIndex restarts because the timings restart.
	 */
	public void initializeAudios()
	{
		if (mp != null)
		{
			mp.stop();
			mp.release();
		}
		delayIndex= 0;
		mp = new MediaPlayer();
		int resrcAudio = getResources().getIdentifier("surah_yaseen_" + reciter, "raw",getPackageName());
		if (resrcAudio > 0)
		{
			mp.release();
			mp = MediaPlayer.create(this, resrcAudio);
			mp.setOnCompletionListener(this);
		}
	}

	public void onSettingClick(View view)
	{
		prev_Reciter= reciter;
		chkSettngs=true;
		Intent  settingsActivity = new Intent(this, SettingsActivity.class);
		startActivity(settingsActivity);
	}

	/**
	 * Toggles playback. If a row was picked while paused, it seeks to that row's start, shows it,
	 * and moves delayIndex past it so focusOnView waits for the next row. Removing callbacks
	 * before posting keeps only one updater loop queued.
	 */
	public void onPlayClick(View view)
	{
		if (play ==0 && mp != null)
		{
			play =1;

			if (rowClick)
			{
				rowClick= false;
				mp.seekTo(timeAyahSurah36[delayIndex]);
				mp.start();
				ayahListView.setSelection(delayIndex);
				delayIndex++;
			}
			else
			{
				mp.start();
			}
			handler.removeCallbacks(sendUpdatesToUI);
			handler.postDelayed(sendUpdatesToUI,0);
			btnAudio.setBackgroundResource(R.drawable.pause_btn);
		}
		else
		{
			handler.removeCallbacks(sendUpdatesToUI);

			if (mp.isPlaying())
			{
				mp.pause();
			}
			play =0;
			btnAudio.setBackgroundResource(R.drawable.play_btn);
		}
		btnStop.setEnabled(true);
	}

	public void onStopClick(View view)
	{
		reset();
	}

	/**
	 * Rewinds to 0, stops the updater and clears the highlight and play state; onCompletion also
	 * calls it when the recitation ends.
	 */
	public void reset()
	{
		handler.removeCallbacks(sendUpdatesToUI);
		if (mp.isPlaying())
		{
			mp.pause();
		}
		mp.seekTo(0);
		CommonData.ayahPos=-1;
		customAdapter.notifyDataSetChanged();
		btnAudio.setBackgroundResource(R.drawable.play_btn);
		btnStop.setEnabled(false);
		delayIndex= 0;
		play= 0;
	}

	/**
	 * Reposts itself with no delay, so focusOnView is polled on every pass of the main loop until
	 * onPlayClick, reset, chkSelection or onPause removes it.
	 */
	private Runnable sendUpdatesToUI = new Runnable()
	{
		@Override
		public void run() 
		{
			focusOnView();
			handler.postDelayed(this, 0);
		}
	};
	
	// Highlights the next ayah once playback reaches its start time
	private final void focusOnView()
	{
		// Timings are compared with getCurrentPosition(), so they are milliseconds, one start time
		// per list row. Each tick advances at most one ayah, so a long stall catches up over the
		// following ticks. Past the last start time there is nothing left to highlight.
		if(delayIndex < timeAyahSurah36.length && mp.getCurrentPosition() >= timeAyahSurah36[delayIndex])
		{
			Log.v(String.valueOf(mp.getCurrentPosition()), String.valueOf(timeAyahSurah36[delayIndex])+"---"+ String.valueOf(delayIndex));
			CommonData.ayahPos= delayIndex;
			customAdapter.notifyDataSetChanged();
			ayahListView.setSelection(CommonData.ayahPos);
			delayIndex++;
		}
	}
	
	public void onTransliteration(View view)
	{
		if (CommonData.hideTransliteration)
		{
			CommonData.hideTransliteration = false;
			customAdapter.notifyDataSetChanged();
		}
		else
		{
			CommonData.hideTransliteration = true;
			customAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * lastRead comes from initializeSettings, and onPause saves the first visible row, so this
	 * returns to where the previous pause left the list.
	 */
	public void onLastRead(View view)
	{
		if (lastRead == -1)
		{
			Toast.makeText(getBaseContext(), "No Last Read Saved", Toast.LENGTH_SHORT).show();
		}
		else
		{
			chkSelection(lastRead);
			ayahListView.setSelection(lastRead);
		}
	}

	/**
	 * While playing, it jumps straight to the row. For index 5 it sets ayahPos to 5, sets
	 * delayIndex to 6 so row 5 is not highlighted twice, seeks to timeAyahSurah36[5] and restarts
	 * the updater. While paused, it only records the row for the next play. If mp is null, nothing
	 * happens.
	 */
	public void chkSelection(int index)
	{
		if(mp!=null) {
				if (mp.isPlaying()) {
					mp.pause();
					delayIndex = index;
					play = 1;
					CommonData.ayahPos = delayIndex;
					customAdapter.notifyDataSetChanged();
					ayahListView.setSelection(CommonData.ayahPos);
					delayIndex++;
					mp.seekTo(timeAyahSurah36[index]);
					mp.start();
					handler.removeCallbacks(sendUpdatesToUI);
					handler.postDelayed(sendUpdatesToUI, 0);
				} else {
					rowClick = true;
					delayIndex = index;
					CommonData.ayahPos = index;
					customAdapter.notifyDataSetChanged();
				}
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) 
	{
		reset();
		
	}

	/**
	 * Runs on the ad thread: it sleeps timerValue ms, then messages myHandler on the main thread.
	 * An interrupt during the sleep ends the thread without a message, which is how onPause stops
	 * the rotation.
	 */
	@Override
	public void run()
	{
		try
		{
			Thread.sleep(timerValue);
			myHandler.sendEmptyMessage(0);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	// Rotates the local banner images, then switches to a network ad when online
	@SuppressLint("HandlerLeak")
	private Handler myHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg) 
		{
			// adCount is raised before it is tested, so starting from 1 the first message shows
			// banner 2. Values 5 and above go to the network branch, and while online they keep
			// rising there. Offline, adCount becomes 0 and the delay becomes 1 ms, so the next
			// message shows banner 1 almost at once.
			adCount++;
			if (adCount == 1)
			{
				adImg.setImageResource(R.drawable.adbanner1);
				timerValue = 3000;
			}
			else if (adCount == 2)
			{
				adImg.setImageResource(R.drawable.adbanner2);
				timerValue = 3000;
			}
			else if (adCount == 3)
			{
				adImg.setImageResource(R.drawable.adbanner3);
				timerValue = 3000;
			}
			else if (adCount == 4)
			{
				adImg.setImageResource(R.drawable.adbanner4);
				timerValue = 3000;
			}
			else
			{
				if (isNetworkConnected())
				{
					if (!setListener)
					{
						adview.setAdListener(new MyAdListener());
						setListener= true;
					}
					re = new AdRequest();
					adview.loadAd(re);
					timerValue = 15000;
				}
				else
				{
					if (adImg.getVisibility() == View.GONE)
					{
						adImg.setVisibility(View.VISIBLE);
						adview.setVisibility(View.GONE);
					}
					adCount=0;
					timerValue = 1;
					setListener=false;
					adview.stopLoading();
				}
			}
			// The thread that sent this message has already finished its sleep; the next one is
			// started with the timerValue just chosen.
			thread.interrupt();
			thread = new Thread(SurahActivity.this);
			thread.start();
		}
	};
	public void onClickAdImage(View v)
	{
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.app-vendor.example/"));
		startActivity(browserIntent);
	}
	/**
	 * Reports true only when there is an active network that is both connected and available.
	 */
	public boolean isNetworkConnected()
	{
		ConnectivityManager mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = mgr.getActiveNetworkInfo();
		if(netInfo != null && netInfo.isConnected() && netInfo.isAvailable())
			return true;
		return false;
	}
	@Override
	protected void onResume()
	{
		super.onResume();

		// Only after returning from settings are the progress bar and transparent button shown and
		// the task rerun; the ad thread is always restarted with 3000 ms.
		if(chkSettngs)
		{
			progressBar.setVisibility(View.VISIBLE);
			btnTransprnt.setVisibility(View.VISIBLE);
			startAsyncTask();
		}
		timerValue = 3000;
		thread = new Thread(this);
		thread.start();
	}
	@Override
	protected void onPause()
	{
		super.onPause();
		adview.stopLoading();
		thread.interrupt();
		handler.removeCallbacks(sendUpdatesToUI);
		if (mp.isPlaying())
		{
			mp.pause();
		}
		// The first visible row becomes the saved last-read position, which is read back on the
		// next initializeSettings.
		settngPref.setLastRead(ayahListView.getFirstVisiblePosition());
		play = 0;
		btnAudio.setBackgroundResource(R.drawable.play_btn);
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		mp.stop();
		mp.release();
	}
	/**
	 * A failure applies the same reset as the offline branch: it shows the local banner, restarts
	 * the rotation from adCount 0 after 1 ms, and clears setListener so the next network attempt
	 * attaches a new listener. A received ad swaps the two views.
	 */
	private class MyAdListener implements AdListener
	{
		@Override
		public void onDismissScreen(Ad ad)
		{
			ad.stopLoading();
		}

		@Override
		public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode)
		{
			if (adImg.getVisibility() == View.GONE)
			{
				adImg.setVisibility(View.VISIBLE);
				adview.setVisibility(View.GONE);
			}
			adCount=0;
			timerValue = 1;
			setListener=false;
			adview.stopLoading();
			thread.interrupt();
			thread = new Thread(SurahActivity.this);
			thread.start();
		}

		@Override
		public void onLeaveApplication(Ad ad) {

		}
		@Override
		public void onPresentScreen(Ad ad)
		{
		}

		@Override
		public void onReceiveAd(Ad ad)
		{
			if (adview.getVisibility() == View.GONE)
			{
				adview.setVisibility(View.VISIBLE);
				adImg.setVisibility(View.GONE);
			}
		}
	}
	public void startAsyncTask()
	{
		AsyncTaskHandler task = new AsyncTaskHandler();
		task.execute("s");
	}
	private class AsyncTaskHandler extends AsyncTask<String,Void,String>
	{
		@Override
		protected String doInBackground(String... paramas)
		{
			String response = "";
			try 
			{
				initializeSettings();
				// Audio reloads only when reciter differs from prev_Reciter. prev_Reciter starts
				// at 0, so the first run loads audio unless the stored reciter is 0.
				if(prev_Reciter != reciter)
				{
					initializeAudios();
				}
			} 
			catch (Exception e)
			{
				// Errors are printed, and the task still reaches onPostExecute with an empty
				// result.
				e.printStackTrace();
			}
			return response;
		}
		@Override
		protected void onPostExecute(String result)
		{
			// After settings, the list already exists, so it is only redrawn; on the first run it
			// is built here. The background colour is applied in both cases.
			if (chkSettngs)
			{
				chkSettngs=false;
				customAdapter.notifyDataSetChanged();
			}
			else 
			{
				initializaSurahData();
			}
			mainLayout.setBackgroundColor(Color.parseColor(CommonData.bgcolor));
			progressBar.setVisibility(View.GONE);
			btnTransprnt.setVisibility(View.GONE);
		}
	}

}
