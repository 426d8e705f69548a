/*
 * Binds the surah screen's views: a ListView, a ProgressBar, ImageViews for play, repeat, stop and
 * last-read, a TextView, a button row, and two included layouts exposed as nested bindings.
 * inflate builds the layout and passes its root to bind. bind resolves the views in a fixed order
 * and either returns a fully populated binding or throws a NullPointerException naming the first
 * missing ID. The root view is exposed twice, through getRoot and through the mainLayout field.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class FragmentSurahBinding implements ViewBinding {
  /**
   * This is the same object as mainLayout, since bind takes mainLayout from the root instead of
   * looking it up by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout adLayout;

  /**
   * A nested binding built from the view under R.id.ads_layout. It is separate from adLayout, the
   * ConstraintLayout found under R.id.ad_layout, even though the two IDs differ by one letter.
   */
  @NonNull
  public final AdaptiveAdsBinding adsLayout;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView goToTxt;

  @NonNull
  public final ImageView lastReadButton;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final IncludeSmallNativeAdLayoutBinding nativeLayout;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView repeatButton;

  @NonNull
  public final ImageView stopButton;

  @NonNull
  public final ProgressBar surahLoadBar;

  @NonNull
  public final ListView surahView;

  /**
   * Private, so the only way to obtain an instance is through bind once all lookups have
   * succeeded.
   */
  private FragmentSurahBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout adLayout, @NonNull AdaptiveAdsBinding adsLayout,
      @NonNull LinearLayout buttonsLayout, @NonNull TextView goToTxt,
      @NonNull ImageView lastReadButton, @NonNull RelativeLayout mainLayout,
      @NonNull IncludeSmallNativeAdLayoutBinding nativeLayout, @NonNull ImageView playButton,
      @NonNull ImageView repeatButton, @NonNull ImageView stopButton,
      @NonNull ProgressBar surahLoadBar, @NonNull ListView surahView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adsLayout = adsLayout;
    this.buttonsLayout = buttonsLayout;
    this.goToTxt = goToTxt;
    this.lastReadButton = lastReadButton;
    this.mainLayout = mainLayout;
    this.nativeLayout = nativeLayout;
    this.playButton = playButton;
    this.repeatButton = repeatButton;
    this.stopButton = stopButton;
    this.surahLoadBar = surahLoadBar;
    this.surahView = surahView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_surah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurahBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being searched for. If play_button is absent, the lookups
    // stop there, id still holds R.id.play_button, and repeat_button, stop_button, surah_load_bar
    // and surah_view are never searched.
    missingId: {
      id = R.id.ad_layout;
      ConstraintLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ads_layout;
      // Looked up as a plain View because it roots an included layout. Its binding is created only
      // after the null check.
      View adsLayout = rootView.findViewById(id);
      if (adsLayout == null) {
        break missingId;
      }
      AdaptiveAdsBinding binding_adsLayout = AdaptiveAdsBinding.bind(adsLayout);

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = rootView.findViewById(id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.goToTxt;
      TextView goToTxt = rootView.findViewById(id);
      if (goToTxt == null) {
        break missingId;
      }

      id = R.id.last_read_button;
      ImageView lastReadButton = rootView.findViewById(id);
      if (lastReadButton == null) {
        break missingId;
      }

      // No lookup is done here; the root view itself fills this role. If the root is of another
      // type, this cast throws ClassCastException, but only after the earlier lookups have already
      // run.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.nativeLayout;
      View nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }
      IncludeSmallNativeAdLayoutBinding binding_nativeLayout = IncludeSmallNativeAdLayoutBinding.bind(nativeLayout);

      id = R.id.play_button;
      ImageView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.repeat_button;
      ImageView repeatButton = rootView.findViewById(id);
      if (repeatButton == null) {
        break missingId;
      }

      id = R.id.stop_button;
      ImageView stopButton = rootView.findViewById(id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.surah_load_bar;
      ProgressBar surahLoadBar = rootView.findViewById(id);
      if (surahLoadBar == null) {
        break missingId;
      }

      id = R.id.surah_view;
      ListView surahView = rootView.findViewById(id);
      if (surahView == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded. The root is passed both as rootView and, through
      // mainLayout, as the same instance.
      return new FragmentSurahBinding((RelativeLayout) rootView, adLayout, binding_adsLayout,
          buttonsLayout, goToTxt, lastReadButton, mainLayout, binding_nativeLayout, playButton,
          repeatButton, stopButton, surahLoadBar, surahView);
    }
    // Converts the last ID tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
