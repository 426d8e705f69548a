/*
 * Displays the static Hajj map layout, with no logic beyond what BaseClass provides.
 */
package com.LorneTro.SurahYaseen.activity;

import android.os.Bundle;

import com.LorneTro.SurahYaseen.R;

public class Hajj_Map extends BaseClass {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hajj_map);

	}
}
