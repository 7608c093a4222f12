/*
 * Takes the loaded category list and resolves which one the widget is set to: the activity's
 * chosen category if it has one, otherwise the id saved for this widget. When no update is
 * requested and that category is in the list, it is applied at once. Otherwise a non-cancellable
 * dialog lists every category as a checkbox row, with the current one ticked, and a click on a row
 * reports that row's index through the shared SelectionCallback.
 */
package app.ui;

import util.DensityUtils;
import kotlin.jvm.internal.Lambda;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import callbacks.SelectionCallback;

import co.melvono.game.play.mode.Category;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.gms.internal.play_billing.u78f_2;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import pub.hanks.bee.todo.R;
import pub.hanks.beetodo.WidgetConfigActivity;

import kotlin.Unit;

import strings.StringUtils;

public final class CategoryChooser extends Lambda implements Function1 {
    public final WidgetConfigActivity activity;
    public final boolean update;

    public CategoryChooser(WidgetConfigActivity widgetConfigActivity, boolean z) {
        super(1);
        this.activity = widgetConfigActivity;
        this.update = z;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        List<Category> categories = (List<Category>) obj;
        Category cc = activity.category;
        Integer cid;
        // An already chosen category wins over the per-widget saved id, whose key joins
        // "SP_SINGLE_CONFIG_WIDGET_" with appWidgetId.
        if (cc != null) {
            cid = cc.getCid();
        } else {
            String string = StringUtils.prefixedKey(activity.appWidgetId, "SP_SINGLE_CONFIG_WIDGET_");
            cid = (Integer) u78f_2.ԭ(0, string);
        }
        Intrinsics.checkNotNull(categories);
        Iterator<Category> iterator = categories.iterator();
        // Linear search for the first category whose cid equals the target; for cids [3, 7, 9] and
        // target 7 the result is 1, and no match or a null target gives -1.
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            }
            int cid2 = iterator.next().getCid();
            if (cid != null && cid2 == cid.intValue()) {
                break;
            }
            i++;
        }
        int index = i;
        // The dialog is shown when an update is requested or when no category matches; the size
        // bound is checked together with index >= 0.
        if (!update && index >= 0 && index < categories.size()) {
            WidgetConfigActivity.applyCategory(activity, categories.get(index));
        } else {
            // One callback object serves all rows; each row's listener supplies its own index.
            final SelectionCallback onChosen = new SelectionCallback(activity, 3, categories);
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
            builder.setTitle(R.string.choose_category);
            // The dialog is created before its content so that every row listener can be given the
            // dialog to close.
            AlertDialog dialog = builder.create();

            ScrollView scrollView = new ScrollView(activity);
            // The scroll area is fixed at 200dp square, and long lists scroll inside it.
            Integer maxHeight = 200;
            scrollView.setLayoutParams(new ViewGroup.LayoutParams(
                    DensityUtils.dp(maxHeight),
                    DensityUtils.dp(maxHeight)
            ));
            Integer padding = 16;
            scrollView.setPadding(
                    DensityUtils.dp(padding),
                    DensityUtils.dp(padding),
                    DensityUtils.dp(padding),
                    DensityUtils.dp(padding)
            );
            // Turning off clipping lets rows draw into the 16dp padding while scrolling.
            scrollView.setClipToPadding(false);

            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.VERTICAL);

            Iterator<Category> iterator2 = categories.iterator();
            for (int i2 = 0; iterator2.hasNext(); i2++) {
                Category c = iterator2.next();
                // i2 goes negative only after int overflow, which is then reported as an index
                // overflow.
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                CheckBox cb = new CheckBox(activity);
                cb.setText(c.getTitle());
                cb.setId(View.generateViewId());
                // When index is -1, no box starts checked.
                cb.setChecked(i2 == index); // 选中当前分类
                cb.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                cb.setOnClickListener(new ChoiceClickListener(onChosen, i2, dialog, 0));
                // Each row fills the width and is 40dp tall.
                layout.addView(cb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp(40)));
            }

            scrollView.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // The dialog cannot be cancelled, so it closes only through a row click.
            // With no rows to click, it stays cancellable.
            if (!categories.isEmpty()) {
                dialog.setCancelable(false);
            }
            // The scroll view holding the rows becomes the dialog's whole content, shown under the
            // title.
            dialog.setView(scrollView);

            dialog.show();
        }
        // The outcome is visible only as side effects; the return value is always Unit.
        return Unit.INSTANCE;
    }
}
