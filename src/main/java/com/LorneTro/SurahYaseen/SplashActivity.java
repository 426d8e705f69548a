/*
 * Shows a splash screen for about two seconds, then opens HomeActivity and finishes itself.
 * onCreate picks a layout by screen size, sets CommonData.deviceS3 and stores a device string that
 * SettingsActivity later uses to pick font tables. A worker thread sleeps and posts to the
 * main-thread handler, which starts the next screen.
 */
package com.LorneTro.SurahYaseen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.LorneTro.model.CommonData;
import com.LorneTro.sharedPreference.SettingsSharedPref;

@SuppressLint("HandlerLeak")
public class SplashActivity extends Activity implements Runnable {

	TextView txtLink;
	
	private Handler myHandler = new Handler() { 
		public void handleMessage(Message msg) { 
			// A splash destroyed meanwhile (e.g. rotated) opens nothing; its new instance does.
			if (isDestroyed()) return;
			Intent indexActivity = new Intent(SplashActivity.this, HomeActivity.class);
			startActivity(indexActivity);
			finish();
		} 
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // remove title from activity
		setContentView(R.layout.activity_splash);
		
		///////// added for getting s3 device
		
		DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        
        // Exact pixel checks: 720x1280, or width 1080 with any height up to 1920. The second
        // setContentView replaces the layout set above.
        if((width==720 && height==1280) || (width==1080 && height<=1920)) // s3
        {
        	CommonData.deviceS3 = true;
        	setContentView(R.layout.activity_splash_s3);
        }
        else
        {
        	CommonData.deviceS3 = false;
        	setContentView(R.layout.activity_splash);
        }
		/////////////////////////
		
		txtLink = (TextView) findViewById(R.id.txt_link);
		// Taken from the text of the layout that was loaded; SettingsActivity.initialize compares
		// it with "small", "medium" and "large".
		String device = txtLink.getText().toString();
		
		Thread splashThread = new Thread(this);
		splashThread.start();
		
		SettingsSharedPref prefObj= new SettingsSharedPref(SplashActivity.this);
		prefObj.setDevice(device);
		
	}
	
	public void onClick(View v)
	{
		
	}

	@Override
	public void run() {
		
		try
		{
			Thread.sleep(2000);
			myHandler.sendEmptyMessage(0);
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back is ignored, so the splash can't be closed before the handler opens HomeActivity.
		return;
	}

}
