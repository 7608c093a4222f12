package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import app.data.dao.ModelMutationAdapter;
import app.data.dao.TaskRepository;
import app.data.dao.TodoDao;
import app.data.worker.TaskViewModel;
import app.database.SupportDatabase;
import app.dialog.CategoryDialog;
import app.dialog.ScheduleDialog;
import app.function.CategoryCallback;
import app.function.PropertyHost;
import app.ranges.Progression;
import app.reflect.PropertyRef;
import app.util.Choice;
import app.util.NullChecks;
import app.widget.Slider;

import co.melvono.game.play.mode.Category;

import java.util.ArrayList;
import java.util.List;

import pub.hanks.beetodo.WidgetConfigActivity;

/**
 * One dialog listener holding several behaviours, picked by kind. Kind 0 is a choice, 1 is slider
 * values, 2 deletes a category, and any other kind opens the exact-alarm settings.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object argument;
    public final Object receiver;

    /**
     * This constructor always builds kind 1, and it takes the view first.
     */
    public DialogClickListener(LinearLayout linearLayout, PropertyHost propertyHost) {
        this.kind = 1;
        this.argument = linearLayout;
        this.receiver = propertyHost;
    }

    /**
     * The general constructor takes the receiver first and the argument last. That is the reverse
     * of the field order above, so keep the argument order straight when creating one.
     */
    public DialogClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.argument;
        Object obj2 = this.receiver;
        switch (this.kind) {
            case 0:
                PropertyRef[] propertyRefs = WidgetConfigActivity.bindingProperties;
                PropertyHost onChooseCallback = (PropertyHost) obj2;
                NullChecks.checkNotNullParameter(onChooseCallback, "$onChooseCallback");
                Choice choose = (Choice) obj;
                NullChecks.checkNotNullParameter(choose, "$choose");
                onChooseCallback.invoke(choose.value);
                return;
            case 1:
                LinearLayout view = (LinearLayout) obj;
                NullChecks.checkNotNullParameter(view, "$view");
                PropertyHost valueChanged = (PropertyHost) obj2;
                NullChecks.checkNotNullParameter(valueChanged, "$valueChanged");
                ArrayList arrayList = new ArrayList();
                // every second child, starting at index 1
                Progression step = com.bumptech.glide.u52a_2.ޖ(com.bumptech.glide.u52a_2.ޘ(1, view.getChildCount()), 2);
                int i2 = step.first;
                int i3 = step.last;
                int i4 = step.step;
                // An empty progression, such as a layout with one child or none, skips the loop
                // and delivers an empty list.
                if (i4 > 0 && i2 <= i3 || i4 < 0 && i3 <= i2) {
                    while (true) {
                        View childAt = view.getChildAt(i2);
                        Slider slider;
                        if (childAt instanceof Slider) {
                            slider = (Slider) childAt;
                        } else {
                            slider = null;
                        }
                        if (slider != null) {
                            // Slider values are truncated to int, so 12.9 becomes 12.
                            arrayList.add(Integer.valueOf((int) slider.getValue()));
                        }
                        // The loop ends on an exact match with the last index, and the progression
                        // lines last up on the step.
                        if (i2 == i3) {
                            break;
                        } else {
                            i2 += i4;
                        }
                    }
                }
                valueChanged.invoke(arrayList);
                return;
            case 2:
                CategoryDialog this$0 = (CategoryDialog) obj2;
                NullChecks.checkNotNullParameter(this$0, "this$0");
                Category category = (Category) obj;
                NullChecks.checkNotNullParameter(category, "$c");
                TaskViewModel taskViewModel = this$0.viewModel;
                taskViewModel.getClass();
                List list = (List) taskViewModel.categories.getValue();
                // The last remaining category is never deleted. A null list counts as zero
                // categories.
                if ((list != null ? list.size() : 0) <= 1) {
                    Boolean bool = Boolean.FALSE;
                    CategoryCallback categoryCallback = this$0.callback;
                    if (categoryCallback != null) {
                        categoryCallback.onResult(category, bool, "Fail! at least one category");
                    }
                    this$0.dismiss();
                    return;
                }
                TaskRepository taskRepository = taskViewModel.repository;
                taskRepository.getClass();
                TodoDao todoDao = taskRepository.dao;
                SupportDatabase supportDatabase = (SupportDatabase) todoDao.db;
                // The change runs inside a database transaction. endTransaction in finally rolls
                // it back if handle throws.
                supportDatabase.assertNotSuspendingTransaction();
                supportDatabase.beginTransaction();
                try {
                    ((ModelMutationAdapter) todoDao.adapter).handle(category);
                    supportDatabase.setTransactionSuccessful();
                } finally {
                    supportDatabase.endTransaction();
                }
                Boolean bool2 = Boolean.TRUE;
                CategoryCallback categoryCallback2 = this$0.callback;
                if (categoryCallback2 != null) {
                    categoryCallback2.onResult(category, bool2, "");
                }
                this$0.dismiss();
                return;
            default:
                final ScheduleDialog this$02 = (ScheduleDialog) obj2;
                NullChecks.checkNotNullParameter(this$02, "this$0");
                final Context context = (Context) obj;
                NullChecks.checkNotNullParameter(context, "$context");
                // The exact-alarm settings screen only exists from API 31. On older versions the
                // click does nothing.
                if (Build.VERSION.SDK_INT >= 31) {
                    final Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
