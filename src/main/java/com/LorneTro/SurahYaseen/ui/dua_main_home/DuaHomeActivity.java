/*
 * Builds the home screen: a two-column grid of dua categories, whose items each carry an English
 * and an Urdu image, a color and titles in both languages. The stored "language-key" preference
 * decides the header text, the language button icon and which variant the items show. The grid
 * adapter is built around the items list and only sees the changes that populateItems makes in
 * place, so the adapter must exist before that method runs. openFavorites hands data to
 * DuaListActivity through the shared static AdConfig.duaList rather than through the intent, and
 * it sends a title so that screen opens in favorites mode.
 */
package com.lornetro.surahyaseen.ui.dua_main_home;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lornetro.surahyaseen.R;
import com.lornetro.surahyaseen.ui.dua_list_screen.DuaListActivity;

import java.util.ArrayList;

import bindings.ActivityDuaHomeBinding;

import models.DuaDataModel;
import models.HomeMenuItem;

import adapters.HomeMenuAdapter;

import duahome.HomeClickListener;
import duahome.LocalizedText;

import utils.AdConfig;
import utils.PreferenceHelper;

public final class DuaHomeActivity extends base.BaseActivity {
    public ActivityDuaHomeBinding binding;
    public HomeMenuAdapter adapter;
    /**
     * Final and shared with the adapter by reference; populateItems edits this same list instead
     * of replacing it, so the adapter keeps seeing its contents.
     */
    public final ArrayList<HomeMenuItem> items = new ArrayList<>();

    /**
     * The shared list is cleared and refilled in place, so anything else holding AdConfig.duaList
     * sees the favorites afterwards. DuaListActivity reads that list in onCreate, and the
     * non-empty "Favorite Duas" title makes it use favorites mode, where this English string is
     * shown as given.
     */
    public final void openFavorites() {
        ArrayList<DuaDataModel> duaList = AdConfig.duaList;
        duaList.clear();
        duaList.addAll(AdConfig.favoriteDuas);
        Intent intent = new Intent(this, DuaListActivity.class);
        intent.putExtra("title", "Favorite Duas");
        startActivity(intent);
    }

    /**
     * Clearing first means a repeated call, for example after a language switch, rebuilds the grid
     * instead of adding duplicates. The order of the add calls is the grid order, which is not
     * numeric: 1, 2, 20, 9, 21, 6, 7, 8, 4, 10 through 12, 14 through 19, 3, then 5.
     */
    public final void populateItems(boolean isEng) {
        this.items.clear();
        // The arguments are the English image, the Urdu image, the color resource, the language
        // flag, the English title and a second title that LocalizedText.localize builds from the
        // English string and the matching Urdu string resource.
        this.items.add(new HomeMenuItem(R.drawable.eng_menu1, R.drawable.urdu_menu1, R.color.c1, isEng, getString(R.string.et1), LocalizedText.localize(getString(R.string.et1), "getString(R.string.et1)", this, R.string.ut1, "getString(R.string.ut1)")));
        this.items.add(new HomeMenuItem(R.drawable.eng_menu2, R.drawable.urdu_menu2, R.color.c2, isEng, getString(R.string.et2), LocalizedText.localize(getString(R.string.et2), "getString(R.string.et2)", this, R.string.ut2, "getString(R.string.ut2)")));

        this.items.add(new HomeMenuItem(R.drawable.eng_menu20, R.drawable.urdu_menu20, R.color.c20, isEng, getString(R.string.et20), LocalizedText.localize(getString(R.string.et20), "getString(R.string.et20)", this, R.string.ut20, "getString(R.string.ut20)")));

        this.items.add(new HomeMenuItem(R.drawable.eng_menu9, R.drawable.urdu_menu9, R.color.c9, isEng, getString(R.string.et9), LocalizedText.localize(getString(R.string.et9), "getString(R.string.et9)", this, R.string.ut9, "getString(R.string.ut9)")));

        this.items.add(new HomeMenuItem(R.drawable.eng_menu21, R.drawable.urdu_menu21, R.color.c21, isEng, getString(R.string.et21), LocalizedText.localize(getString(R.string.et21), "getString(R.string.et21)", this, R.string.ut21, "getString(R.string.ut21)")));

        this.items.add(new HomeMenuItem(R.drawable.eng_menu6, R.drawable.urdu_menu6, R.color.c6, isEng, getString(R.string.et6), LocalizedText.localize(getString(R.string.et6), "getString(R.string.et6)", this, R.string.ut6, "getString(R.string.ut6)")));
        this.items.add(new HomeMenuItem(R.drawable.eng_menu7, R.drawable.urdu_menu7, R.color.c7, isEng, getString(R.string.et7), LocalizedText.localize(getString(R.string.et7), "getString(R.string.et7)", this, R.string.ut7, "getString(R.string.ut7)")));
        this.items.add(new HomeMenuItem(R.drawable.eng_menu8, R.drawable.urdu_menu8, R.color.c8, isEng, getString(R.string.et8), LocalizedText.localize(getString(R.string.et8), "getString(R.string.et8)", this, R.string.ut8, "getString(R.string.ut8)")));
        this.items.add(new HomeMenuItem(R.drawable.eng_menu4, R.drawable.urdu_menu4, R.color.c4, isEng, getString(R.string.et4), LocalizedText.localize(getString(R.string.et4), "getString(R.string.et4)", this, R.string.ut4, "getString(R.string.ut4)")));
        this.items.add(new HomeMenuItem(R.drawable.eng_menu10, R.drawable.urdu_menu10, R.color.c10, isEng, getString(R.string.et10), LocalizedText.localize(getString(R.string.et10), "getString(R.string.et10)", this, R.string.ut10, "getString(R.string.ut10)")));
        this.items.add(new HomeMenuItem(R.drawable.eng_menu11, R.drawable.urdu_menu11, R.color.c11, isEng, getString(R.string.et11), LocalizedText.localize(getString(R.string.et11), "getString(R.string.et11)", this, R.string.ut11, "getString(R.string.ut11)")));
        this.items.add(new HomeMenuItem(R.drawable.eng_menu12, R.drawable.urdu_menu12, R.color.c12, isEng, getString(R.string.et12), LocalizedText.localize(getString(R.string.et12), "getString(R.string.et12)", this, R.string.ut12, "getString(R.string.ut12)")));
        this.items.add(new HomeMenuItem(R.drawable.eng_menu14, R.drawable.urdu_menu14, R.color.c14, isEng, getString(R.string.et14), LocalizedText.localize(getString(R.string.et14), "getString(R.string.et14)", this, R.string.ut14, "getString(R.string.ut14)")));
        this.items.add(new HomeMenuItem(R.drawable.eng_menu15, R.drawable.urdu_menu15, R.color.c15, isEng, getString(R.string.et15), LocalizedText.localize(getString(R.string.et15), "getString(R.string.et15)", this, R.string.ut15, "getString(R.string.ut15)")));
        this.items.add(new HomeMenuItem(R.drawable.eng_menu16, R.drawable.urdu_menu16, R.color.c16, isEng, getString(R.string.et16), LocalizedText.localize(getString(R.string.et16), "getString(R.string.et16)", this, R.string.ut16, "getString(R.string.ut16)")));
        this.items.add(new HomeMenuItem(R.drawable.eng_menu17, R.drawable.urdu_menu17, R.color.c17, isEng, getString(R.string.et17), LocalizedText.localize(getString(R.string.et17), "getString(R.string.et17)", this, R.string.ut17, "getString(R.string.ut17)")));
        this.items.add(new HomeMenuItem(R.drawable.eng_menu18, R.drawable.urdu_menu18, R.color.c18, isEng, getString(R.string.et18), LocalizedText.localize(getString(R.string.et18), "getString(R.string.et18)", this, R.string.ut18, "getString(R.string.ut18)")));

        this.items.add(new HomeMenuItem(R.drawable.eng_menu19, R.drawable.urdu_menu19, R.color.c19, isEng, getString(R.string.et19), LocalizedText.localize(getString(R.string.et19), "getString(R.string.et19)", this, R.string.ut19, "getString(R.string.ut19)")));

        this.items.add(new HomeMenuItem(R.drawable.eng_menu3, R.drawable.urdu_menu3, R.color.c3, isEng, getString(R.string.et3), LocalizedText.localize(getString(R.string.et3), "getString(R.string.et3)", this, R.string.ut3, "getString(R.string.ut3)")));

        this.items.add(new HomeMenuItem(R.drawable.eng_menu5, R.drawable.urdu_menu5, R.color.c5, isEng, getString(R.string.et5), LocalizedText.localize(getString(R.string.et5), "getString(R.string.et5)", this, R.string.ut5, "getString(R.string.ut5)")));

        // A full refresh is needed because the whole list was replaced. This line depends on
        // onCreate having already set the adapter.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_dua_home);
        // The grid has two columns, so the items fill it two per row in the order added above.
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter gets the live items list, which is still empty at this point and is filled
        // by populateItems below.
        this.adapter = new HomeMenuAdapter(this, this.items);
        this.binding.recyclerView.setAdapter(this.adapter);
        // Any stored value other than exactly "english", including none at all, puts the screen in
        // Urdu.
        boolean isEnglish = "english".equals(PreferenceHelper.getString(this, "language-key"));
        if (isEnglish) {
            this.binding.titleText.setText(getString(R.string.dua_name));
            // While English is active the button shows the Urdu icon, and in Urdu mode it shows
            // the English icon.
            this.binding.languageButton.setImageResource(R.drawable.ic_action_ur_lang_icon);
            populateItems(true);
        } else {
            this.binding.titleText.setText(getString(R.string.dua_name_urdu));
            this.binding.languageButton.setImageResource(R.drawable.ic_action_en_lang_icon);
            populateItems(false);
        }
        // A single listener class serves all three buttons, and the number passed in (0, 1 or 2)
        // tells it which button was pressed.
        this.binding.favoritesButton.setOnClickListener(new HomeClickListener(this, 0));
        this.binding.languageButton.setOnClickListener(new HomeClickListener(this, 1));
        this.binding.moreButton.setOnClickListener(new HomeClickListener(this, 2));
    }
}
