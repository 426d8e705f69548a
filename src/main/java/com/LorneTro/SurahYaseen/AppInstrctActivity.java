/*
 * Shows either the benefits text or the usage instructions, chosen by the FROM extra, above a
 * rotating ad strip. A timer thread sleeps timerValue milliseconds and posts to myHandler, which
 * advances adCount, shows a local banner or requests a network ad, and then starts the next
 * thread. onResume starts that chain and onPause interrupts it. MyAdListener works on the same
 * fields, and after a failed ad it resets them so the local banners resume.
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
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class AppInstrctActivity extends Activity implements Runnable {

	Thread thread;
	int adCount = 1;
	int timerValue = 3000;
	/**
	 * True once MyAdListener is attached for the current online phase, so the repeated 15 s loads
	 * reuse it. It is cleared on each fallback so that the next online phase attaches a new one.
	 */
	Boolean setListener = false;
	ImageView adImg;
	AdView adview;
	AdRequest re;
	TextView txtHeader;
	TextView txtContent;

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
				// Online: the listener is attached once, then an ad is requested on every 15 s
				// tick because adCount stays above 4. Offline: the views revert, and adCount 0
				// with a 1 ms delay sends the next tick to banner 1.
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
			// The thread that posted this tick is already past its sleep, so interrupting it has
			// no effect. A new Thread is needed because a Thread can be started only once.
			thread.interrupt();
			thread = new Thread(AppInstrctActivity.this);
			thread.start();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_app_instruction);

		// The caller must supply FROM: a missing extra leaves from null, and the equals call below
		// throws. Any value other than BENEFIT selects the instructions.
		String from = getIntent().getStringExtra("FROM");
		txtHeader = (TextView) findViewById(R.id.txt_header);
		txtContent = (TextView) findViewById(R.id.txt_content);
		adImg = (ImageView) findViewById(R.id.adimg);
		adview = (AdView) findViewById(R.id.adView);
		adview.setVisibility(View.GONE);

		if (from.equals("BENEFIT")) {
			txtHeader.setText(R.string.txt_benefits);
			txtContent.setText(R.string.txt_app_benefits);
		} else {
			txtHeader.setText(R.string.txt_instrct);
			txtContent.setText(R.string.txt_app_instrct);
		}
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
			// The 1 ms delay makes the restarted thread tick almost at once, which moves adCount
			// from 0 to 1 and puts banner 1 back on screen.
			timerValue = 1;
			setListener = false;
			adview.stopLoading();
			thread.interrupt();
			thread = new Thread(AppInstrctActivity.this);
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
