/*
 * Binds laguage_item_layout, a ConstraintLayout row with a flag ImageView, two TextViews and a
 * RadioButton, into final fields. inflate builds the row and passes it to bind. bind fetches the
 * four children in order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class LaguageItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView flagIcon;

    @NonNull
    public final TextView languageName;

    @NonNull
    public final TextView nativeName;

    @NonNull
    public final RadioButton radioBtn;

    private LaguageItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView flagIcon, @NonNull TextView languageName,
            @NonNull TextView nativeName, @NonNull RadioButton radioBtn) {
        this.rootView = rootView;
        this.flagIcon = flagIcon;
        this.languageName = languageName;
        this.nativeName = nativeName;
        this.radioBtn = radioBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LaguageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaguageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching gives the row the parent's layout params. It also
        // keeps the returned view as the row root, which the ConstraintLayout cast in bind depends
        // on.
        View root = inflater.inflate(R.layout.laguage_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LaguageItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Checks run as flagIcon, languageName, nativeName, radioBtn; a layout lacking both
        // nativeName and radioBtn reports only nativeName.
        missingId: {
            ImageView flagIcon = rootView.findViewById(R.id.flagIcon);
            if (flagIcon == null) {
                id = R.id.flagIcon;
                break missingId;
            }

            TextView languageName = rootView.findViewById(R.id.languageName);
            if (languageName == null) {
                id = R.id.languageName;
                break missingId;
            }

            TextView nativeName = rootView.findViewById(R.id.nativeName);
            if (nativeName == null) {
                id = R.id.nativeName;
                break missingId;
            }

            RadioButton radioBtn = rootView.findViewById(R.id.radioBtn);
            if (radioBtn == null) {
                id = R.id.radioBtn;
                break missingId;
            }

            // Each field refers to a view found inside this rootView, so a binding made from one
            // row never points at another row's views.
            return new LaguageItemLayoutBinding((ConstraintLayout) rootView, flagIcon, languageName,
                    nativeName, radioBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
