/*
 * Lets the user preview and pick reading settings (font size, font and background colour, reciter,
 * and whether translation and transliteration are shown) and stores them through
 * SettingsSharedPref. initialize loads the stored values into fields and the preview views. Button
 * taps, the seek bar and reset then change those same fields and refresh the preview. Only
 * onSaveButtonClick and onResetButtonClick write them back. Alongside, a worker thread sleeps and
 * posts to a main-thread handler that rotates banner images or requests a network ad, starting a
 * fresh thread each time; onResume starts this cycle and onPause interrupts it.
 */
package com.LorneTro.SurahYaseen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.LorneTro.model.CommonData;
import com.LorneTro.sharedPreference.SettingsSharedPref;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.HashMap;

public class SettingsActivity extends Activity implements SeekBar.OnSeekBarChangeListener, Runnable {

	SeekBar seekControl;
	TextView txt_arabic, txt_trans;
	LinearLayout 		txt_change_layout;
	ImageView 			img_reciter_1, img_reciter_2, img_translation, img_transliteration;
	
	
	// ads
	ImageView 			adImg;
	AdView			    adview;
	AdRequest				re;
	/**
	 * Step in the ad cycle. The handler increments it before choosing, so 1 to 4 pick a banner
	 * image, 5 or more requests a network ad, and setting it to 0 restarts at image 1. Starting at
	 * 1, the first message moves it to 2, so the first banner the handler sets is the second
	 * image.
	 */
	int					adCount=1;
	/**
	 * Milliseconds the next run() sleeps before posting: 3000 between images, 15000 after a
	 * network ad request, and 1 to restart the cycle almost at once.
	 */
	int					timerValue=3000; // to set the timer
	Thread 				thread;
	/**
	 * Cleared again when an ad fails or the device is offline, so the listener is attached again
	 * on the next request.
	 */
	Boolean setListener=false; // to get ads listener for once
	
	
	// for settings
	
	public static final int btn_fsize_1 	= 1;
	/**
	 * onButtonClick parses each clicked view's tag as an integer and matches it against these
	 * constants, from btn_fsize_1 down to btn_reciter_2, so the tags in the layout must be these
	 * numbers.
	 */
	public static final int btn_fsize_2 	= 2;
	public static final int btn_fsize_3 	= 3;
	
	public static final int btn_fcolor_1 	= 4;
	public static final int btn_fcolor_2 	= 5;
	public static final int btn_fcolor_3 	= 6;

	public static final int btn_bcolor_1 	= 7;
	public static final int btn_bcolor_2 	= 8;
	public static final int btn_bcolor_3 	= 9;

	public static final int btn_translation 	= 10;
	public static final int btn_transliteration = 11;

	public static final int btn_reciter_1 	= 12;
	public static final int btn_reciter_2 	= 13;
	
	SettingsSharedPref settngPref;
	
	String 	bgColor;
	String 	fontColor;
	int 	fontArabic;  // font size
	int 	fontEnglish; // font size
	int 	reciter = 1;
	boolean chkTranslation 			= true;
	boolean chkTransliteration 	= true;

	/**
	 * Seek bar position and index into both size tables. The value -1 means nothing is stored yet,
	 * and initialize replaces it with 2.
	 */
	int 	f_index=-1;
	/**
	 * Empty until initialize swaps in the device's tables from CommonData. The Arabic and English
	 * tables are read in parallel at the same index.
	 */
	public int[] fontSize_A = new int[0];
	public int[] fontSize_E = new int[0];
	
	int f_arabic_small;
	int f_eng_small;

	int f_arabic_med;
	int f_eng_med;

	int f_arabic_large;
	int f_eng_large;
	
	//== for ads	
	@SuppressLint("HandlerLeak")
	private Handler myHandler = new Handler() { 
		// Runs on the main thread once per message from run(). It advances adCount, chooses what
		// to show, sets timerValue for the next wait, then starts a new worker. Trace: when
		// adCount reaches 5 and the device is online, an ad is requested and the next wait is 15
		// s. The following message makes it 6, which falls into the same branch and requests
		// again.
		public void handleMessage(Message msg) { 
			
			adCount++;
			if(adCount==1)
			{
				adImg.setImageResource(R.drawable.adbanner1); // image ad 1
				timerValue = 3000;
			}
			else if(adCount==2)
			{
				adImg.setImageResource(R.drawable.adbanner2); // image ad 2
				timerValue = 3000;
			}
			
			else if(adCount==3)
			{
				adImg.setImageResource(R.drawable.adbanner3); // image ad 3
				timerValue = 3000;
			}
			else if(adCount==4)
			{
				adImg.setImageResource(R.drawable.adbanner4); // image ad 4
				timerValue = 3000;
			}
			else
			{
				if(isNetworkConnected())
				{
					if(!setListener)
					{
						adview.setAdListener(new MyAdListener());
						setListener=true;
					}
					re= new AdRequest();
					adview.loadAd(re);
					timerValue = 15000;
				}else
				{
					// Offline: go back to the banner images. adCount becomes 0, so the next
					// message, after about 1 ms, makes it 1 and shows the first banner.
					if (adImg.getVisibility() == View.GONE) {
						adImg.setVisibility(View.VISIBLE); // show image ad
	                    adview.setVisibility(View.GONE); // hide Google ad
	                 }
					adCount=0;
					timerValue = 1;
					setListener=false;
					adview.stopLoading();
				}
				
			}
			// The old worker has already posted and returned by now. The new one sleeps for the
			// timerValue chosen just above.
			thread.interrupt();
			thread = new Thread(SettingsActivity.this);
			thread.start();
		} 
	};
	
	// listener class
	private class MyAdListener implements AdListener {

		/**
		 * Swaps the visible view once a network ad arrives. adCount stays above 4, so the banner
		 * images stay hidden and the next message requests another ad.
		 */
		public void onReceiveAd(Ad ad) {
			if (adview.getVisibility() == View.GONE) {
				adview.setVisibility(View.VISIBLE); // show this ad
				adImg.setVisibility(View.GONE); // hide image ad
             }
		}
	 	/**
	 	 * Restarts the image cycle, like the offline branch. Interrupting the worker started by
	 	 * the handler wakes it from its 15 s sleep into run's catch block, so it posts nothing.
	 	 * Only the new worker, with its 1 ms wait, drives the cycle on.
	 	 */
	 	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
			if (adImg.getVisibility() == View.GONE) {
				adImg.setVisibility(View.VISIBLE); // show image ad
                adview.setVisibility(View.GONE); // hide this ad 
             }
			adCount=0;
			timerValue = 1;
			setListener=false;
			adview.stopLoading();
			thread.interrupt();
			thread = new Thread(SettingsActivity.this);
			thread.start();
		}
	 	
	 	public void onDismissScreen(Ad ad) {
			ad.stopLoading();
		}
	 	public void onLeaveApplication(Ad ad) {}
	 	public void onPresentScreen(Ad ad) {}
	}
	//==========================================
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // remove title from activity
		setContentView(R.layout.activity_settings);
		
		settngPref = new SettingsSharedPref(this);
		
		seekControl = (SeekBar)findViewById(R.id.seek_bar);
		seekControl.setOnSeekBarChangeListener(this);
		
		txt_arabic 			= (TextView)findViewById(R.id.txt_arabic);
		txt_trans			= (TextView)findViewById(R.id.txt_trans);
		txt_change_layout	= (LinearLayout)findViewById(R.id.txt_layout);
		img_reciter_1 		= (ImageView)findViewById(R.id.img_reciter_1);
		img_reciter_2 		= (ImageView)findViewById(R.id.img_reciter_2);
		img_translation 	= (ImageView)findViewById(R.id.img_translation);
		img_transliteration	= (ImageView)findViewById(R.id.img_transliteration);
		
		//===== for Ads
		adImg = (ImageView)findViewById(R.id.adimg);
		adview = (AdView)findViewById(R.id.adView);
		// Stays hidden until onReceiveAd shows it.
		adview.setVisibility(View.GONE); // hide Google ad
		//===========================
		
		initialize();
	}
	
	/**
	 * Copies stored settings into the fields and applies them to the preview without saving.
	 * Missing values get defaults: f_index -1 becomes 2 with sizes from the tables, and an empty
	 * colour string becomes the first entry of CommonData's colour table. The device string, which
	 * SplashActivity stores, chooses the size tables.
	 */
	public void initialize()
	{
		String device = settngPref.getDevice();
		
		HashMap<String, Boolean> tranSettngs = settngPref.getTransSettings();
		HashMap<String, String>  colorSettngs = settngPref.getColorSettings();
		HashMap<String, Integer> fontSettngs = settngPref.getFontSettings();
		
		chkTranslation 		= tranSettngs.get("translation");
		chkTransliteration 	= tranSettngs.get("transliteration");
		
		fontColor 			= colorSettngs.get("fontColor");
		bgColor 			= colorSettngs.get("backgrndColor");

		f_index 			= fontSettngs.get("fontIndex");
		fontArabic 			= fontSettngs.get("fontArabic");
		fontEnglish 		= fontSettngs.get("fontEnglish");
		reciter 			= fontSettngs.get("reciter");
		
		if(device.equals("small"))
		{
			fontSize_A = CommonData.fontSize_A_small;
			fontSize_E = CommonData.fontSize_E_small;
		}
		else if(device.equals("medium"))
		{
			fontSize_A = CommonData.fontSize_A_med;
			fontSize_E = CommonData.fontSize_E_med;
		}
		else if(device.equals("large"))
		{
			fontSize_A = CommonData.fontSize_A_large;
			fontSize_E = CommonData.fontSize_E_large;
		}
		// The three size buttons take the smallest size, the default one (index 2) and the largest.
		f_arabic_small	= fontSize_A[0];
		f_eng_small		= fontSize_E[0];
		f_arabic_med	= fontSize_A[2];
		f_eng_med		= fontSize_E[2];
		// Index 2 is read above, so each table needs at least three entries.
		f_arabic_large	= fontSize_A[fontSize_A.length - 1];
		f_eng_large		= fontSize_E[fontSize_E.length - 1];
		
		if(f_index==-1)
		{
			f_index 	= 2;
			fontArabic 	= fontSize_A[f_index];
			fontEnglish = fontSize_E[f_index];
			txt_arabic.setTextSize(fontArabic);
			txt_trans.setTextSize(fontEnglish);
			// The seek bar starts at 0, so moving it to 2 is reported to onProgressChanged, which
			// sets the same sizes again from index 2.
			seekControl.setProgress(f_index);
		}
		else
		{
			txt_arabic.setTextSize(fontArabic);
			txt_trans.setTextSize(fontEnglish);
			seekControl.setProgress(f_index);
		}
		// Color.parseColor throws on a string it cannot parse, so the stored value must be a valid
		// colour string or empty.
		if(fontColor.equals(""))
		{
			fontColor			= CommonData.fontColors[0];
			txt_arabic.setTextColor(Color.parseColor(fontColor));
			txt_trans.setTextColor(Color.parseColor(fontColor));
		}
		else
		{
			txt_arabic.setTextColor(Color.parseColor(fontColor));
			txt_trans.setTextColor(Color.parseColor(fontColor));
		}
		if(bgColor.equals(""))
		{
			bgColor = CommonData.bgColors[0];
			txt_change_layout.setBackgroundColor(Color.parseColor(bgColor));
		}
		else
			txt_change_layout.setBackgroundColor(Color.parseColor(bgColor));
		
		
		// Any stored value other than 1 is shown as reciter 2.
		if(reciter==1)
		{
			img_reciter_1.setImageResource(R.drawable.radio_check);
			img_reciter_2.setImageResource(R.drawable.radio_uncheck);
		}
		else
		{
			img_reciter_1.setImageResource(R.drawable.radio_uncheck);
			img_reciter_2.setImageResource(R.drawable.radio_check);
		}
		
		if(chkTranslation)
			img_translation.setImageResource(R.drawable.check);
		else
			img_translation.setImageResource(R.drawable.uncheck);
		
		if(chkTransliteration)
			img_transliteration.setImageResource(R.drawable.check);
		else
			img_transliteration.setImageResource(R.drawable.uncheck);
	}
	
	/**
	 * The only path that keeps the user's edits. Leaving any other way drops them, because the
	 * fields live only in this activity.
	 */
	public void onSaveButtonClick(View v)
	{
		settngPref.saveSettings(f_index, fontArabic, fontEnglish, fontColor, bgColor, reciter, chkTranslation, chkTransliteration);
		finish();
	}
	
	/**
	 * Restores the same defaults initialize uses for missing values, updates the preview, saves at
	 * once and closes, with no separate save needed.
	 */
	public void onResetButtonClick(View v)
	{
		f_index 	= 2;
		fontArabic 	= fontSize_A[f_index];
		fontEnglish = fontSize_E[f_index];
		fontColor			= CommonData.fontColors[0];
		bgColor 			= CommonData.bgColors[0];
		reciter				= 1;
		chkTranslation 		= true;
		chkTransliteration 	= true;

		txt_arabic.setTextSize(fontArabic);
		txt_trans.setTextSize(fontEnglish);
		
		txt_arabic.setTextColor(Color.parseColor(fontColor));
		txt_trans.setTextColor(Color.parseColor(fontColor));
		
		txt_change_layout.setBackgroundColor(Color.parseColor(bgColor));
		
		img_reciter_1.setImageResource(R.drawable.radio_check);
		img_reciter_2.setImageResource(R.drawable.radio_uncheck);
		
		img_translation.setImageResource(R.drawable.check);
		img_transliteration.setImageResource(R.drawable.check);
		
		seekControl.setProgress(f_index);
		
		settngPref.saveSettings(f_index, fontArabic, fontEnglish, fontColor, bgColor, reciter, chkTranslation, chkTransliteration);
		
		finish();
	}
	
	/**
	 * A tag that isn't an integer string makes parseInt throw. The three size buttons change the
	 * sizes but not f_index or the seek bar, so the saved f_index keeps the last seek position.
	 * The translation and transliteration buttons flip their flag and icon on each tap.
	 */
	public void onButtonClick(View v)
	{
		Integer btnClick = Integer.parseInt(v.getTag().toString());
		if(btnClick!=null)
		{
			switch(btnClick)
			{
				case btn_fsize_1:
					fontArabic = f_arabic_small;
					fontEnglish = f_eng_small;
					txt_arabic.setTextSize(fontArabic);
					txt_trans.setTextSize(fontEnglish);
					break;
				case btn_fsize_2:
					fontArabic = f_arabic_med;
					fontEnglish = f_eng_med;
					txt_arabic.setTextSize(fontArabic);
					txt_trans.setTextSize(fontEnglish);
					break;
				case btn_fsize_3:
					fontArabic = f_arabic_large;
					fontEnglish = f_eng_large;
					txt_arabic.setTextSize(fontArabic);
					txt_trans.setTextSize(fontEnglish);
					break;
				case btn_fcolor_1:
					fontColor			= CommonData.fontColors[0];
					txt_arabic.setTextColor(Color.parseColor(fontColor));
					txt_trans.setTextColor(Color.parseColor(fontColor));
					break;
				case btn_fcolor_2:
					fontColor			= CommonData.fontColors[1];
					txt_arabic.setTextColor(Color.parseColor(fontColor));
					txt_trans.setTextColor(Color.parseColor(fontColor));
					break;
				case btn_fcolor_3:
					fontColor			= CommonData.fontColors[2];
					txt_arabic.setTextColor(Color.parseColor(fontColor));
					txt_trans.setTextColor(Color.parseColor(fontColor));
					break;
				case btn_bcolor_1:
					bgColor 			= CommonData.bgColors[0];
					txt_change_layout.setBackgroundColor(Color.parseColor(bgColor));
					break;
				case btn_bcolor_2:
					bgColor 			= CommonData.bgColors[1];
					txt_change_layout.setBackgroundColor(Color.parseColor(bgColor));
					break;
				case btn_bcolor_3:
					bgColor 			= CommonData.bgColors[2];
					txt_change_layout.setBackgroundColor(Color.parseColor(bgColor));
					break;
				case btn_translation:
					if(chkTranslation)
					{
						chkTranslation = false;
						img_translation.setImageResource(R.drawable.uncheck);
					}
					else
					{
						chkTranslation = true;
						img_translation.setImageResource(R.drawable.check);
					}
					break;
				case btn_transliteration:
					if(chkTransliteration)
					{
						chkTransliteration = false;
						img_transliteration.setImageResource(R.drawable.uncheck);
					}
					else
					{
						chkTransliteration = true;
						img_transliteration.setImageResource(R.drawable.check);
					}
					break;
				case btn_reciter_1:
					reciter	= 1;
					img_reciter_1.setImageResource(R.drawable.radio_check);
					img_reciter_2.setImageResource(R.drawable.radio_uncheck);
					break;
				case btn_reciter_2:
					reciter	= 2;
					img_reciter_1.setImageResource(R.drawable.radio_uncheck);
					img_reciter_2.setImageResource(R.drawable.radio_check);
					break;
			}
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		
		// Progress is used directly as the index into both tables, so the seek bar's range must
		// fit within their length.
		f_index = progress;
		fontArabic 	= fontSize_A[f_index];
		fontEnglish = fontSize_E[f_index];
		txt_arabic.setTextSize(fontArabic);
		txt_trans.setTextSize(fontEnglish);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {}

	/**
	 * Sleeps on the worker thread, then posts to myHandler. An interrupt during the sleep lands in
	 * the catch, and nothing is posted; onPause and onFailedToReceiveAd rely on this to cancel a
	 * pending step.
	 */
	@Override
	public void run() {
		try
		{
			Thread.sleep(timerValue);
			myHandler.sendEmptyMessage(0);
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Opens the fixed address with ACTION_VIEW, so whichever app handles the link shows it.
	 */
	public void onClickAdImage(View view)
	{
		// open the ad target in a browser
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, 
                Uri.parse("http://www.appmaker.example/"));
        startActivity(browserIntent);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// adCount is kept, so the rotation continues from where it stopped, after a 3 s wait.
		timerValue = 3000;
		thread = new Thread(this);
		thread.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Interrupting the sleeping worker cancels its post, so the cycle stays stopped while
		// paused.
		adview.stopLoading();
		thread.interrupt();
	}
	
	// Function for getting internet connection
	public boolean isNetworkConnected() {
		// Returns true only when an active network exists and reports itself both connected and
		// available. A null NetworkInfo means there is no active network.
		ConnectivityManager mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = mgr.getActiveNetworkInfo();

		if (netInfo != null && netInfo.isConnected() && netInfo.isAvailable())
			return true;
		else
			return false;
	}
}
