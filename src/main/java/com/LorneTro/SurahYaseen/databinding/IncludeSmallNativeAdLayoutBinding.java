/*
 * Gives typed access to the include_small_native_ad_layout views: two FrameLayouts, a nested
 * ConstraintLayout and a ShimmerFrameLayout under a ConstraintLayout root. Its fields and lookup
 * order match the large native ad binding in this package; only the inflated layout resource
 * differs. bind therefore requires the same four IDs on whatever view it is given.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class IncludeSmallNativeAdLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final FrameLayout nativeAdContainerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShimmerFrameLayout splashShimmer;

    private IncludeSmallNativeAdLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adFrame, @NonNull FrameLayout nativeAdContainerView,
            @NonNull ConstraintLayout rootLayout, @NonNull ShimmerFrameLayout splashShimmer) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.nativeAdContainerView = nativeAdContainerView;
        this.rootLayout = rootLayout;
        this.splashShimmer = splashShimmer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSmallNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSmallNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent still supplies layout params for the new root even though attaching is deferred
        // to the addView call.
        View root = inflater.inflate(R.layout.include_small_native_ad_layout, parent, false);
        // Calling with attachToParent true and a null parent throws NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSmallNativeAdLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Trace with native_adContainerView missing: adFrame is found and the second lookup
        // returns null. id is then set to R.id.native_adContainerView, and the break skips the
        // remaining lookups and the constructor.
        missingId: {
            FrameLayout adFrame = rootView.findViewById(R.id.adFrame);
            if (adFrame == null) {
                id = R.id.adFrame;
                break missingId;
            }

            FrameLayout nativeAdContainerView = rootView.findViewById(R.id.native_adContainerView);
            if (nativeAdContainerView == null) {
                id = R.id.native_adContainerView;
                break missingId;
            }

            ConstraintLayout rootLayout = rootView.findViewById(R.id.root_layout);
            if (rootLayout == null) {
                id = R.id.root_layout;
                break missingId;
            }

            ShimmerFrameLayout splashShimmer = rootView.findViewById(R.id.splash_shimmer);
            if (splashShimmer == null) {
                id = R.id.splash_shimmer;
                break missingId;
            }

            // Reached only when all four lookups succeed, so none of the public fields can be
            // null. The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new IncludeSmallNativeAdLayoutBinding((ConstraintLayout) rootView, adFrame,
                    nativeAdContainerView, rootLayout, splashShimmer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
