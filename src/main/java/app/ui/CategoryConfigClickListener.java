/*
 * Click handler for the category section of the widget editor, with the behaviour fixed by which
 * constructor built it. The config-first constructor sets mode 0, which opens a four-slider
 * padding dialog answered by a WidgetMarginListener. The activity-first constructor sets mode 1,
 * which opens a single-choice font style dialog over the keys of TaskAppearance.fontFamilies. Both
 * read current values from the WidgetCategoryConfig given at construction and pass that object on.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import util.UiUtils;
import android.content.Context;
import android.view.View;

import co.melvono.game.play.mode.WidgetCategoryConfig;

import java.util.ArrayList;

import app.data.dao.TaskAppearance;
import kotlin.jvm.internal.Intrinsics;
import listeners.WidgetMarginListener;
import pub.hanks.bee.todo.R;
import pub.hanks.beetodo.WidgetConfigActivity;
import ui.seekbar.SeekbarConfig;

public final class CategoryConfigClickListener implements View.OnClickListener {
    /**
     * Only the constructors set this; 0 opens the padding dialog, and any other value takes the
     * font branch.
     */
    public final int mode;
    public final WidgetCategoryConfig config;
    public final WidgetConfigActivity activity;

    public CategoryConfigClickListener(WidgetCategoryConfig widgetCategoryConfig, WidgetConfigActivity widgetConfigActivity) {
        this.mode = 0;
        this.config = widgetCategoryConfig;
        this.activity = widgetConfigActivity;
    }

    public CategoryConfigClickListener(WidgetConfigActivity widgetConfigActivity, WidgetCategoryConfig it1) {
        this.mode = 1;
        this.activity = widgetConfigActivity;
        this.config = it1;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                WidgetCategoryConfig widgetCategoryConfig = this.config;
                Intrinsics.checkNotNullParameter(widgetCategoryConfig, "$it1");
                WidgetConfigActivity widgetConfigActivity = this.activity;
                Intrinsics.checkNotNullParameter(widgetConfigActivity, "this$0");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Sliders run left, top, right, down, each seeded with the current padding, the
                // value 28 and a label format; the listener gets code 2.
                UiUtils.showSeekbarDialog(context, UiUtils.getString(R.string.customize_category_paddings), CollectionsKt.listOf(new SeekbarConfig[]{new SeekbarConfig(widgetCategoryConfig.getPaddingLeft(), 28, "left: %d dp"), new SeekbarConfig(widgetCategoryConfig.getPaddingTop(), 28, "top: %d dp"), new SeekbarConfig(widgetCategoryConfig.getPaddingRight(), 28, "right: %d dp"), new SeekbarConfig(widgetCategoryConfig.getPaddingDown(), 28, "down: %d dp")}), new WidgetMarginListener(widgetCategoryConfig, 2, widgetConfigActivity));
                return;
            default:
                WidgetConfigActivity widgetConfigActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(widgetConfigActivity2, "this$0");
                WidgetCategoryConfig widgetCategoryConfig2 = this.config;
                Intrinsics.checkNotNullParameter(widgetCategoryConfig2, "$it1");
                Iterable iterable = (Iterable) TaskAppearance.fontFamilies.keySet();
                String[] strArr = new String[0];
                // The list is only sized for the keys; the loop adds each once, so every style
                // name appears once in the array.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Object obj : iterable) {
                    arrayList.add(obj);
                }
                // toArray with a zero-length array returns a new String[] of the right size, in
                // the key set's iteration order.
                String[] strArr2 = (String[]) arrayList.toArray(strArr);
                int length = strArr2.length;
                int i = 0;
                // Linear search for the current font style: for keys [a, b, c] and style b it
                // stops at i = 1; with no match, i becomes -1 and is still passed as the
                // preselected index.
                while (true) {
                    if (i >= length) {
                        i = -1;
                        break;
                    } else if (Intrinsics.areEqual(strArr2[i], widgetCategoryConfig2.getFont_style())) {
                        break;
                    } else {
                        i++;
                    }
                }
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                // The listener receives the same array, so an index means the same name in both;
                // code 1 here, where the task font dialog passes 0.
                WidgetConfigActivity.showOptionsDialog(context2, R.string.customize_category_font_style, strArr2, i, new WidgetFontStyleListener(strArr2, widgetCategoryConfig2, widgetConfigActivity2, 1));
        }
    }
}
