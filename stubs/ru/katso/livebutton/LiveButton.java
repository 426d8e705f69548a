// Stand-in for ru.katso.livebutton.LiveButton (the library is not served): a plain Button.
package ru.katso.livebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LiveButton extends Button {

    public LiveButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
