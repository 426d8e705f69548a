/*
 * Binds the hijri_calender_settings layout, a RelativeLayout with two Buttons, two ImageViews, a
 * LinearLayout and two TextViews, exposing each as a final public field. Callers either inflate
 * it, which creates the tree and forwards the root to bind, or call bind on a view that is already
 * inflated. bind resolves all seven children before constructing the binding, so an instance never
 * holds a null field.
 */
package com.LorneTro.SurahYaseen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.LorneTro.SurahYaseen.R;

public final class HijriCalenderSettingsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button CancelButton;

    @NonNull
    public final Button OkButton;

    @NonNull
    public final ImageView btnAdd;

    @NonNull
    public final ImageView btnSub;

    @NonNull
    public final LinearLayout innerBtnLayout;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView txtHead;

    private HijriCalenderSettingsBinding(@NonNull RelativeLayout rootView,
            @NonNull Button CancelButton, @NonNull Button OkButton, @NonNull ImageView btnAdd,
            @NonNull ImageView btnSub, @NonNull LinearLayout innerBtnLayout,
            @NonNull TextView tvNumber, @NonNull TextView txtHead) {
        this.rootView = rootView;
        this.CancelButton = CancelButton;
        this.OkButton = OkButton;
        this.btnAdd = btnAdd;
        this.btnSub = btnSub;
        this.innerBtnLayout = innerBtnLayout;
        this.tvNumber = tvNumber;
        this.txtHead = txtHead;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HijriCalenderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HijriCalenderSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root itself; with true it would
        // return parent, and the RelativeLayout cast in bind would then apply to the wrong view.
        View root = inflater.inflate(R.layout.hijri_calender_settings, parent, false);
        // A true attachToParent needs a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HijriCalenderSettingsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. If, say, btn_add and tv_number were both absent, control
        // breaks at btn_add and skips the rest, so only that ID appears in the exception.
        missingId: {
            Button CancelButton = rootView.findViewById(R.id.CancelButton);
            if (CancelButton == null) {
                id = R.id.CancelButton;
                break missingId;
            }

            Button OkButton = rootView.findViewById(R.id.OkButton);
            if (OkButton == null) {
                id = R.id.OkButton;
                break missingId;
            }

            ImageView btnAdd = rootView.findViewById(R.id.btn_add);
            if (btnAdd == null) {
                id = R.id.btn_add;
                break missingId;
            }

            ImageView btnSub = rootView.findViewById(R.id.btn_sub);
            if (btnSub == null) {
                id = R.id.btn_sub;
                break missingId;
            }

            LinearLayout innerBtnLayout = rootView.findViewById(R.id.inner_btn_layout);
            if (innerBtnLayout == null) {
                id = R.id.inner_btn_layout;
                break missingId;
            }

            TextView tvNumber = rootView.findViewById(R.id.tv_number);
            if (tvNumber == null) {
                id = R.id.tv_number;
                break missingId;
            }

            TextView txtHead = rootView.findViewById(R.id.txt_head);
            if (txtHead == null) {
                id = R.id.txt_head;
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException rather than the missing-view message.
            return new HijriCalenderSettingsBinding((RelativeLayout) rootView, CancelButton,
                    OkButton, btnAdd, btnSub, innerBtnLayout, tvNumber, txtHead);
        }
        // Reached only through a break, which guarantees id was assigned; getResourceName itself
        // throws Resources.NotFoundException if the ID cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
