// Stand-in for AOSP's com.android.colorpicker.ColorPickerDialog (not served): a plain dialog with
// a grid of colour swatches; a tap reports the colour and closes the dialog.
package com.android.colorpicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.GridLayout;

public class ColorPickerDialog extends DialogFragment implements ColorPickerSwatch.OnColorSelectedListener {
    private int titleResId;
    private int[] colors = new int[0];
    private int selectedColor;
    private int columns = 4;
    private ColorPickerSwatch.OnColorSelectedListener listener;

    public ColorPickerDialog() {
    }

    /**
     * The size argument is ignored, where AOSP's dialog picks large or small swatches by it; each
     * swatch here is 48 dp. Nothing goes into arguments or saved state, so a recreated dialog
     * shows no colours.
     */
    public void initialize(int titleResId, int[] colors, int selectedColor, int columns, int size) {
        this.titleResId = titleResId;
        this.colors = colors;
        this.selectedColor = selectedColor;
        this.columns = Math.max(1, columns);
    }

    public void setOnColorSelectedListener(ColorPickerSwatch.OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onColorSelected(int color) {
        selectedColor = color;
        if (listener != null) listener.onColorSelected(color);
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        GridLayout grid = new GridLayout(getActivity());
        grid.setColumnCount(columns);
        grid.setPadding(size / 3, size / 3, size / 3, size / 3);
        for (int color : colors) {
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            grid.addView(new ColorPickerSwatch(getActivity(), color, color == selectedColor, this), params);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(grid);
        if (titleResId != 0) builder.setTitle(titleResId);
        return builder.create();
    }
}
