/*
 * Wraps layout_app_open_loading and exposes only its LinearLayout root, because bind looks up no
 * child views.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class LayoutAppOpenLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutAppOpenLoadingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAppOpenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAppOpenLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the returned view the LinearLayout root instead of parent.
        View root = inflater.inflate(R.layout.layout_app_open_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAppOpenLoadingBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-ID path. The only checks are this explicit
        // null test and the LinearLayout cast below, which throws ClassCastException for any other
        // root type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutAppOpenLoadingBinding((LinearLayout) rootView);
    }
}
