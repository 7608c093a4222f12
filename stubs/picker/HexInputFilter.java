package picker;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Stand-in for the colour chooser library, which is not served here (as the code names it).
 * Lets only hexadecimal digits into the colour field.
 */
public final class HexInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.digit(c, 16) >= 0) {
                kept.append(c);
            }
        }
        return kept.length() == end - start ? null : kept;
    }
}
