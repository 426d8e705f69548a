/*
 * Binds the three views of the surah-and-tafseer layout under a LinearLayout root: an ImageView, a
 * ViewPager and a SlidingTabLayout. inflate creates the layout and delegates to bind. bind finds
 * each view by ID in turn and throws a NullPointerException naming the first ID it cannot find.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.slidingtab.SlidingTabLayout;

public final class FragmentSurahAndTafseerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView newBadge;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SlidingTabLayout surahAndTafseerTab;

  private FragmentSurahAndTafseerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView newBadge, @NonNull ViewPager pager,
      @NonNull SlidingTabLayout surahAndTafseerTab) {
    this.rootView = rootView;
    this.newBadge = newBadge;
    this.pager = pager;
    this.surahAndTafseerTab = surahAndTafseerTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurahAndTafseerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurahAndTafseerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout parameters are created for it, and attaching is done by hand
    // below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_surah_and_tafseer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurahAndTafseerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it holds the missing ID. If pager is
    // absent, new_badge has already been found, surah_and_tafseer_tab is never searched, and the
    // message names the pager entry.
    missingId: {
      id = R.id.new_badge;
      ImageView newBadge = rootView.findViewById(id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.surah_and_tafseer_tab;
      SlidingTabLayout surahAndTafseerTab = rootView.findViewById(id);
      if (surahAndTafseerTab == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentSurahAndTafseerBinding((LinearLayout) rootView, newBadge, pager,
          surahAndTafseerTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
