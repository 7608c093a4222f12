/*
 * Small static helpers for views, plus one widget refresh. Icons are looked up by a name built
 * from a check style, tints and visibility changes act on a single view, and refresh sends one
 * broadcast to each class in widgetProviders. Nothing here keeps state besides that fixed array.
 */
package app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

import co.melvono.game.play.widget.OppoWidgetProvider1;
import co.melvono.game.play.widget.OppoWidgetProvider10;
import co.melvono.game.play.widget.OppoWidgetProvider2;
import co.melvono.game.play.widget.OppoWidgetProvider3;
import co.melvono.game.play.widget.OppoWidgetProvider4;
import co.melvono.game.play.widget.OppoWidgetProvider5;
import co.melvono.game.play.widget.OppoWidgetProvider6;
import co.melvono.game.play.widget.OppoWidgetProvider7;
import co.melvono.game.play.widget.OppoWidgetProvider8;
import co.melvono.game.play.widget.OppoWidgetProvider9;
import co.melvono.game.play.widget.SingleWidgetProvider;
import co.melvono.game.play.widget.WidgetProvider;

/**
 * View helpers of the app: check-style icons, tints, visibility, and the refresh of every widget.
 */
public abstract class ViewHelper {
    /**
     * Twelve provider classes; refresh reaches only the ones listed here.
     */
    public static final Class[] widgetProviders = {
            WidgetProvider.class, SingleWidgetProvider.class,
            OppoWidgetProvider1.class, OppoWidgetProvider2.class, OppoWidgetProvider3.class,
            OppoWidgetProvider4.class, OppoWidgetProvider5.class, OppoWidgetProvider6.class,
            OppoWidgetProvider7.class, OppoWidgetProvider8.class, OppoWidgetProvider9.class,
            OppoWidgetProvider10.class
    };

    // The icon of a check style is the drawable ic_checked_<style>.
    public static int checkedIcon(Context context, String checkStyle) {
        // For style default this looks up ic_checked_default. getIdentifier returns 0 when no
        // drawable has that name, and callers get that 0 back.
        return context.getResources().getIdentifier("ic_checked_" + checkStyle, "drawable", context.getPackageName());
    }

    public static int uncheckedIcon(Context context, String checkStyle) {
        return context.getResources().getIdentifier("ic_uncheck_" + checkStyle, "drawable", context.getPackageName());
    }

    public static void tint(ImageView view, int color) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        // INVISIBLE keeps the view's space in the layout, unlike gone below.
        view.setVisibility(View.INVISIBLE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    // Asks every widget provider of the app to redraw its widgets.
    public static void refresh(Context context) {
        for (Class provider : widgetProviders) {
            // Each intent names its provider class, so it is delivered to that one receiver only.
            context.sendBroadcast(new Intent(context, provider).setAction("pub.example.bee.todoACTION_REFRESH_WIDGET"));
        }
    }

    public static void clearImageBackground(ImageView view) {
        // The drawable is dropped as well as hidden, so the view no longer holds the bitmap.
        view.setImageDrawable(null);
        view.setVisibility(View.GONE);
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token targets the whole window, and flags 0 hide the keyboard however
        // it was opened.
        manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
