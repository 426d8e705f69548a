/*
 * Turns a layout resource id and its inflated root view into the matching generated binding object
 * for the 22 layouts registered here. A resource id is first mapped to a small internal code
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that code and checks that the
 * root view's tag equals the expected "layout/<name>_0" string before it constructs the binding.
 * An id that is not in the table gives null. collectDependencies adds one more mapper from the
 * data binding base adapters library. The lookup table is filled in the static initializer, which
 * runs before any method of the class can be called.
 */
package com.lornetro.surahyaseen;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.ActivityAudioPlayerBinding2;
import bindings.ActivityDuaBinding2;
import bindings.ActivityDuaHomeBinding2;
import bindings.ActivityDuaListBinding2;
import bindings.ActivityHomeBinding;
import bindings.ActivityOptonsBinding;
import bindings.ActivityPrayersTimingBinding;
import bindings.ActivityReadListenBinding2;
import bindings.ActivitySettingBinding2;
import bindings.ActivitySettingDuaBinding;
import bindings.ActivitySplashBinding;
import bindings.DialogueDownloadBinding2;
import bindings.DialogueUpdateBinding;
import bindings.EnglishKahfTafseerFragmentBinding;
import bindings.EnglishYaseenTafseerFragmentBinding;
import bindings.ItemAudioListBinding;
import bindings.ItemDuaListBinding;
import bindings.ItemHomeScreenBinding;
import bindings.ItemPrayersBinding;
import bindings.ItemSurahBinding;
import bindings.UrduKahfTafseerFragmentBinding;
import bindings.UrduYaseenTafseerFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import util.Messages;

/**
 * Each layout needs matching entries in three places: a LAYOUT_ constant, a put in the static
 * block, and a case in getDataBinder. If the put or the case is missing, the layout either returns
 * null or hits no case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The internal codes run from 1 to 22 with no gaps. Zero is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "layout not
   * handled here".
   */
  private static final int LAYOUT_ACTIVITYAUDIOPLAYER = 1;

  private static final int LAYOUT_ACTIVITYDUA = 2;

  private static final int LAYOUT_ACTIVITYDUAHOME = 3;

  private static final int LAYOUT_ACTIVITYDUALIST = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYOPTONS = 6;

  private static final int LAYOUT_ACTIVITYPRAYERSTIMING = 7;

  private static final int LAYOUT_ACTIVITYREADLISTEN = 8;

  private static final int LAYOUT_ACTIVITYSETTING = 9;

  private static final int LAYOUT_ACTIVITYSETTINGDUA = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_DIALOGUEDOWNLOAD = 12;

  private static final int LAYOUT_DIALOGUEUPDATE = 13;

  private static final int LAYOUT_ENGLISHKAHFTAFSEERFRAGMENT = 14;

  private static final int LAYOUT_ENGLISHYASEENTAFSEERFRAGMENT = 15;

  private static final int LAYOUT_ITEMAUDIOLIST = 16;

  private static final int LAYOUT_ITEMDUALIST = 17;

  private static final int LAYOUT_ITEMHOMESCREEN = 18;

  private static final int LAYOUT_ITEMPRAYERS = 19;

  private static final int LAYOUT_ITEMSURAH = 20;

  private static final int LAYOUT_URDUKAHFTAFSEERFRAGMENT = 21;

  private static final int LAYOUT_URDUYASEENTAFSEERFRAGMENT = 22;

  /**
   * The initial capacity of 22 equals the number of put calls below. Going past it only makes the
   * array grow; nothing is lost.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Keys are the app's R.layout resource ids and values are the internal codes above. Each
    // layout and each code appears once, so no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_player, LAYOUT_ACTIVITYAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dua, LAYOUT_ACTIVITYDUA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dua_home, LAYOUT_ACTIVITYDUAHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dua_list, LAYOUT_ACTIVITYDUALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_optons, LAYOUT_ACTIVITYOPTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prayers_timing, LAYOUT_ACTIVITYPRAYERSTIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_listen, LAYOUT_ACTIVITYREADLISTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_dua, LAYOUT_ACTIVITYSETTINGDUA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogue_download, LAYOUT_DIALOGUEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogue_update, LAYOUT_DIALOGUEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.english_kahf_tafseer_fragment, LAYOUT_ENGLISHKAHFTAFSEERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.english_yaseen_tafseer_fragment, LAYOUT_ENGLISHYASEENTAFSEERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_list, LAYOUT_ITEMAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dua_list, LAYOUT_ITEMDUALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_screen, LAYOUT_ITEMHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prayers, LAYOUT_ITEMPRAYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_surah, LAYOUT_ITEMSURAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.urdu_kahf_tafseer_fragment, LAYOUT_URDUKAHFTAFSEERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.urdu_yaseen_tafseer_fragment, LAYOUT_URDUYASEENTAFSEERFRAGMENT);
  }

  /**
   * Resolves a single root view. Example: for R.layout.item_surah the table gives 20. The tag must
   * then equal "layout/item_surah_0", and an ItemSurahBinding is built from bindingComponent and
   * view. A tag of "layout/item_surah_1", or a non-String tag, fails the equals check and throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id that was never put gives 0. That skips the whole block and reaches the final null
    // return without reading the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go further, so the tag checks below never run for layouts this mapper
    // does not handle.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case. A view with no tag is an error only when
      // the layout id was found in the table.
      final Object tag = view.getTag();
      if(tag == null) {
        // A RuntimeException here means the layout was recognised but its root view carries no
        // tag, so no binding can be picked.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, and none falls through. The null return at
      // the end is therefore reached only for unknown ids.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIOPLAYER: {
          // The string literal is the receiver of equals, so a tag of any type is compared without
          // a cast. Only an exact string match passes.
          if("layout/activity_audio_player_0".equals(tag)) {
            return new ActivityAudioPlayerBinding2(bindingComponent, view);
          }
          // The message joins a fixed prefix with the tag actually received, via Messages.format,
          // so a failure shows which tag was found instead of the expected one.
          throw new IllegalArgumentException(Messages.format("The tag for activity_audio_player is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDUA: {
          if("layout/activity_dua_0".equals(tag)) {
            return new ActivityDuaBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for activity_dua is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDUAHOME: {
          if("layout/activity_dua_home_0".equals(tag)) {
            return new ActivityDuaHomeBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for activity_dua_home is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDUALIST: {
          if("layout/activity_dua_list_0".equals(tag)) {
            return new ActivityDuaListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for activity_dua_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for activity_home is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYOPTONS: {
          if("layout/activity_optons_0".equals(tag)) {
            return new ActivityOptonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for activity_optons is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPRAYERSTIMING: {
          if("layout/activity_prayers_timing_0".equals(tag)) {
            return new ActivityPrayersTimingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for activity_prayers_timing is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYREADLISTEN: {
          if("layout/activity_read_listen_0".equals(tag)) {
            return new ActivityReadListenBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for activity_read_listen is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for activity_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTINGDUA: {
          if("layout/activity_setting_dua_0".equals(tag)) {
            return new ActivitySettingDuaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for activity_setting_dua is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGUEDOWNLOAD: {
          if("layout/dialogue_download_0".equals(tag)) {
            return new DialogueDownloadBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for dialogue_download is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGUEUPDATE: {
          if("layout/dialogue_update_0".equals(tag)) {
            return new DialogueUpdateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for dialogue_update is invalid. Received: ", tag));
        }
        case  LAYOUT_ENGLISHKAHFTAFSEERFRAGMENT: {
          if("layout/english_kahf_tafseer_fragment_0".equals(tag)) {
            return new EnglishKahfTafseerFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for english_kahf_tafseer_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ENGLISHYASEENTAFSEERFRAGMENT: {
          if("layout/english_yaseen_tafseer_fragment_0".equals(tag)) {
            return new EnglishYaseenTafseerFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for english_yaseen_tafseer_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMAUDIOLIST: {
          if("layout/item_audio_list_0".equals(tag)) {
            return new ItemAudioListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_audio_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDUALIST: {
          if("layout/item_dua_list_0".equals(tag)) {
            return new ItemDuaListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_dua_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOMESCREEN: {
          if("layout/item_home_screen_0".equals(tag)) {
            return new ItemHomeScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_home_screen is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPRAYERS: {
          if("layout/item_prayers_0".equals(tag)) {
            return new ItemPrayersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_prayers is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSURAH: {
          if("layout/item_surah_0".equals(tag)) {
            return new ItemSurahBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for item_surah is invalid. Received: ", tag));
        }
        case  LAYOUT_URDUKAHFTAFSEERFRAGMENT: {
          if("layout/urdu_kahf_tafseer_fragment_0".equals(tag)) {
            return new UrduKahfTafseerFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for urdu_kahf_tafseer_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_URDUYASEENTAFSEERFRAGMENT: {
          if("layout/urdu_yaseen_tafseer_fragment_0".equals(tag)) {
            return new UrduYaseenTafseerFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(Messages.format("The tag for urdu_yaseen_tafseer_fragment is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-view form of the lookup. A null or empty array returns null at once. For a known layout,
   * the first view must have a tag or a RuntimeException is thrown. After that it still returns
   * null, because no case here builds a binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinders(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This early return also protects the views[0] read below from an index or null error.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as getDataBinder, so unknown ids skip the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other entries in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Each call returns a new one-element list; the capacity of 1 matches the single mapper added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
