/*
 * Mutable, serializable font and padding settings that WidgetConfig holds as its categoryConfig.
 * Each value has a plain getter and setter. The constructor sets font size 15, a fixed font color,
 * an empty style, left padding 8 and top padding 4. Right and bottom padding start at 0.
 */
package co.melvono.game.play.mode;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class WidgetCategoryConfig implements Serializable {
    /**
     * Stored as a packed color int; the setter takes any int.
     */
    private int font_color;

    private int font_size;

    /**
     * Empty by default, and the setter rejects null through Kotlin's parameter check.
     */
    private String font_style;

    /**
     * paddingDown and paddingRight have no initializer, so they start at 0.
     */
    private int paddingDown;

    private int paddingLeft;

    private int paddingRight;

    private int paddingTop;

    public WidgetCategoryConfig() {
        font_size = 15;
        font_color = -15066598;
        font_style = "";
        paddingLeft = 8;
        paddingTop = 4;
    }

    public final int getFont_color() {
        return font_color;
    }

    public final int getFont_size() {
        return font_size;
    }

    public final String getFont_style() {
        return font_style;
    }

    public final int getPaddingDown() {
        return paddingDown;
    }

    public final int getPaddingLeft() {
        return paddingLeft;
    }

    public final int getPaddingRight() {
        return paddingRight;
    }

    public final int getPaddingTop() {
        return paddingTop;
    }

    /**
     * Numeric setters store any int, including negatives; no range is enforced.
     */
    public final void setFont_color(int font_color) {
        this.font_color = font_color;
    }

    public final void setFont_size(int font_size) {
        this.font_size = font_size;
    }

    public final void setFont_style(String font_style) {
        Intrinsics.checkNotNullParameter(font_style, "<set-?>");
        this.font_style = font_style;
    }

    public final void setPaddingDown(int paddingDown) {
        this.paddingDown = paddingDown;
    }

    public final void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public final void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public final void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }
}
