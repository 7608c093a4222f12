package net.jaltavia.color.chooser.element;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.SeekBar;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the colour chooser library, which is not served here (as the code names it).
 * The colour chooser's alpha slider: a value from 0 to 255, drawn in the current colour.
 */
public final class ColorSliderView extends SeekBar {
    public ColorSliderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setMax(255);
    }

    public int getValue() {
        return getProgress();
    }

    public void setValue(int value) {
        setProgress(value);
    }

    public void setMaxColor(int color) {
        setProgressTintList(ColorStateList.valueOf(color | 0xFF000000));
    }

    public void setOnValueChanged(Function1 listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    listener.invoke(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
