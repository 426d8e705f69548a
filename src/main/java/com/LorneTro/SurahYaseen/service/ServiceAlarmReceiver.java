package com.LorneTro.SurahYaseen.service;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;

import com.LorneTro.SurahYaseen.application.GlobalClass;
import com.LorneTro.SurahYaseen.helper.DBManager;
import com.LorneTro.SurahYaseen.helper.FileUtils;

public class ServiceAlarmReceiver  extends BroadcastReceiver {

	private DBManager databaseManager;


	/**
	 * Suppressed because getColumnIndex may return -1; the columns read below are assumed to exist
	 * in the downloads table.
	 */
	@SuppressLint("Range")
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("onReceive", "Enter" );
		databaseManager = new DBManager(context);
		databaseManager.open();
		Cursor cursor1 = databaseManager.getAllDownloads();
		// No rows stops work here. With rows, the service is started if idle, or each row is
		// polled if it is already running.
		if(cursor1.moveToFirst()){
			if(!((GlobalClass) context.getApplicationContext()).isServiceRunning()){
				context.startService(new Intent(context, ServiceClass.class));
				Log.d("onReceive", "Service Started" );
			}else{
				Log.d("onReceive", "Service Running" );
				// check the state of every pending download
				do{
					int downloadID = cursor1.getInt(cursor1.getColumnIndex("download_id"));
					int surahNo = cursor1.getInt(cursor1.getColumnIndex("surah_no"));
					String tempName = cursor1.getString(cursor1.getColumnIndex("temp_name"));
					try{
						DownloadManager.Query query = new DownloadManager.Query();
						query.setFilterById(downloadID);
						Cursor cursor2 = ServiceClass.downloadManager.query(query);
						// An empty result means DownloadManager no longer knows this ID, so the
						// file on disk is checked instead.
						if(cursor2.moveToFirst()){
							FileUtils.chkDownloadStatus(context, cursor2, tempName,downloadID,surahNo);
						}else {
							FileUtils.checkOneAudioFile(context,tempName,surahNo);
						}
						cursor2.close();
					}catch (NullPointerException e){
						e.printStackTrace();
					}
				}while (cursor1.moveToNext());
			}
		}else {
			context.stopService(new Intent(context, ServiceClass.class));
			// This stops lower-priority receivers only when the broadcast is delivered as ordered.
			abortBroadcast();
			Log.e("onReceive", "Service Stopped" );
		}
		cursor1.close();
		databaseManager.close();
	}

}
