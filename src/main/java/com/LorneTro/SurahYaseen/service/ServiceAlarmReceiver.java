/*
 * Runs on a repeating broadcast and checks the pending downloads stored through DBManager. With no
 * rows it stops ServiceClass. If the service is not running it starts it. Otherwise it asks
 * DownloadManager about each row and hands the result to FileUtils.
 */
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
	 * getColumnIndex returns -1 for an unknown column and this lint check is silenced, so the
	 * column names must match the table.
	 */
	@SuppressLint("Range")
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("onReceive", "Enter" );
		databaseManager = new DBManager(context);
		databaseManager.open();
		Cursor downloads = databaseManager.getAllDownloads();
		if(downloads.moveToFirst()){
			if(!((GlobalClass) context.getApplicationContext()).isServiceRunning()){
				context.startService(new Intent(context, ServiceClass.class));
				Log.d("onReceive", "Service Started" );
			}else{
				Log.d("onReceive", "Service Running" );
				// check the state of every pending download
				do{
					int downloadID = downloads.getInt(downloads.getColumnIndex("download_id"));
					int surahNo = downloads.getInt(downloads.getColumnIndex("surah_no"));
					String tempName = downloads.getString(downloads.getColumnIndex("temp_name"));
					try{
						DownloadManager.Query query = new DownloadManager.Query();
						query.setFilterById(downloadID);
						// Reads the static ServiceClass.downloadManager. A NullPointerException
						// here is caught below, and the loop moves on to the next row.
						Cursor dmCursor = ServiceClass.downloadManager.query(query);
						if(dmCursor.moveToFirst()){
							FileUtils.chkDownloadStatus(context, dmCursor, tempName,downloadID,surahNo);
						}else {
							// DownloadManager has no record for this ID, so the file is checked
							// directly.
							FileUtils.checkOneAudioFile(context,tempName,surahNo);
						}
						dmCursor.close();
					}catch (NullPointerException e){
						e.printStackTrace();
					}
				}while (downloads.moveToNext());
			}
		}else {
			context.stopService(new Intent(context, ServiceClass.class));
			// Ends an ordered broadcast so that lower-priority receivers do not get it.
			abortBroadcast();
			Log.e("onReceive", "Service Stopped" );
		}
		downloads.close();
		databaseManager.close();
	}

}
