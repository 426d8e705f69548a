// Stand-in for skydoves Medal's MedalLayout (the library is not served): a plain FrameLayout that
// spins its children with a default MedalAnimation. XML attributes are not read.
package com.skydoves.medal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MedalLayout extends FrameLayout {

    public MedalLayout(Context context) {
        super(context);
    }

    public MedalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).startAnimation(new MedalAnimation.Builder().build());
        }
    }
}
