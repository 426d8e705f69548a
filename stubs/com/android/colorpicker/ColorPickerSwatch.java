// Stand-in for AOSP's com.android.colorpicker.ColorPickerSwatch (not served): a plain round
// colour swatch that reports taps.
package com.android.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class ColorPickerSwatch extends View {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    private final int color;
    private final boolean checked;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerSwatch(Context context, int color, boolean checked, OnColorSelectedListener listener) {
        super(context);
        this.color = color;
        this.checked = checked;
        setOnClickListener(v -> {
            if (listener != null) listener.onColorSelected(color);
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r * 0.85f, paint);
        // AOSP's swatch marks the chosen colour with a checkmark image; this stub draws a grey
        // ring instead.
        if (checked) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(r * 0.12f);
            paint.setColor(Color.GRAY);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r * 0.9f, paint);
        }
    }
}
