/*
 * Holds one shared, statically initialized array of three integer attribute identifiers.
 */
package app.ui;

public abstract class AttrIds {
    public static final int[] themeAttrs = {2130968632, 2130968690, 2130969390};
}
