/*
 * Loads one widget's settings from a stored string keyed by SP_CONFIG_WIDGET_ plus the widget id,
 * and parses it as JSON with Gson. A default WidgetConfig is returned when the string is blank or
 * when any step throws.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import co.melvono.game.play.mode.WidgetConfig;

import com.google.gson.Gson;

import kotlin.text.StringsKt;

public final class WidgetConfigLoader {

    public static WidgetConfig loadWidgetConfig(Integer widgetId) {
        WidgetConfig widgetConfig = new WidgetConfig();
        // A null id gives the bare key SP_CONFIG_WIDGET_; an id of 7 gives SP_CONFIG_WIDGET_7.
        Object widgetKey = (widgetId == null) ? "" : widgetId;
        try {
            String widgetConfigString = (String) com.google.android.gms.internal.play_billing.u78f_2.ԭ("", "SP_CONFIG_WIDGET_" + widgetKey);
            // A null stored string throws here. The catch below then returns the default config.
            Intrinsics.checkNotNull(widgetConfigString);
            // An empty or whitespace-only string keeps the default config without calling Gson.
            if (!StringsKt.isBlank(widgetConfigString)) {
                Gson converter = new Gson();
                Object parsed = converter.fromJson(widgetConfigString, WidgetConfig.class);
                Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                widgetConfig = (WidgetConfig) parsed;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return widgetConfig;
    }
}
