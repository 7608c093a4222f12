package databinding;

import android.view.View;

/**
 * Stand-in for the colour chooser library, which is not served here (as the code names it).
 * Views of mm2d_cc_view_control, the colour chooser's preview, hex field and alpha slider.
 */
public final class ControlBinding {
    public final View root;
    public final View colorPreview;
    public final View editHex;
    public final View seekAlpha;
    public final View textAlpha;

    public ControlBinding(View root, View colorPreview, View editHex, View seekAlpha, View textAlpha) {
        this.root = root;
        this.colorPreview = colorPreview;
        this.editHex = editHex;
        this.seekAlpha = seekAlpha;
        this.textAlpha = textAlpha;
    }
}
