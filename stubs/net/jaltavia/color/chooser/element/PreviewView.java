package net.jaltavia.color.chooser.element;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the colour chooser library, which is not served here (as the code names it).
 * Shows the colour being chosen.
 */
public final class PreviewView extends View {
    public int color;

    public PreviewView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setColor(int color) {
        this.color = color;
        setBackgroundColor(color);
    }
}
