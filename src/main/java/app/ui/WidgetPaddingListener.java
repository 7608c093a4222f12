/*
 * Applies a chosen check shape or a four-value padding list to a task's widget config and redraws
 * the activity. The constructor fixes which one runs: the three-argument form gives kind 0 and the
 * two-argument form kind 1.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import co.melvono.game.play.mode.WidgetTaskConfig;

import kotlin.Unit;
import app.data.dao.TaskAppearance;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pub.hanks.beetodo.WidgetConfigActivity;

public final class WidgetPaddingListener extends Lambda implements Function1 {
    public final WidgetConfigActivity activity;
    public final WidgetTaskConfig config;
    public final int kind;

    public WidgetPaddingListener(WidgetTaskConfig widgetTaskConfig, WidgetConfigActivity widgetConfigActivity) {
        super(1);
        this.kind = 1;
        this.config = widgetTaskConfig;
        this.activity = widgetConfigActivity;
    }

    public WidgetPaddingListener(String[] strArr, WidgetTaskConfig widgetTaskConfig, WidgetConfigActivity widgetConfigActivity) {
        super(1);
        this.kind = 0;
        this.config = widgetTaskConfig;
        this.activity = widgetConfigActivity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        WidgetConfigActivity widgetConfigActivity = this.activity;
        WidgetTaskConfig widgetTaskConfig = this.config;
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                // The chosen index picks a name from TaskAppearance.shapeNames; an index past its
                // end throws before the style or preview changes.
                widgetTaskConfig.setCheckStyle(TaskAppearance.shapeNames[intValue]);
                widgetConfigActivity.populateViews();
                return Unit.INSTANCE;
            default:
                List value = (List) obj;
                Intrinsics.checkNotNullParameter(value, "value");
                // The list is read as left, top, right, down, so [2, 4, 2, 4] sets left and right
                // to 2 and top and down to 4. With fewer than four entries it throws partway,
                // after the earlier sides are written and before any redraw.
                widgetTaskConfig.setPaddingLeft(((Number) value.get(0)).intValue());
                widgetTaskConfig.setPaddingTop(((Number) value.get(1)).intValue());
                widgetTaskConfig.setPaddingRight(((Number) value.get(2)).intValue());
                widgetTaskConfig.setPaddingDown(((Number) value.get(3)).intValue());
                widgetConfigActivity.populateViews();
                return Unit.INSTANCE;
        }
    }
}
