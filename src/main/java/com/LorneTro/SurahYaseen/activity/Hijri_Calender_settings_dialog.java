/*
 * Lets the user shift the Hijri date by whole days. The stored adjustment is offset by 2, so the
 * screen shows the value minus 2, and the stored range -3 to 7 appears as -5 to +5. Each plus or
 * minus press saves the new value at once, to DateAdjustmentPref and to
 * GlobalClass.dateAdjustment. The reset button stores 2 and closes with RESULT_OK; the confirm
 * button saves and closes, setting RESULT_OK only when the value differs from the one read on
 * opening.
 */
package com.LorneTro.SurahYaseen.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.application.GlobalClass;
import com.LorneTro.SurahYaseen.preference.DateAdjustmentPref;

public class Hijri_Calender_settings_dialog extends BaseClass {
    DateAdjustmentPref adjustPref;
    TextView tvNumber;
    int value, oldValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.hijri_calender_settings);
        adjustPref = new DateAdjustmentPref(Hijri_Calender_settings_dialog.this);
        tvNumber = findViewById(R.id.tv_number);
        value = adjustPref.getAdjustmentValue();
        oldValue = value;
        tvNumber.setText(String.valueOf(value - 2));
    }

    /**
     * Button tags: each clickable view's tag must be one of these numbers written as a string,
     * because onButtonClick parses it with Integer.parseInt.
     */
    public final static int btnMinus = 1, btnPlus = 2, btnDefault = 3, btnUpgrade = 4;

    public void onButtonClick(View view) {
        switch (Integer.parseInt(view.getTag().toString())) {
            case btnMinus:
                value--;
                // At the floor the label stays unchanged and the value is clamped: pressing minus
                // at -3 gives -4, skips the label, and stores -3 again.
                if (value >= -3) {
                    tvNumber.setText(String.valueOf(value - 2));
                }
                if (value < -3) {
                    value = -3;
                }
                adjustPref.setAdjustmentValue(value);
                ((GlobalClass) getApplication()).dateAdjustment = value;
                break;
            case btnPlus:
                value++;
                // The same clamp applies at the top: 8 is pulled back to 7, and the label stays at
                // 5.
                if (value <= 7) {
                    tvNumber.setText(String.valueOf(value - 2));
                }
                if (value > 7) {
                    value = 7;
                }
                adjustPref.setAdjustmentValue(value);
                ((GlobalClass) getApplication()).dateAdjustment = value;
                break;
            case btnDefault:
                adjustPref.setAdjustmentValue(2);
                tvNumber.setText(String.valueOf(0));
                ((GlobalClass) getApplication()).dateAdjustment = 2;
                setResult(RESULT_OK);
                finish();
                break;

            case btnUpgrade:
                Log.v("Value", String.valueOf(value));
                adjustPref.setAdjustmentValue(value);
                ((GlobalClass) getApplication()).dateAdjustment = value;
                // Minus and plus have already saved, so this check only decides whether the caller
                // gets RESULT_OK.
                if (oldValue != value) {
                    setResult(RESULT_OK);
                }
                finish();
                break;
            default:
                break;
        }
    }

}
