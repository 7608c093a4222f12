/*
 * Mutable, serializable settings for task text that WidgetConfig holds as its taskConfig. They
 * cover a check style name, font size, separate colors for normal and completed tasks, font style
 * and four paddings. Defaults are check style "default", size 14, top and bottom padding 5 and 6,
 * and left and right padding 0.
 */
package co.melvono.game.play.mode;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class WidgetTaskConfig implements Serializable {
    /**
     * The setter takes any non-null string; nothing checks it against a fixed set of styles.
     */
    private String checkStyle;

    private int font_color;

    /**
     * Separate color for completed tasks, defaulting to an int different from font_color.
     */
    private int font_completed_color;

    private int font_size;

    private String font_style;

    private int paddingDown;

    private int paddingLeft;

    private int paddingRight;

    private int paddingTop;

    /**
     * The default font_color equals WidgetCategoryConfig's, so task and category text start in the
     * same color.
     */
    public WidgetTaskConfig() {
        checkStyle = "default";
        font_size = 14;
        font_color = -15066598;
        font_completed_color = -6710887;
        font_style = "";
        paddingTop = 5;
        paddingDown = 6;
    }

    public final String getCheckStyle() {
        return checkStyle;
    }

    public final int getFont_color() {
        return font_color;
    }

    public final int getFont_completed_color() {
        return font_completed_color;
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

    public final void setCheckStyle(String checkStyle) {
        Intrinsics.checkNotNullParameter(checkStyle, "<set-?>");
        this.checkStyle = checkStyle;
    }

    /**
     * Numeric setters store any int with no range check.
     */
    public final void setFont_color(int font_color) {
        this.font_color = font_color;
    }

    public final void setFont_completed_color(int font_completed_color) {
        this.font_completed_color = font_completed_color;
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
