/*
 * A dialog button handler whose kind picks one of four actions, with argument and receiver holding
 * what each action needs. Kind 0 reports a remembered choice. Kind 1 gathers slider values from a
 * layout into a list of ints for a callback. Kind 2 writes a category through the DAO's adapter
 * inside a Room transaction, but refuses when at most one category exists. Any other kind opens
 * the exact-alarm settings screen on API 31 and later.
 */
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
import androidx.room.RoomDatabase;
import editor.EditCategoryDialog;
import app.dialog.ScheduleDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.slider.Slider;

import co.melvono.game.play.mode.Category;

import java.util.ArrayList;
import java.util.List;

import pub.hanks.beetodo.WidgetConfigActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object argument;
    public final Object receiver;

    /**
     * This two-argument form always gives kind 1, the slider-collecting action.
     */
    public DialogClickListener(LinearLayout linearLayout, Function1 valueChanged) {
        this.kind = 1;
        this.argument = linearLayout;
        this.receiver = valueChanged;
    }

    /**
     * In the general form the order is receiver, kind, argument, so the argument comes last.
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
                Function1 onChooseCallback = (Function1) obj2;
                Intrinsics.checkNotNullParameter(onChooseCallback, "$onChooseCallback");
                // The IntRef is read at click time, so it reports the last value written into it,
                // not the value it held when the listener was made.
                Ref.IntRef choose = (Ref.IntRef) obj;
                Intrinsics.checkNotNullParameter(choose, "$choose");
                onChooseCallback.invoke(choose.element);
                return;
            case 1:
                LinearLayout view = (LinearLayout) obj;
                Intrinsics.checkNotNullParameter(view, "$view");
                Function1 valueChanged = (Function1) obj2;
                Intrinsics.checkNotNullParameter(valueChanged, "$valueChanged");
                ArrayList arrayList = new ArrayList();
                // every second child, starting at index 1
                IntProgression step = RangesKt.step(RangesKt.until(1, view.getChildCount()), 2);
                // With 6 children the loop visits 1, 3 and 5, and with 5 it visits 1 and 3. With 0
                // or 1 children the range is empty, the loop is skipped and an empty list is
                // passed on.
                int i2 = step.getFirst();
                int i3 = step.getLast();
                int i4 = step.getStep();
                // This guard skips an empty progression. Inside the loop, i2 == i3 is the exit
                // test because the last element is reached exactly.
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
                            // Slider floats are cut toward zero, so 12.7 becomes 12. Children at
                            // visited positions that are not Sliders are skipped, so the list can
                            // be shorter than the number of positions.
                            arrayList.add((int) slider.getValue());
                        }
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
                EditCategoryDialog categoryDialog = (EditCategoryDialog) obj2;
                Intrinsics.checkNotNullParameter(categoryDialog, "this$0");
                Category category = (Category) obj;
                Intrinsics.checkNotNullParameter(category, "$c");
                TaskViewModel taskViewModel = categoryDialog.viewModel;
                taskViewModel.getClass();
                List list = (List) taskViewModel.categories.getValue();
                // A null category list counts as zero. With one or zero categories the action is
                // refused: the listener gets false and a message, and the dialog closes.
                if ((list != null ? list.size() : 0) <= 1) {
                    Boolean bool = Boolean.FALSE;
                    Function3 categoryCallback = categoryDialog.actionListener;
                    if (categoryCallback != null) {
                        categoryCallback.invoke(category, bool, "Fail! at least one category");
                    }
                    categoryDialog.dismiss();
                    return;
                }
                TaskRepository taskRepository = taskViewModel.repository;
                taskRepository.getClass();
                TodoDao todoDao = taskRepository.dao;
                RoomDatabase supportDatabase = (RoomDatabase) todoDao.database;
                // Room throws here if a suspending transaction is in progress; the write below
                // blocks the calling thread.
                supportDatabase.assertNotSuspendingTransaction();
                supportDatabase.beginTransaction();
                // The change is committed only if handle returns normally. On an exception,
                // endTransaction in finally rolls it back, and the exception propagates past the
                // success callback and dismissal.
                try {
                    ((ModelMutationAdapter) todoDao.adapter).handle(category);
                    supportDatabase.setTransactionSuccessful();
                } finally {
                    supportDatabase.endTransaction();
                }
                Boolean bool2 = Boolean.TRUE;
                Function3 categoryCallback2 = categoryDialog.actionListener;
                if (categoryCallback2 != null) {
                    categoryCallback2.invoke(category, bool2, "");
                }
                categoryDialog.dismiss();
                return;
            default:
                final ScheduleDialog scheduleDialog = (ScheduleDialog) obj2;
                Intrinsics.checkNotNullParameter(scheduleDialog, "this$0");
                final Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "$context");
                // Below API 31 the click does nothing.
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
