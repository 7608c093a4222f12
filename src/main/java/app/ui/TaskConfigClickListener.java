/*
 * Click handler for the task section of the widget editor, where the mode picks one of three
 * dialogs. Mode 0 is a font style picker over the keys of TaskAppearance.fontFamilies, and mode 1
 * a check style picker over TaskAppearance.shapeNames. Any other value, including the 2 set by the
 * two-argument constructor, opens a four-slider padding dialog. Each reads the current value from
 * the WidgetTaskConfig given at construction and passes that object, with the activity, to its
 * result listener.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import util.UiUtils;
import android.content.Context;
import android.view.View;

import co.melvono.game.play.mode.WidgetTaskConfig;

import java.util.ArrayList;
import java.util.Iterator;

import app.data.dao.TaskAppearance;
import kotlin.jvm.internal.Intrinsics;
import pub.hanks.bee.todo.R;
import pub.hanks.beetodo.WidgetConfigActivity;
import ui.seekbar.SeekbarConfig;

public final class TaskConfigClickListener implements View.OnClickListener {
    public final WidgetTaskConfig config;
    public final WidgetConfigActivity activity;
    public final int mode;

    public TaskConfigClickListener(WidgetConfigActivity activity, WidgetTaskConfig config, int param) {
        this.mode = param;
        this.activity = activity;
        this.config = config;
    }

    public TaskConfigClickListener(WidgetTaskConfig config, WidgetConfigActivity activity) {
        this.mode = 2;
        this.config = config;
        this.activity = activity;
    }

    @java.lang.Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                WidgetConfigActivity widgetConfigActivity = this.activity;
                Intrinsics.checkNotNullParameter(widgetConfigActivity, "this$0");
                WidgetTaskConfig widgetTaskConfig = this.config;
                Intrinsics.checkNotNullParameter(widgetTaskConfig, "$it1");
                // Copies the font family keys into a String[] in the key set's iteration order;
                // the dialog and WidgetFontStyleListener share this array, so an index means the
                // same name in both.
                final Iterable iterable = (Iterable) TaskAppearance.fontFamilies.keySet();
                String[] fontStyles = new String[0];
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                Object next;
                while (iterator.hasNext()) {
                    next = iterator.next();
                    arrayList.add(next);
                }
                fontStyles = (String[]) arrayList.toArray(fontStyles);
                int i = 0;
                int length = fontStyles.length;
                // Finds the index of the current font style, or -1 if none matches; a style equal
                // to the third key gives i = 2.
                while(true){
                    if(i >= length){
                        i = -1;
                        break;
                    }

                    if(Intrinsics.areEqual( fontStyles[i], widgetTaskConfig.getFont_style())){
                        break;
                    }
                    i++;
                }
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Code 0 goes to WidgetFontStyleListener here, while the category listener passes
                // 1.
                WidgetConfigActivity.showOptionsDialog(context, R.string.customize_task_font_style, fontStyles, i, new WidgetFontStyleListener(fontStyles, widgetTaskConfig, widgetConfigActivity, 0));
                return;
            case 1:
                WidgetConfigActivity widgetConfigActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(widgetConfigActivity2, "this$0");
                WidgetTaskConfig widgetTaskConfig2 = this.config;
                Intrinsics.checkNotNullParameter(widgetTaskConfig2, "$it1");
                String[] checkStyles = TaskAppearance.shapeNames;
                int i2 = 0;
                // Only the first four entries of shapeNames are searched, so this assumes the
                // array holds at least four; a check style matching none of them leaves i2 at -1.
                while (true){
                    if(i2 >= 4){
                        i2 = -1;
                        break;
                    }

                    if(Intrinsics.areEqual( checkStyles[i2], widgetTaskConfig2.getCheckStyle())){
                        break;
                    }
                    i2++;
                }
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                // Results go to the three-argument WidgetPaddingListener with the shape array; the
                // padding dialog below uses its two-argument form.
                WidgetConfigActivity.showOptionsDialog(context2, R.string.customize_task_check_style, checkStyles, i2, new WidgetPaddingListener(checkStyles, widgetTaskConfig2, widgetConfigActivity2));
                break;
            default:
                WidgetTaskConfig widgetTaskConfig3 = this.config;
                Intrinsics.checkNotNullParameter(widgetTaskConfig3, "$it1");
                WidgetConfigActivity widgetConfigActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(widgetConfigActivity3, "this$0");
                Context context3 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                // Sliders are ordered left, top, right, down, each seeded from the config with the
                // value 28 and a %d dp label.
                UiUtils.showSeekbarDialog(context3, UiUtils.getString(R.string.customize_task_padding), CollectionsKt.listOf(new SeekbarConfig[]{new SeekbarConfig(widgetTaskConfig3.getPaddingLeft(), 28, "left: %d dp"), new SeekbarConfig(widgetTaskConfig3.getPaddingTop(), 28, "top: %d dp"), new SeekbarConfig(widgetTaskConfig3.getPaddingRight(), 28, "right: %d dp"), new SeekbarConfig(widgetTaskConfig3.getPaddingDown(), 28, "down: %d dp")}), new WidgetPaddingListener(widgetTaskConfig3, widgetConfigActivity3));
                break;
        }
    }
}
