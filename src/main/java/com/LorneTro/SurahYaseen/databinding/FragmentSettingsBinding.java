/*
 * Holds typed references to every view of the settings screen layout, so callers avoid repeated
 * lookups. Callers get an instance from inflate, which builds the layout and hands its root to
 * bind, or they call bind directly on a view already inflated from that layout. bind looks up each
 * child by ID in a fixed order and builds the binding only when every lookup succeeds. The first
 * absent ID ends the search and is reported by resource name in a NullPointerException. All fields
 * are final, so a binding keeps pointing at the view tree it was built from.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is typed as ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowReciter;

  @NonNull
  public final ImageView arrowTafseerTranslation;

  @NonNull
  public final ImageView arrowTranslation;

  @NonNull
  public final SeekBar fontSizeBar;

  @NonNull
  public final TextView fontSizeLabelText;

  @NonNull
  public final TextView hijriSettings;

  /**
   * A nested binding for an included layout rather than a plain view. bind builds it from the view
   * found under R.id.nativeLayout, and anything that nested bind throws propagates out of this
   * class's bind.
   */
  @NonNull
  public final IncludeLargeNativeAdLayoutBinding nativeLayout;

  @NonNull
  public final TextView notificationLabelText;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final ImageView notificationStatusIcon;

  @NonNull
  public final TextView reciterLabelText;

  @NonNull
  public final RelativeLayout reciterLayout;

  @NonNull
  public final TextView reciterText;

  @NonNull
  public final TextView tafseerTranslationLabelText;

  @NonNull
  public final RelativeLayout tafseerTranslationLayout;

  @NonNull
  public final TextView tafseerTranslationText;

  @NonNull
  public final TextView translationLabelText;

  @NonNull
  public final RelativeLayout translationLayout;

  @NonNull
  public final TextView translationText;

  @NonNull
  public final TextView transliterationLabelText;

  @NonNull
  public final RelativeLayout transliterationLayout;

  @NonNull
  public final ImageView transliterationStatusIcon;

  /**
   * Private, so instances come only from bind and only after every view has been found. It stores
   * the references and does no checks of its own.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowReciter, @NonNull ImageView arrowTafseerTranslation,
      @NonNull ImageView arrowTranslation, @NonNull SeekBar fontSizeBar,
      @NonNull TextView fontSizeLabelText, @NonNull TextView hijriSettings,
      @NonNull IncludeLargeNativeAdLayoutBinding nativeLayout,
      @NonNull TextView notificationLabelText, @NonNull RelativeLayout notificationLayout,
      @NonNull ImageView notificationStatusIcon, @NonNull TextView reciterLabelText,
      @NonNull RelativeLayout reciterLayout, @NonNull TextView reciterText,
      @NonNull TextView tafseerTranslationLabelText,
      @NonNull RelativeLayout tafseerTranslationLayout, @NonNull TextView tafseerTranslationText,
      @NonNull TextView translationLabelText, @NonNull RelativeLayout translationLayout,
      @NonNull TextView translationText, @NonNull TextView transliterationLabelText,
      @NonNull RelativeLayout transliterationLayout,
      @NonNull ImageView transliterationStatusIcon) {
    this.rootView = rootView;
    this.arrowReciter = arrowReciter;
    this.arrowTafseerTranslation = arrowTafseerTranslation;
    this.arrowTranslation = arrowTranslation;
    this.fontSizeBar = fontSizeBar;
    this.fontSizeLabelText = fontSizeLabelText;
    this.hijriSettings = hijriSettings;
    this.nativeLayout = nativeLayout;
    this.notificationLabelText = notificationLabelText;
    this.notificationLayout = notificationLayout;
    this.notificationStatusIcon = notificationStatusIcon;
    this.reciterLabelText = reciterLabelText;
    this.reciterLayout = reciterLayout;
    this.reciterText = reciterText;
    this.tafseerTranslationLabelText = tafseerTranslationLabelText;
    this.tafseerTranslationLayout = tafseerTranslationLayout;
    this.tafseerTranslationText = tafseerTranslationText;
    this.translationLabelText = translationLabelText;
    this.translationLayout = translationLayout;
    this.translationText = translationText;
    this.transliterationLabelText = transliterationLabelText;
    this.transliterationLayout = transliterationLayout;
    this.transliterationStatusIcon = transliterationStatusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. With no parent, the root element's layout parameters have no container
   * to be generated for, and the caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the new root view is returned rather than the
    // parent. The parent is still passed so the root's layout parameters are created for that
    // container type.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // The root is attached by hand here. parent must be non-null whenever attachToParent is true,
    // since it is dereferenced on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from fragment_settings, including one inflated elsewhere.
   * findViewById searches the given view and all its descendants.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID it is about to search for in id before the lookup, so after a break
    // id still names the view that was not found. For example, if font_size_bar is absent, the
    // first three lookups succeed, id holds R.id.font_size_bar, every later lookup is skipped, and
    // the exception names that entry.
    missingId: {
      id = R.id.arrow_reciter;
      ImageView arrowReciter = rootView.findViewById(id);
      if (arrowReciter == null) {
        break missingId;
      }

      id = R.id.arrow_tafseer_translation;
      ImageView arrowTafseerTranslation = rootView.findViewById(id);
      if (arrowTafseerTranslation == null) {
        break missingId;
      }

      id = R.id.arrow_translation;
      ImageView arrowTranslation = rootView.findViewById(id);
      if (arrowTranslation == null) {
        break missingId;
      }

      id = R.id.font_size_bar;
      SeekBar fontSizeBar = rootView.findViewById(id);
      if (fontSizeBar == null) {
        break missingId;
      }

      id = R.id.font_size_label_text;
      TextView fontSizeLabelText = rootView.findViewById(id);
      if (fontSizeLabelText == null) {
        break missingId;
      }

      id = R.id.hijri_settings;
      TextView hijriSettings = rootView.findViewById(id);
      if (hijriSettings == null) {
        break missingId;
      }

      // Found as a plain View because it is the root of an included layout. The included layout's
      // own binding is built from it right after the null check, so that nested bind never
      // receives null.
      id = R.id.nativeLayout;
      View nativeLayout = rootView.findViewById(id);
      if (nativeLayout == null) {
        break missingId;
      }
      IncludeLargeNativeAdLayoutBinding binding_nativeLayout = IncludeLargeNativeAdLayoutBinding.bind(nativeLayout);

      id = R.id.notification_label_text;
      TextView notificationLabelText = rootView.findViewById(id);
      if (notificationLabelText == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      RelativeLayout notificationLayout = rootView.findViewById(id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notification_status_icon;
      ImageView notificationStatusIcon = rootView.findViewById(id);
      if (notificationStatusIcon == null) {
        break missingId;
      }

      id = R.id.reciter_label_text;
      TextView reciterLabelText = rootView.findViewById(id);
      if (reciterLabelText == null) {
        break missingId;
      }

      id = R.id.reciter_layout;
      RelativeLayout reciterLayout = rootView.findViewById(id);
      if (reciterLayout == null) {
        break missingId;
      }

      id = R.id.reciter_text;
      TextView reciterText = rootView.findViewById(id);
      if (reciterText == null) {
        break missingId;
      }

      id = R.id.tafseer_translation_label_text;
      TextView tafseerTranslationLabelText = rootView.findViewById(id);
      if (tafseerTranslationLabelText == null) {
        break missingId;
      }

      id = R.id.tafseer_translation_layout;
      RelativeLayout tafseerTranslationLayout = rootView.findViewById(id);
      if (tafseerTranslationLayout == null) {
        break missingId;
      }

      id = R.id.tafseer_translation_text;
      TextView tafseerTranslationText = rootView.findViewById(id);
      if (tafseerTranslationText == null) {
        break missingId;
      }

      id = R.id.translation_label_text;
      TextView translationLabelText = rootView.findViewById(id);
      if (translationLabelText == null) {
        break missingId;
      }

      id = R.id.translation_layout;
      RelativeLayout translationLayout = rootView.findViewById(id);
      if (translationLayout == null) {
        break missingId;
      }

      id = R.id.translation_text;
      TextView translationText = rootView.findViewById(id);
      if (translationText == null) {
        break missingId;
      }

      id = R.id.transliteration_label_text;
      TextView transliterationLabelText = rootView.findViewById(id);
      if (transliterationLabelText == null) {
        break missingId;
      }

      id = R.id.transliteration_layout;
      RelativeLayout transliterationLayout = rootView.findViewById(id);
      if (transliterationLayout == null) {
        break missingId;
      }

      id = R.id.transliteration_status_icon;
      ImageView transliterationStatusIcon = rootView.findViewById(id);
      if (transliterationStatusIcon == null) {
        break missingId;
      }

      // Reached only when no break occurred. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException for any other root type.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, arrowReciter,
          arrowTafseerTranslation, arrowTranslation, fontSizeBar, fontSizeLabelText, hijriSettings,
          binding_nativeLayout, notificationLabelText, notificationLayout, notificationStatusIcon,
          reciterLabelText, reciterLayout, reciterText, tafseerTranslationLabelText,
          tafseerTranslationLayout, tafseerTranslationText, translationLabelText,
          translationLayout, translationText, transliterationLabelText, transliterationLayout,
          transliterationStatusIcon);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable. It runs only on the failure path, after the labeled block has been left by a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
