/*
 * Binds the header_navigation_drawer layout, a ConstraintLayout holding a title TextView and an
 * icon ImageView. inflate creates the views without attaching them, optionally adds the root to
 * the parent, then calls bind. bind looks up each child by ID and fails fast if one is absent.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class HeaderNavigationDrawerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView drawerTitle;

    @NonNull
    public final ImageView headerIcon;

    private HeaderNavigationDrawerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView drawerTitle, @NonNull ImageView headerIcon) {
        this.rootView = rootView;
        this.drawerTitle = drawerTitle;
        this.headerIcon = headerIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns the layout's own root rather than parent;
        // bind needs that root to cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.header_navigation_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderNavigationDrawerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null stores its ID and breaks out of the labeled block, and
        // only a full set of views reaches the return. So the first missing ID in lookup order,
        // drawerTitle before header_icon, is the one reported.
        missingId: {
            TextView drawerTitle = rootView.findViewById(R.id.drawerTitle);
            if (drawerTitle == null) {
                id = R.id.drawerTitle;
                break missingId;
            }

            ImageView headerIcon = rootView.findViewById(R.id.header_icon);
            if (headerIcon == null) {
                id = R.id.header_icon;
                break missingId;
            }

            return new HeaderNavigationDrawerBinding((ConstraintLayout) rootView, drawerTitle,
                    headerIcon);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
