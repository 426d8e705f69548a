/*
 * Binds the large_nativead layout, whose root is a Google Mobile Ads NativeAdView, to seven child
 * views: advertiser and headline text, an app icon, a call-to-action Button, a label, a MediaView
 * and a RatingBar. inflate creates the tree and hands the root to bind. bind finds each child by
 * ID and fails on the first one absent. Only then does it build the binding, with the root cast to
 * NativeAdView.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class LargeNativeadBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final TextView adAdvertiser;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final Button adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final TextView adLabel;

    /**
     * adMedia has the SDK's MediaView type, so the view found under R.id.ad_media must be of that
     * class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final RatingBar ratingbar;

    private LargeNativeadBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
            @NonNull ImageView adAppIcon, @NonNull Button adCallToAction,
            @NonNull TextView adHeadline, @NonNull TextView adLabel, @NonNull MediaView adMedia,
            @NonNull RatingBar ratingbar) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adLabel = adLabel;
        this.adMedia = adMedia;
        this.ratingbar = ratingbar;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static LargeNativeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LargeNativeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns the NativeAdView root itself; with
        // attaching on it would return parent and the cast in bind would fail.
        View root = inflater.inflate(R.layout.large_nativead, parent, false);
        // When true, parent must be non-null; addView on a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LargeNativeadBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups run in field order. For example, if ad_call_to_action and ratingbar are
        // both missing, the third lookup breaks out and the exception names only
        // ad_call_to_action.
        missingId: {
            TextView adAdvertiser = rootView.findViewById(R.id.ad_advertiser);
            if (adAdvertiser == null) {
                id = R.id.ad_advertiser;
                break missingId;
            }

            ImageView adAppIcon = rootView.findViewById(R.id.ad_app_icon);
            if (adAppIcon == null) {
                id = R.id.ad_app_icon;
                break missingId;
            }

            Button adCallToAction = rootView.findViewById(R.id.ad_call_to_action);
            if (adCallToAction == null) {
                id = R.id.ad_call_to_action;
                break missingId;
            }

            TextView adHeadline = rootView.findViewById(R.id.ad_headline);
            if (adHeadline == null) {
                id = R.id.ad_headline;
                break missingId;
            }

            TextView adLabel = rootView.findViewById(R.id.adLabel);
            if (adLabel == null) {
                id = R.id.adLabel;
                break missingId;
            }

            MediaView adMedia = rootView.findViewById(R.id.ad_media);
            if (adMedia == null) {
                id = R.id.ad_media;
                break missingId;
            }

            RatingBar ratingbar = rootView.findViewById(R.id.ratingbar);
            if (ratingbar == null) {
                id = R.id.ratingbar;
                break missingId;
            }

            // Only a root whose class is NativeAdView or a subclass passes this cast; otherwise
            // ClassCastException is thrown even though every child was found.
            return new LargeNativeadBinding((NativeAdView) rootView, adAdvertiser, adAppIcon,
                    adCallToAction, adHeadline, adLabel, adMedia, ratingbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
