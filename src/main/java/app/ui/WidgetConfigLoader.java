package app.ui;

import co.melvono.game.play.mode.WidgetConfig;

public final class WidgetConfigLoader {

    /**
     * A null id maps to the key suffix "" so it still reads a stored entry; any read or parse
     * failure is logged and a default WidgetConfig is returned, never null.
     */
    public static WidgetConfig loadWidgetConfig(Integer widgetId) {
        WidgetConfig widgetConfig = new WidgetConfig();
        Object widgetKey = (widgetId == null) ? "" : widgetId;
        try {
            String widgetConfigString = (String) com.google.android.gms.internal.play_billing.u78f_2.ԭ("", "SP_CONFIG_WIDGET_" + widgetKey);
            NullChecks.Guards.requireNonNull(widgetConfigString);
            // Blank stored text keeps the default config instead of parsing.
            if (!textutil.TextChecks.isBlank(widgetConfigString)) {
                json.JsonConverter converter = new json.JsonConverter();
                Object parsed = converter.fromJson(WidgetConfig.class, widgetConfigString);
                NullChecks.Guards.requireResult(parsed, "fromJson(...)");
                widgetConfig = (WidgetConfig) parsed;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return widgetConfig;
    }
}
