package net.jaltavia.color.chooser;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import config.ConfigHost;

/**
 * Stand-in for the colour chooser library, which is not served here (as the code names it).
 * Shows the colour chooser; OK hands the chosen colour to the activity, a ConfigHost, with the
 * request code it was opened with.
 */
public final class ColorChooserDialog {
    private ColorChooserDialog() {
    }

    public static void show(AppCompatActivity activity, int requestCode, int initialColor) {
        DialogView dialogView = new DialogView(activity, null);
        dialogView.setColor(initialColor, activity);
        new MaterialAlertDialogBuilder(activity)
                .setView(dialogView)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        ((ConfigHost) activity).onColorChooserResult(requestCode, Activity.RESULT_OK, dialogView.getColor()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
