package app.ui;

import androidx.lifecycle.u867_2;

import co.melvono.game.play.mode.Category;
import co.melvono.game.play.mode.Task;

import java.util.ArrayList;
import java.util.Arrays;

import pub.hanks.beetodo.MainActivity;

import app.data.worker.TaskViewModel;
import app.data.worker.UpdateCategoriesJob;
import app.data.worker.UpdateTasksJob;

import recycler.ItemHolder;

/**
 * Runs when a drag ends: state 0 means idle, then mode 0 saves task order and any other mode saves
 * category order.
 */
public final class MainCategoryAction extends NullChecks.LambdaBase implements functions.TwoArgFunction {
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
        ItemHolder holder = (ItemHolder) t;
        int state = ((Number) value).intValue();
        switch (mode) {
            case 0:
                if (state == 0) {
                    ArrayList items = host.pendingItems;
                    ArrayList taskList = new ArrayList<>();
                    // The pending list also holds non-task rows such as headers, and only Task
                    // items are saved, in their list order.
                    for (Object element : items) {
                        if (element instanceof Task) {
                            taskList.add(element);
                        }
                    }

                    TaskViewModel viewModel = host.getViewModel();
                    Task[] tasks = (Task[]) taskList.toArray(new Task[0]);
                    // The copied array is what the background job keeps, so later edits to the
                    // live list do not change what gets saved.
                    Task[] taskCopy = Arrays.copyOf(tasks, tasks.length);
                    NullChecks.Guards.requireParameter(taskCopy, "model");
                    concurrency.Launcher.launch(u867_2.ԯ(viewModel), null, new UpdateTasksJob(viewModel, taskCopy, null), 3);
                }

                return common.Done.INSTANCE;
            default:
                if (state == 0) {
                    int flags = MainActivity.defaultFlags;
                    TaskViewModel viewModel = host.getViewModel();
                    // The toArray cast throws if categoryItems holds anything other than Category.
                    Category[] categories = (Category[]) host.categoryItems.toArray(new Category[0]);
                    Category[] categoryCopy = Arrays.copyOf(categories, categories.length);
                    NullChecks.Guards.requireParameter(categoryCopy, "model");
                    concurrency.Launcher.launch(u867_2.ԯ(viewModel), null, new UpdateCategoriesJob(viewModel, categoryCopy, null), 3);
                }

                return common.Done.INSTANCE;
        }
    }
}
