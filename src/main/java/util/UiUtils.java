/*
 * Builds a dialog of labelled sliders from a list of configs and passes the chosen values on
 * through DialogClickListener.
 */
package util;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.DialogClickListener;

import com.google.android.gms.internal.play_billing.u78f_2;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.slider.Slider;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ui.seekbar.SeekbarConfig;
import ui.seekbar.SeekbarLabelUpdater;

/**
 * Resource and dialog helpers shared by the screens.
 */
public abstract class UiUtils {
    public static String getString(int resId) {
        return u78f_2.Ϳ.getResources().getString(resId);
    }

    /**
     * Shows one labelled slider per config; OK hands the slider values, in order, to valueChanged.
     */
    public static void showSeekbarDialog(Context context, String title, List<SeekbarConfig> configs, Function1 valueChanged) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Padding on the left, top and right only; the dialog's buttons follow below.
        int padding = DensityUtils.dp(16);
        layout.setPadding(padding, padding, padding, 0);
        for (SeekbarConfig config : configs) {
            TextView label = new TextView(context);
            Slider slider = new Slider(context);
            slider.setValueFrom(0);
            // Each slider runs from 0 to maxValue in whole steps.
            slider.setValueTo(config.maxValue);
            slider.setStepSize(1);
            // Material's Slider rejects values outside its range, so the start is clamped: an
            // initValue of 30 with maxValue 20 starts at 20, and a negative one starts at 0.
            slider.setValue(Math.max(0, Math.min(config.initValue, config.maxValue)));
            SeekbarLabelUpdater labelUpdater = new SeekbarLabelUpdater(label, config);
            // Sets the label once before any change, so it shows the start value.
            labelUpdater.updateLabel(slider, slider.getValue());
            slider.addOnChangeListener((changed, value, fromUser) -> labelUpdater.updateLabel(changed, value));
            layout.addView(label);
            layout.addView(slider);
        }
        // Cancel has no listener and just closes, so valueChanged is reached only through OK.
        new MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogClickListener(layout, valueChanged))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
