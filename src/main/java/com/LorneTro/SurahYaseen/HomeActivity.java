/*
 * Runs the main menu. One click handler reads each button's numeric tag and opens the surah
 * screen, the benefits or instruction screen, a share chooser, a developer store page or the about
 * screen. Below the menu sits a rotating ad strip, driven by a chain of short-lived threads. Each
 * thread sleeps timerValue milliseconds and posts to myHandler, which starts the next one.
 * onResume starts the chain and onPause ends it.
 */
package com.LorneTro.SurahYaseen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class HomeActivity extends Activity implements Runnable {

	Button btnIntro, btnTip, btnAbout, btnStep, btnInstrct;
	TextView txtHeader;
	ImageView adImg;

	/**
	 * Values that onButtonClick compares with the parsed view tag to choose an action.
	 */
	public static final int btn_Surah = 1;
	public static final int btn_Benefits = 2;
	public static final int btn_Instrct = 3;
	public static final int btn_Share = 4;
	public static final int btn_more = 5;
	public static final int btn_About = 6;

	Thread thread;
	/**
	 * Incremented before each use, so from the start value 1 the ticks show banners 2, 3 and 4,
	 * then request a network ad at 5.
	 */
	int adCount = 1;
	int timerValue = 3000;
	AdView adview;
	AdRequest re;
	Boolean setListener = false;

	String bodyText = "I just found this Beautiful App \"Surah Ya-seen\" on Play store - Download Free Now\nhttps://play.google.com/store/apps/details?id=com.LorneTro.surahyaseen";

	// Cycles through the local banners, then tries a network ad
	@SuppressLint("HandlerLeak")
	private Handler myHandler = new Handler() {
		public void handleMessage(Message msg) {
			adCount++;
			if (adCount == 1) {
				adImg.setImageResource(R.drawable.adbanner1);
				timerValue = 3000;
			} else if (adCount == 2) {
				adImg.setImageResource(R.drawable.adbanner2);
				timerValue = 3000;
			} else if (adCount == 3) {
				adImg.setImageResource(R.drawable.adbanner3);
				timerValue = 3000;
			} else if (adCount == 4) {
				adImg.setImageResource(R.drawable.adbanner4);
				timerValue = 3000;
			} else {
				if (isNetworkConnected()) {
					if (!setListener) {
						adview.setAdListener(new MyAdListener());
						setListener = true;
					}
					re = new AdRequest();
					adview.loadAd(re);
					timerValue = 15000;
				} else {
					if (adImg.getVisibility() == View.GONE) {
						adImg.setVisibility(View.VISIBLE);
						adview.setVisibility(View.GONE);
					}
					adCount = 0;
					timerValue = 1;
					setListener = false;
					adview.stopLoading();
				}
			}
			thread.interrupt();
			thread = new Thread(HomeActivity.this);
			thread.start();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_home);

		adImg = (ImageView) findViewById(R.id.adimg);
		adview = (AdView) findViewById(R.id.adView);
		adview.setVisibility(View.GONE);
	}

	public void onButtonClick(View view) {
		// A tag that is not a decimal number makes parseInt throw NumberFormatException. Numbers
		// outside 1 to 6 reach default and do nothing.
		Integer btnClick = Integer.parseInt(view.getTag().toString());
		if (btnClick != null) {
			switch (btnClick) {
			case btn_Surah:
				Intent surahActivity = new Intent(HomeActivity.this,
						SurahActivity.class);
				startActivity(surahActivity);
				break;
			case btn_Benefits:
				Intent benefitsActivity = new Intent(HomeActivity.this,
						AppInstrctActivity.class);
				benefitsActivity.putExtra("FROM", "BENEFIT");
				startActivity(benefitsActivity);
				break;
			case btn_Instrct:
				Intent instructActivity = new Intent(HomeActivity.this,
						AppInstrctActivity.class);
				instructActivity.putExtra("FROM", "INSTRUCT");
				startActivity(instructActivity);
				break;
			case btn_Share:
				// Sends the fixed subject and bodyText as plain text through a chooser, so the
				// user can pick any app that accepts ACTION_SEND.
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Surah Ya-seen");
				shareIntent.putExtra(Intent.EXTRA_TEXT, bodyText);
				startActivity(Intent.createChooser(shareIntent, "Share via"));
				break;
			case btn_more:
				String developerName = "Sample Publisher";
				// Spaces in the name become '+' for the query string, so a two-word name becomes
				// word+word.
				String developerUrl = "https://play.google.com/store/apps/developer?id="
						+ developerName.replace(" ", "+");
				 
				 Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(developerUrl));
				 startActivity(browserIntent);
				break;
			case btn_About:
				Intent aboutActivity = new Intent(HomeActivity.this,
						AboutActivity.class);
				startActivity(aboutActivity);
			default:
				break;
			}
		}
	}

	@Override
	public void run() {
		try {
			// An interrupt during the sleep is caught and nothing is posted. That is how onPause
			// and the failure callback cancel a pending tick; onPause also drops one already posted.
			Thread.sleep(timerValue);
			myHandler.sendEmptyMessage(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onClickAdImage(View view) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sample-publisher.example/"));
		startActivity(browserIntent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each resume restarts the 3 s cadence. adCount keeps its value, so the cycle continues
		// from where onPause left it.
		timerValue = 3000;
		thread = new Thread(this);
		thread.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		adview.stopLoading();
		thread.interrupt();
		myHandler.removeMessages(0);
	}

	// ///////////// CHECK INTERNET

	public boolean isNetworkConnected() {
		ConnectivityManager mgr = (ConnectivityManager) this
				.getSystemService(Activity.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = mgr.getActiveNetworkInfo();

		return (netInfo != null && netInfo.isConnected() && netInfo
				.isAvailable());
	}

	private class MyAdListener implements AdListener {

		@Override
		public void onDismissScreen(Ad ad) {
			ad.stopLoading();
		}

		@Override
		public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
			if (adImg.getVisibility() == View.GONE) {
				adImg.setVisibility(View.VISIBLE);
				adview.setVisibility(View.GONE);
			}
			adCount = 0;
			timerValue = 1;
			setListener = false;
			adview.stopLoading();
			// Interrupting the thread still sleeping through the 15 s wait stops it from posting.
			// The 1 ms thread started next then decides when banner 1 returns.
			thread.interrupt();
			thread = new Thread(HomeActivity.this);
			thread.start();
		}

		@Override
		public void onLeaveApplication(Ad ad) {
		}

		@Override
		public void onPresentScreen(Ad ad) {
		}

		@Override
		public void onReceiveAd(Ad ad) {
			if (adview.getVisibility() == View.GONE) {
				adview.setVisibility(View.VISIBLE);
				adImg.setVisibility(View.GONE);
			}
		}

	}
}
