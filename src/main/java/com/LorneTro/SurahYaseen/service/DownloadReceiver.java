/*
 * Handles a download-complete broadcast by showing a toast, starting extraction of surahAudios.zip
 * into Audios through UnZipUtil_S, and clearing SurahFragment.isDownloading. sendDataToActivity
 * reads the context saved by onReceive, so it works only on an instance that has already received
 * a broadcast.
 */
package com.LorneTro.SurahYaseen.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.application.GlobalClass;
import com.LorneTro.SurahYaseen.fragment.SurahFragment;
import com.LorneTro.SurahYaseen.helper.UnZipUtil_S;

public class DownloadReceiver extends BroadcastReceiver {

    private boolean zipChk = false;
    /**
     * Set in onReceive and null until then.
     */
    Context aContext;
    public void onReceive(Context context, Intent intent) {

        aContext=context;

		Toast.makeText(context, "Surah Downloaded", Toast.LENGTH_LONG).show();

        new UnZipUtil_S("surahAudios.zip", "Audios", context)
                .execute();


        SurahFragment.isDownloading = false;

    }

    public void sendDataToActivity(boolean zipStatus, String fromAct,String Name,int SurahNo,int ReciterSelected) {
		Intent intent = new Intent("complete_broadcastt");
        //putting the text details to Intent that will be sent back to activity
        intent.putExtra("STATUS", zipStatus);
        intent.putExtra("FROM", fromAct);
        intent.putExtra("NAME", Name);
		intent.putExtra("POSITION", SurahNo);
        //Sending broadcast to activity
         aContext.sendBroadcast(intent);
		// SurahNo is 1-based, so surah 36 reads sName[35].
		String[] sName = aContext.getResources().getStringArray(R.array.surah_names);

		// The completion toast shows only on success, but the broadcast above is sent either way.
		if(zipStatus){
			 ((GlobalClass) aContext.getApplicationContext()).showToast(aContext.getResources().getString(R.string.downloading_surah)+" " +sName[SurahNo-1]+" finished");
		}
	}
   
}
