/*
 * Mutable, serializable top-level look of a widget. It holds the background color, image, image
 * alpha and corner radius, four margins, four paddings, and nested WidgetCategoryConfig and
 * WidgetTaskConfig objects. A new instance already carries each nested config's defaults. The
 * getters return the live nested objects, so changes made through them show up in this config.
 */
package co.melvono.game.play.mode;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class WidgetConfig implements Serializable {
    /**
     * Packed color int; the constructor gives a fixed non-zero default.
     */
    private int bg_color;

    /**
     * Empty by default, and the setter rejects null, so it stays non-null after construction and
     * every setter call.
     */
    private String bg_image;

    /**
     * Defaults to 90; the setter stores any int unchecked.
     */
    private int bg_image_alpha;

    private int bg_radius;

    private WidgetCategoryConfig categoryConfig;

    /**
     * All four margins start at 0. Only the paddings get defaults: left 8, top 8, right 4, down
     * 16.
     */
    private int marginDown;

    private int marginLeft;

    private int marginRight;

    private int marginTop;

    private int paddingDown;

    private int paddingLeft;

    private int paddingRight;

    private int paddingTop;

    private WidgetTaskConfig taskConfig;

    /**
     * Each field left unset here keeps Java's default of 0.
     */
    public WidgetConfig() {
        bg_color = -285212673;
        bg_image = "";
        bg_image_alpha = 90;
        bg_radius = 8;
        paddingLeft = 8;
        paddingTop = 8;
        paddingRight = 4;
        paddingDown = 16;
        // Each instance creates its own nested objects, so two configs share category or task
        // settings only if a setter hands them the same object.
        categoryConfig = new WidgetCategoryConfig();
        taskConfig = new WidgetTaskConfig();
    }

    public final int getBg_color() {
        return bg_color;
    }

    public final String getBg_image() {
        return bg_image;
    }

    public final int getBg_image_alpha() {
        return bg_image_alpha;
    }

    public final int getBg_radius() {
        return bg_radius;
    }

    /**
     * Returns the held object itself, so setters called on it change this config directly.
     */
    public final WidgetCategoryConfig getCategoryConfig() {
        return categoryConfig;
    }

    public final int getMarginDown() {
        return marginDown;
    }

    public final int getMarginLeft() {
        return marginLeft;
    }

    public final int getMarginRight() {
        return marginRight;
    }

    public final int getMarginTop() {
        return marginTop;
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

    public final WidgetTaskConfig getTaskConfig() {
        return taskConfig;
    }

    /**
     * The int setters store any value, including negatives; callers must keep them in whatever
     * range rendering expects.
     */
    public final void setBg_color(int bg_color) {
        this.bg_color = bg_color;
    }

    public final void setBg_image(String bg_image) {
        Intrinsics.checkNotNullParameter(bg_image, "<set-?>");
        this.bg_image = bg_image;
    }

    public final void setBg_image_alpha(int bg_image_alpha) {
        this.bg_image_alpha = bg_image_alpha;
    }

    public final void setBg_radius(int bg_radius) {
        this.bg_radius = bg_radius;
    }

    /**
     * Both nested setters reject null, keeping categoryConfig and taskConfig non-null after
     * construction and any setter call.
     */
    public final void setCategoryConfig(WidgetCategoryConfig categoryConfig) {
        Intrinsics.checkNotNullParameter(categoryConfig, "<set-?>");
        this.categoryConfig = categoryConfig;
    }

    public final void setMarginDown(int marginDown) {
        this.marginDown = marginDown;
    }

    public final void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public final void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public final void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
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

    public final void setTaskConfig(WidgetTaskConfig taskConfig) {
        Intrinsics.checkNotNullParameter(taskConfig, "<set-?>");
        this.taskConfig = taskConfig;
    }
}
