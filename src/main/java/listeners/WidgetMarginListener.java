/*
 * Writes the four slider values from the padding dialog into the category config, then redraws the
 * screen.
 */
package listeners;

import co.melvono.game.play.mode.WidgetCategoryConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pub.hanks.beetodo.WidgetConfigActivity;

/**
 * Kind 2: the category paddings (left, top, right, down) chosen in the slider dialog.
 */
public final class WidgetMarginListener implements Function1 {
    public final WidgetCategoryConfig config;
    public final int kind;
    public final WidgetConfigActivity activity;

    public WidgetMarginListener(WidgetCategoryConfig config, int kind, WidgetConfigActivity activity) {
        this.config = config;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        // Needs at least four Numbers; intValue truncates, so a value of 12.7 would become 12.
        List values = (List) value;
        config.setPaddingLeft(((Number) values.get(0)).intValue());
        config.setPaddingTop(((Number) values.get(1)).intValue());
        config.setPaddingRight(((Number) values.get(2)).intValue());
        config.setPaddingDown(((Number) values.get(3)).intValue());
        // Redraws from the config only after all four paddings are set.
        activity.populateViews();
        return Unit.INSTANCE;
    }
}
