/*
 * Click handler for the general style rows of the widget editor, where the mode given at
 * construction picks one of ten editors. Slider cases open UiUtils.showSeekbarDialog seeded from
 * the WidgetConfig passed in, and hand results to a WidgetConfigSliderListener tagged with a
 * per-setting code. Color cases open ColorChooserDialog with the current color and a separate
 * request-code field of the activity for each color. Both constructors store the same three fields
 * and differ only in argument order.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import util.UiUtils;
import android.content.Context;
import android.view.View;

import co.melvono.game.play.mode.WidgetConfig;

import kotlin.jvm.internal.Intrinsics;
import pub.hanks.bee.todo.R;
import pub.hanks.beetodo.WidgetConfigActivity;
import ui.seekbar.SeekbarConfig;

import net.jaltavia.color.chooser.ColorChooserDialog;

public final class WidgetStyleClickListener implements View.OnClickListener {
    /**
     * 0 task font size, 1 task font color, 2 completed task color, 3 background color, 4 corner
     * radius, 5 margins, 6 paddings, 7 category font size, 8 category font color, anything else
     * background image alpha.
     */
    public final int mode;
    /**
     * Values are read from this object, captured at construction, not from activity.widgetConfig;
     * if the activity later swaps in a new config, this listener keeps reading the old one.
     */
    public final WidgetConfig config;
    public final WidgetConfigActivity activity;

    public WidgetStyleClickListener(WidgetConfig config, WidgetConfigActivity activity, int param) {
        this.mode = param;
        this.config = config;
        this.activity = activity;
    }

    public WidgetStyleClickListener(WidgetConfigActivity activity, WidgetConfig config, int param) {
        this.mode = param;
        this.activity = activity;
        this.config = config;
    }

    @java.lang.Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                WidgetConfig widgetConfig = this.config;
                Intrinsics.checkNotNullParameter(widgetConfig, "$it");
                WidgetConfigActivity widgetConfigActivity = this.activity;
                Intrinsics.checkNotNullParameter(widgetConfigActivity, "this$0");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // A single slider seeded with the task font size, the value 28 and a %d dp label;
                // its code 1 is unique among the slider cases, which otherwise use 0 and 2 to 5.
                UiUtils.showSeekbarDialog(context, UiUtils.getString(R.string.customize_task_font_size), CollectionsKt.listOf(new SeekbarConfig(widgetConfig.getTaskConfig().getFont_size(), 28, "%d dp")), new WidgetConfigSliderListener(widgetConfigActivity, 1));
                return;
            case 1:
                WidgetConfigActivity widgetConfigActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(widgetConfigActivity2, "this$0");
                WidgetConfig widgetConfig2 = this.config;
                Intrinsics.checkNotNullParameter(widgetConfig2, "$it");
                int font_color = widgetConfig2.getTaskConfig().getFont_color();
                // Each of the four color cases passes a different request-code field of the
                // activity; the picked color is not handled in this class.
                ColorChooserDialog.show(widgetConfigActivity2, widgetConfigActivity2.taskFontColorRequestCode, font_color);
                return;
            case 2:
                WidgetConfigActivity widgetConfigActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(widgetConfigActivity3, "this$0");
                WidgetConfig widgetConfig3 = this.config;
                Intrinsics.checkNotNullParameter(widgetConfig3, "$it");
                int font_completed_color = widgetConfig3.getTaskConfig().getFont_completed_color();
                // Reads the completed-task color, kept apart from the normal task font color of
                // case 1.
                ColorChooserDialog.show(widgetConfigActivity3, widgetConfigActivity3.taskCompletedColorRequestCode, font_completed_color);
                return;
            case 3:
                WidgetConfigActivity widgetConfigActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(widgetConfigActivity4, "this$0");
                WidgetConfig widgetConfig4 = this.config;
                Intrinsics.checkNotNullParameter(widgetConfig4, "$it");
                int bg_color = widgetConfig4.getBg_color();
                // Background color sits on WidgetConfig itself, not on the task or category
                // sub-config.
                ColorChooserDialog.show(widgetConfigActivity4, widgetConfigActivity4.bgColorRequestCode, bg_color);
                return;
            case 4:
                WidgetConfig widgetConfig5 = this.config;
                Intrinsics.checkNotNullParameter(widgetConfig5, "$it");
                WidgetConfigActivity widgetConfigActivity5 = this.activity;
                Intrinsics.checkNotNullParameter(widgetConfigActivity5, "this$0");
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                // Corner radius slider, code 2, starting from getBg_radius.
                UiUtils.showSeekbarDialog(context2, UiUtils.getString(R.string.customize_rounded_corners), CollectionsKt.listOf(new SeekbarConfig(widgetConfig5.getBg_radius(), 28, "%d dp")), new WidgetConfigSliderListener(widgetConfigActivity5, 2));
                return;
            case 5:
                WidgetConfig widgetConfig6 = this.config;
                Intrinsics.checkNotNullParameter(widgetConfig6, "$it");
                WidgetConfigActivity widgetConfigActivity6 = this.activity;
                Intrinsics.checkNotNullParameter(widgetConfigActivity6, "this$0");
                Context context3 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                // Four margin sliders ordered left, top, right, down, sent with code 3.
                UiUtils.showSeekbarDialog(context3, UiUtils.getString(R.string.customize_widget_margins), CollectionsKt.listOf(new SeekbarConfig[]{new SeekbarConfig(widgetConfig6.getMarginLeft(), 28, "left: %d dp"), new SeekbarConfig(widgetConfig6.getMarginTop(), 28, "top: %d dp"), new SeekbarConfig(widgetConfig6.getMarginRight(), 28, "right: %d dp"), new SeekbarConfig(widgetConfig6.getMarginDown(), 28, "down: %d dp")}), new WidgetConfigSliderListener(widgetConfigActivity6, 3));
                return;
            case 6:
                WidgetConfig widgetConfig7 = this.config;
                Intrinsics.checkNotNullParameter(widgetConfig7, "$it");
                WidgetConfigActivity widgetConfigActivity7 = this.activity;
                Intrinsics.checkNotNullParameter(widgetConfigActivity7, "this$0");
                Context context4 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                // Same four-slider layout as the margins, but seeded from the padding getters and
                // tagged with code 4.
                UiUtils.showSeekbarDialog(context4, UiUtils.getString(R.string.customize_widget_paddings), CollectionsKt.listOf(new SeekbarConfig[]{new SeekbarConfig(widgetConfig7.getPaddingLeft(), 28, "left: %d dp"), new SeekbarConfig(widgetConfig7.getPaddingTop(), 28, "top: %d dp"), new SeekbarConfig(widgetConfig7.getPaddingRight(), 28, "right: %d dp"), new SeekbarConfig(widgetConfig7.getPaddingDown(), 28, "down: %d dp")}), new WidgetConfigSliderListener(widgetConfigActivity7, 4));
                return;
            case 7:
                WidgetConfig config8 = this.config;
                Intrinsics.checkNotNullParameter(config8, "$it");
                WidgetConfigActivity widgetConfigActivity8 = this.activity;
                Intrinsics.checkNotNullParameter(widgetConfigActivity8, "this$0");
                Context context5 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                // Category font size comes from getCategoryConfig, unlike case 0, which reads
                // getTaskConfig; code 5.
                UiUtils.showSeekbarDialog(context5, UiUtils.getString(R.string.customize_category_font_size), CollectionsKt.listOf(new SeekbarConfig(config8.getCategoryConfig().getFont_size(), 28, "%d dp")), new WidgetConfigSliderListener(widgetConfigActivity8, 5));
                return;
            case 8:
                WidgetConfigActivity widgetConfigActivity9 = this.activity;
                Intrinsics.checkNotNullParameter(widgetConfigActivity9, "this$0");
                WidgetConfig widgetConfig9 = this.config;
                Intrinsics.checkNotNullParameter(widgetConfig9, "$it");
                int font_color2 = widgetConfig9.getCategoryConfig().getFont_color();
                // Category font color has its own request code, so it stays distinct from the task
                // font color of case 1 even though both read a getFont_color getter.
                ColorChooserDialog.show(widgetConfigActivity9, widgetConfigActivity9.categoryFontColorRequestCode, font_color2);
                return;
            default:
                WidgetConfig widgetConfig10 = this.config;
                Intrinsics.checkNotNullParameter(widgetConfig10, "$it");
                WidgetConfigActivity widgetConfigActivity10 = this.activity;
                Intrinsics.checkNotNullParameter(widgetConfigActivity10, "this$0");
                Context context6 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
                // Any mode outside 0 to 8 lands here; this alpha slider is the only one passing
                // 100 instead of 28 and a plain alpha: %d label, and it uses code 0.
                UiUtils.showSeekbarDialog(context6, UiUtils.getString(R.string.customize_background_image_alpha), CollectionsKt.listOf(new SeekbarConfig(widgetConfig10.getBg_image_alpha(), 100, "alpha: %d")), new WidgetConfigSliderListener(widgetConfigActivity10, 0));
                return;
        }
    }
}
