/*
 * Margin-aware layout params built from a width and a height, adding nothing to
 * MarginLayoutParams.
 */
package ui.layout;

import android.view.ViewGroup;

public final class SizedLayoutParams extends ViewGroup.MarginLayoutParams {
    public SizedLayoutParams(int width, int height) {
        super(width, height);
    }
}
