/*
 * Shows the about screen, with a rotating ad strip below it. A background thread sleeps for
 * timerValue milliseconds and then posts to myHandler. The handler runs on the main thread,
 * advances adCount, shows a local banner or requests a network ad, and starts a fresh thread for
 * the next tick. onResume starts this chain and onPause interrupts the sleeping thread to end it.
 * MyAdListener shares adCount, timerValue and setListener with the handler, and resets them when a
 * network ad fails.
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
import android.widget.ImageView;

import com.LorneTro.model.CommonData;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class AboutActivity extends Activity implements Runnable {

	Thread thread;
	/**
	 * Position in the banner cycle. It is incremented before use, so from 1 the first tick shows
	 * banner 2, and banner 1 appears only after a reset to 0.
	 */
	int adCount = 1;
	/**
	 * Milliseconds the next timer thread sleeps: 3000 between local banners, 15000 between ad
	 * requests, and 1 to restart the cycle almost at once.
	 */
	int timerValue = 3000;
	Boolean setListener = false;
	ImageView adImg;
	AdView adview;
	AdRequest re;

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
			thread = new Thread(AboutActivity.this);
			thread.start();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Picks the alternate layout when the shared deviceS3 flag is set. Whichever layout is
		// used must contain adimg and adView, or the lookups below return null.
		if (CommonData.deviceS3) {
			setContentView(R.layout.about_activity_s3);
		} else {
			setContentView(R.layout.about_activity);
		}
		
		adImg = (ImageView) findViewById(R.id.adimg);
		adview = (AdView) findViewById(R.id.adView);
		adview.setVisibility(View.GONE);
	}

	@Override
	public void run() {
		try {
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
		timerValue = 3000;
		thread = new Thread(this);
		thread.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops any ad request and interrupts the sleeping timer thread, so it posts no further
		// tick.
		adview.stopLoading();
		thread.interrupt();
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
			thread.interrupt();
			thread = new Thread(AboutActivity.this);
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
