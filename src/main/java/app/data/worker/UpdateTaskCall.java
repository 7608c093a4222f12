package app.data.worker;

import co.melvono.game.play.mode.Task;

import functions.TwoArgFunction;

import concurrent.WorkScope;

import app.coroutines.LambdaImpl;

import values.VoidValue;

/**
 * Work unit that saves a single task through the repository.
 */
public final class UpdateTaskCall extends LambdaImpl implements TwoArgFunction {
    public final Task $task;
    public final TaskViewModel this$0;

    public UpdateTaskCall(TaskViewModel taskViewModel, Task task, callback.FontTable fontTable) {
        super(fontTable);
        this.this$0 = taskViewModel;
        this.$task = task;
    }

    @Override
    public final callback.FontTable create(Object obj, callback.FontTable fontTable) {
        // The new instance shares $task, so later changes to that Task object are seen by it.
        return new UpdateTaskCall(this.this$0, this.$task, fontTable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateTaskCall) create((WorkScope) obj, (callback.FontTable) obj2)).invokeSuspend(VoidValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Fails fast if the resume value holds an exception.
        results.ColumnIndex.throwIfFailed(obj);
        // saveTask opens and closes its own transaction.
        this.this$0.repository.saveTask(this.$task);
        return VoidValue.INSTANCE;
    }
}
