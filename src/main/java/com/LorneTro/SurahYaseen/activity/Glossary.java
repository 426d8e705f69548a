/*
 * Displays a scrolling glossary of terms with their meanings and, when a remote flag allows it, a
 * native ad below. Two string arrays from resources, one of words and one of meanings, are handed
 * separately to Glossary_Adapter. A vertical LinearLayoutManager lays the rows out in a
 * RecyclerView. The ad block uses the Hajj native flag and ad unit, and it is hidden when the flag
 * is off.
 */
package com.LorneTro.SurahYaseen.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.adapter.Glossary_Adapter;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.databinding.ActivityGlossaryBinding;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;

import java.util.Arrays;
import java.util.List;

public class Glossary extends BaseClass {

	Glossary_Adapter adapter;
	RecyclerView recyclerView;
	private ActivityGlossaryBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityGlossaryBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());


		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setTitle(getString(R.string.glossary));
		}

		// Arrays.asList returns fixed-size lists backed by the resource arrays, so the adapter
		// cannot add or remove entries through them.
		List<String> words = Arrays.asList(getResources().getStringArray(R.array.gloswords));
		List<String> meanings = Arrays.asList(getResources().getStringArray(R.array.glosmeanings));


		recyclerView = findViewById(R.id.recycleview);
		adapter = new Glossary_Adapter(getApplicationContext(), words, meanings);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);

		// The Hajj ad flag and unit id are shared with the Hajj and Umrah guide screen. Only the
		// value 1 loads the ad; anything else hides the included ad layout.
		if (RemoteConfigData.Companion.getRemoteAdSettings().getHajjNative().getValue() == 1) {

			new NativeAdsHelper(this).setNativeAd(binding.nativeLayout.splashShimmer,
												binding.nativeLayout.adFrame,
												binding.nativeLayout.rootLayout,
												getString(R.string.native_id_hajj));

		} else {
			binding.nativeLayout.getRoot().setVisibility(View.GONE);
		}

	}

	@Override
	public boolean onSupportNavigateUp() {
		// Closes straight away, with no interstitial, unlike the guide screen that opens this one.
		finish();
		return true;
	}

}
