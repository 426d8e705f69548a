/*
 * Acts as the menu for the Hajj and Umrah guide, with one public handler per section taking a
 * View, the signature used for layout onClick handlers. Most handlers increment the shared
 * adsCounter and pass it to AdsExtensionKt.showTimeBasedOrOddInterstitial. They put the navigation
 * in its callback, so the next screen starts only when that helper invokes it. The list sections
 * all open List_HajjGuide and differ only in the "index" string and title they send. Leaving the
 * screen sets HomeActivity.frag_flag to "more".
 */
package com.LorneTro.SurahYaseen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.ads.NativeAdsHelper;
import com.LorneTro.SurahYaseen.databinding.ActivityHajjUmrahGuideBinding;
import com.LorneTro.SurahYaseen.remoteconfig.RemoteConfigData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HajjUmrah_Guide extends BaseClass {
	private ActivityHajjUmrahGuideBinding binding;
	/**
	 * A single counter is shared by every handler, so the value passed depends on the total number
	 * of taps on this screen. For example, tapping Umrah and then Hajj passes 1 and then 2.
	 */
	private int adsCounter = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityHajjUmrahGuideBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());


		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setTitle(getString(R.string.hajj_umrah_guide));
		}

		// The Hajj native ad loads only when the remote flag equals 1; otherwise the included ad
		// layout is hidden.
		if (RemoteConfigData.Companion.getRemoteAdSettings().getHajjNative().getValue() == 1) {

			new NativeAdsHelper(this).setNativeAd(binding.nativeLayout.splashShimmer,
												binding.nativeLayout.adFrame,
												binding.nativeLayout.rootLayout,
												getString(R.string.native_id_hajj));

		} else {
			binding.nativeLayout.getRoot().setVisibility(View.GONE);
		}

	}

	public void umrah_into(View view) {

		AdsExtensionKt.showTimeBasedOrOddInterstitial(HajjUmrah_Guide.this, ++adsCounter, new Function0<Unit>() {
			@Override
			public Unit invoke() {
				Intent intent = new Intent(HajjUmrah_Guide.this, List_HajjGuide.class);
				// Section codes sent to List_HajjGuide are strings, not ints: "1" Umrah, "2" Hajj,
				// "3" Ihram, "4" supplications, "5" miscellaneous.
				intent.putExtra("index", "1");
				intent.putExtra("title", getString(R.string.umrah_guide));
				startActivity(intent);
				return null;
			}
		});


	}

	public void miscellaneous(View view) {

		AdsExtensionKt.showTimeBasedOrOddInterstitial(HajjUmrah_Guide.this, ++adsCounter, new Function0<Unit>() {
			@Override
			public Unit invoke() {
				Intent intent = new Intent(HajjUmrah_Guide.this, List_HajjGuide.class);
				intent.putExtra("index", "5");
				intent.putExtra("title", getString(R.string.misc));
				startActivity(intent);
				return null;
			}
		});


	}

	public void glossary(View view) {
		AdsExtensionKt.showTimeBasedOrOddInterstitial(HajjUmrah_Guide.this, ++adsCounter, new Function0<Unit>() {
			@Override
			public Unit invoke() {
				Intent intent = new Intent(HajjUmrah_Guide.this, Glossary.class);
				startActivity(intent);
				return null;
			}
		});


	}

	/**
	 * Opens the map directly, without going through the interstitial helper or changing
	 * adsCounter.
	 */
	public void hajj_map(View view) {
		Intent intent = new Intent(HajjUmrah_Guide.this, Hajj_Map.class);
		startActivity(intent);

	}

	public void destination_map(View view) {
	}

	public void supp_into(View view) {

		AdsExtensionKt.showTimeBasedOrOddInterstitial(HajjUmrah_Guide.this, ++adsCounter, new Function0<Unit>() {
			@Override
			public Unit invoke() {
				Intent intent = new Intent(HajjUmrah_Guide.this, List_HajjGuide.class);
				intent.putExtra("index", "4");
				intent.putExtra("title", getString(R.string.supplications));
				startActivity(intent);
				return null;
			}
		});


	}

	public void ihram_into(View view) {

		AdsExtensionKt.showTimeBasedOrOddInterstitial(HajjUmrah_Guide.this, ++adsCounter, new Function0<Unit>() {
			@Override
			public Unit invoke() {
				Intent intent = new Intent(HajjUmrah_Guide.this, List_HajjGuide.class);
				intent.putExtra("index", "3");
				intent.putExtra("title", getString(R.string.ihram_inst));
				startActivity(intent);
				return null;
			}
		});


	}

	public void hajj_into(View view) {

		AdsExtensionKt.showTimeBasedOrOddInterstitial(HajjUmrah_Guide.this, ++adsCounter, new Function0<Unit>() {
			@Override
			public Unit invoke() {
				Intent intent = new Intent(HajjUmrah_Guide.this, List_HajjGuide.class);
				intent.putExtra("index", "2");
				intent.putExtra("title", getString(R.string.hajj_guide));

				startActivity(intent);
				return null;
			}
		});


	}

	@Override
	public boolean onSupportNavigateUp() {

		AdsExtensionKt.showTimeBasedOrOddInterstitial(HajjUmrah_Guide.this, ++adsCounter, new Function0<Unit>() {
			@Override
			public Unit invoke() {
				// The flag is set inside the callback, so it changes only when the helper lets the
				// screen finish.
				HomeActivity.frag_flag = "more";
				finish();
				return null;
			}
		});


		return true;

	}

	@Override
	public void onBackPressed() {
		// The back key sets the same flag but skips the interstitial helper and adsCounter,
		// finishing at once.
		HomeActivity.frag_flag = "more";
		super.onBackPressed();
	}


}
