/*
 * Maps a list of slider values onto widget appearance settings, one setting group per kind, then
 * redraws the preview. Each kind reads list entries by fixed position as Numbers. It writes them
 * into the activity's widgetConfig or into that config's task or category part. With no config
 * loaded, the writes are skipped but populateViews still runs.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import co.melvono.game.play.mode.WidgetCategoryConfig;
import co.melvono.game.play.mode.WidgetConfig;
import co.melvono.game.play.mode.WidgetTaskConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pub.hanks.beetodo.WidgetConfigActivity;

/**
 * Extending Lambda makes this a Function1, so it fits any one-argument function parameter,
 * including the valueChanged callback that DialogClickListener takes.
 */
public final class WidgetConfigSliderListener extends Lambda implements Function1 {
    public final int kind;
    public final WidgetConfigActivity activity;

    public WidgetConfigSliderListener(WidgetConfigActivity widgetConfigActivity, int i) {
        // The 1 passed up is the function's arity.
        super(1);
        this.kind = i;
        this.activity = widgetConfigActivity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        WidgetTaskConfig widgetTaskConfig;
        WidgetCategoryConfig widgetCategoryConfig;
        int i = this.kind;
        List list = (List) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "value");
                WidgetConfigActivity widgetConfigActivity = this.activity;
                WidgetConfig widgetConfig = widgetConfigActivity.widgetConfig;
                if (widgetConfig != null) {
                    // Single-value kinds read only index 0, so an empty list throws
                    // IndexOutOfBoundsException before anything is written or redrawn.
                    widgetConfig.setBg_image_alpha(((Number) list.get(0)).intValue());
                }
                widgetConfigActivity.populateViews();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(list, "value");
                WidgetConfigActivity widgetConfigActivity2 = this.activity;
                WidgetConfig widgetConfig2 = widgetConfigActivity2.widgetConfig;
                if (widgetConfig2 != null) {
                    // Task font size lives in the task part, and the write is skipped if either
                    // the config or its task part is missing.
                    widgetTaskConfig = widgetConfig2.getTaskConfig();
                } else {
                    widgetTaskConfig = null;
                }
                if (widgetTaskConfig != null) {
                    widgetTaskConfig.setFont_size(((Number) list.get(0)).intValue());
                }
                widgetConfigActivity2.populateViews();
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(list, "value");
                WidgetConfigActivity widgetConfigActivity3 = this.activity;
                WidgetConfig widgetConfig3 = widgetConfigActivity3.widgetConfig;
                if (widgetConfig3 != null) {
                    widgetConfig3.setBg_radius(((Number) list.get(0)).intValue());
                }
                widgetConfigActivity3.populateViews();
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(list, "value");
                WidgetConfigActivity widgetConfigActivity4 = this.activity;
                WidgetConfig widgetConfig4 = widgetConfigActivity4.widgetConfig;
                // Positions are fixed as left, top, right, down, so [4, 8, 4, 8] gives left 4, top
                // 8, right 4 and down 8. A list such as [4, 8] sets left and top, then throws at
                // index 2, so populateViews is never reached.
                if (widgetConfig4 != null) {
                    widgetConfig4.setMarginLeft(((Number) list.get(0)).intValue());
                }
                // widgetConfig is read again before each side, so each write has its own null
                // check.
                WidgetConfig widgetConfig5 = widgetConfigActivity4.widgetConfig;
                if (widgetConfig5 != null) {
                    widgetConfig5.setMarginTop(((Number) list.get(1)).intValue());
                }
                WidgetConfig widgetConfig6 = widgetConfigActivity4.widgetConfig;
                if (widgetConfig6 != null) {
                    widgetConfig6.setMarginRight(((Number) list.get(2)).intValue());
                }
                WidgetConfig widgetConfig7 = widgetConfigActivity4.widgetConfig;
                if (widgetConfig7 != null) {
                    widgetConfig7.setMarginDown(((Number) list.get(3)).intValue());
                }
                widgetConfigActivity4.populateViews();
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(list, "value");
                WidgetConfigActivity widgetConfigActivity5 = this.activity;
                WidgetConfig widgetConfig8 = widgetConfigActivity5.widgetConfig;
                if (widgetConfig8 != null) {
                    // This uses the same positional layout as the margins, applied to the
                    // widget-level padding.
                    widgetConfig8.setPaddingLeft(((Number) list.get(0)).intValue());
                }
                WidgetConfig widgetConfig9 = widgetConfigActivity5.widgetConfig;
                if (widgetConfig9 != null) {
                    widgetConfig9.setPaddingTop(((Number) list.get(1)).intValue());
                }
                WidgetConfig widgetConfig10 = widgetConfigActivity5.widgetConfig;
                if (widgetConfig10 != null) {
                    widgetConfig10.setPaddingRight(((Number) list.get(2)).intValue());
                }
                WidgetConfig widgetConfig11 = widgetConfigActivity5.widgetConfig;
                if (widgetConfig11 != null) {
                    widgetConfig11.setPaddingDown(((Number) list.get(3)).intValue());
                }
                widgetConfigActivity5.populateViews();
                return Unit.INSTANCE;
            // Any kind above 4 lands here and sets the category font size from index 0.
            default:
                Intrinsics.checkNotNullParameter(list, "value");
                WidgetConfigActivity widgetConfigActivity6 = this.activity;
                WidgetConfig widgetConfig12 = widgetConfigActivity6.widgetConfig;
                if (widgetConfig12 != null) {
                    widgetCategoryConfig = widgetConfig12.getCategoryConfig();
                } else {
                    widgetCategoryConfig = null;
                }
                if (widgetCategoryConfig != null) {
                    widgetCategoryConfig.setFont_size(((Number) list.get(0)).intValue());
                }
                // Redrawing after each change keeps the preview in step with the sliders.
                widgetConfigActivity6.populateViews();
                return Unit.INSTANCE;
        }
    }
}
