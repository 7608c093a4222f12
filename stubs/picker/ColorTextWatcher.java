package picker;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.core.view.ViewCompat;

import net.jaltavia.color.chooser.ControlView;

/**
 * Stand-in for the colour chooser library, which is not served here (as the code names it).
 * Reads a colour typed into the hex field (AARRGGBB, or RRGGBB without alpha) and hands it on.
 */
public final class ColorTextWatcher implements TextWatcher {
    public final ControlView controlView;

    public ColorTextWatcher(ControlView controlView) {
        this.controlView = controlView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!controlView.updatingText) {
            return;
        }
        EditText editHex = (EditText) controlView.binding.editHex;
        int length = controlView.withAlpha ? 8 : 6;
        if (s.length() != length) {
            ViewCompat.setBackgroundTintList(editHex, controlView.errorColor);
            return;
        }
        ViewCompat.setBackgroundTintList(editHex, controlView.accentColor);
        int color = (int) Long.parseLong(s.toString(), 16);
        ControlView.colorChangeMediatorOf(controlView).updateLiveColor(color | 0xFF000000);
        if (controlView.withAlpha) {
            controlView.setAlpha(color >>> 24);
        }
    }
}
