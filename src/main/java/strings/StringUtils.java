package strings;

/**
 * Text helpers of the widgets and the widget look screen.
 */
public abstract class StringUtils {
    public static boolean isEmpty(CharSequence text) {
        // Null counts as empty; whitespace does not.
        return text == null || text.length() == 0;
    }

    public static String concat(String first, String separator, String second) {
        // A null part becomes the text "null".
        return first + separator + second;
    }

    // The preference key of a widget: prefix followed by the widget id.
    public static String prefixedKey(int id, String prefix) {
        // No separator: prefixedKey(42, "w_") gives "w_42".
        return prefix + id;
    }
}
