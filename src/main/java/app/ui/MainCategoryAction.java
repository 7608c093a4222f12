/*
 * A two-argument function taking a view holder and an int state. When the state is 0, it saves the
 * current order of the main screen's lists through the activity's TaskViewModel. Mode 0 saves the
 * Task entries from pendingItems with UpdateTasksCall. Any other mode saves categoryItems with
 * UpdateCategoriesCall. Each save runs as a coroutine in the view model's scope. Any other state
 * value returns Unit without saving.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import co.melvono.game.play.mode.Category;
import co.melvono.game.play.mode.Task;

import java.util.ArrayList;
import java.util.Arrays;

import pub.hanks.beetodo.MainActivity;

import app.data.worker.TaskViewModel;
import app.data.worker.UpdateCategoriesCall;
import app.data.worker.UpdateTasksCall;

import androidx.recyclerview.widget.RecyclerView;

public final class MainCategoryAction extends Lambda implements Function2 {
    /**
     * Fixed at construction; picks between the task branch and the category branch.
     */
    public final int mode;
    public final MainActivity activity;

    public MainCategoryAction(MainActivity activity, int mode) {
        super(2);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object t, Object value) {
        MainActivity host = this.activity;
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) t;
        int state = ((Number) value).intValue();
        switch (mode) {
            case 0:
                if (state == 0) {
                    ArrayList items = host.pendingItems;
                    ArrayList taskList = new ArrayList<>();
                    // pendingItems can hold non-Task entries, which are dropped. For example,
                    // [header, t1, t2] is saved as [t1, t2].
                    for (Object element : items) {
                        if (element instanceof Task) {
                            taskList.add(element);
                        }
                    }

                    TaskViewModel viewModel = host.getViewModel();
                    // The coroutine gets an array snapshot. Items added to or removed from
                    // pendingItems after this point don't change what is saved.
                    Task[] tasks = (Task[]) taskList.toArray(new Task[0]);
                    Task[] taskCopy = Arrays.copyOf(tasks, tasks.length);
                    Intrinsics.checkNotNullParameter(taskCopy, "model");
                    // The view model scope is cancelled when the view model is cleared, so an
                    // unfinished save may be dropped then.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateTasksCall(viewModel, taskCopy, null));
                }

                return Unit.INSTANCE;
            default:
                if (state == 0) {
                    int flags = MainActivity.defaultFlags;
                    TaskViewModel viewModel = host.getViewModel();
                    // toArray into a Category[] throws ArrayStoreException if any entry in
                    // categoryItems is not a Category.
                    Category[] categories = (Category[]) host.categoryItems.toArray(new Category[0]);
                    Category[] categoryCopy = Arrays.copyOf(categories, categories.length);
                    Intrinsics.checkNotNullParameter(categoryCopy, "model");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCategoriesCall(viewModel, categoryCopy, null));
                }

                return Unit.INSTANCE;
        }
    }
}
