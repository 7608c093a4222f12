package app.data.worker;

import co.melvono.game.play.mode.Task;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.data.dao.TodoDao;

/**
 * Work unit that saves one task, inserting a new one (tid 0) and updating an existing one, then
 * hands the saved task to action.
 */
public final class SaveTaskJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Task task;
    public final Function1 action;
    public final TaskViewModel viewModel;

    public SaveTaskJob(TaskViewModel taskViewModel, Task task, Function1 action, Continuation continuation) {
        super(2, continuation);
        this.viewModel = taskViewModel;
        this.task = task;
        this.action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveTaskJob(this.viewModel, this.task, this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy with the given continuation, so one instance can be
        // started more than once.
        return ((SaveTaskJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before anything is written.
        ResultKt.throwOnFailure(obj);
        // A tid of 0 means the task was never stored.
        if (this.task.getTid() == 0) {
            TodoDao todoDao = this.viewModel.repository.dao;
            // The new row id becomes the task's id, which keys its reminder.
            this.task.setTid((int) todoDao.insertTask(this.task));
        } else {
            this.viewModel.repository.saveTask(this.task);
        }
        // action gets the task object itself, already carrying its tid. It runs on whatever thread
        // ran this job.
        this.action.invoke(this.task);
        return Unit.INSTANCE;
    }
}
