/*
 * Writes a seek bar's current value into a TextView, using the config's title as the format
 * pattern.
 */
package ui.seekbar;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class SeekbarLabelUpdater {
    public final TextView textView;
    public final SeekbarConfig config;
    
    public SeekbarLabelUpdater(TextView textView, SeekbarConfig config) {
        this.textView = textView;
        this.config = config;
    }
    
    public final void updateLabel(Object slider, float value) {
        Intrinsics.checkNotNullParameter(this.textView, "$textView");
        Intrinsics.checkNotNullParameter(this.config, "$it");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        // The value is truncated to an int before formatting; for example, a title of "Level %d"
        // with a value of 7.9 shows "Level 7".
        this.textView.setText(String.format(this.config.title, new Object[] {(int)value}));
    }
}
