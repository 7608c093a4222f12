/*
 * Coroutine body that saves one Task by handing it to the repository's saveTask, which opens and
 * commits its own transaction.
 */
package app.data.worker;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import co.melvono.game.play.mode.Task;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class UpdateTaskCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Task task;
    public final TaskViewModel viewModel;

    public UpdateTaskCall(TaskViewModel taskViewModel, Task task, Continuation completion) {
        super(2, completion);
        this.viewModel = taskViewModel;
        this.task = task;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The new instance shares task, so later changes to that Task object are seen by it.
        return new UpdateTaskCall(this.viewModel, this.task, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for this continuation and runs it at once with Unit as the result.
        // The scope argument is only cast.
        return ((UpdateTaskCall) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Runs in one call with no suspension, so the thread running it blocks until the write
        // ends.
        this.viewModel.repository.saveTask(this.task);
        return Unit.INSTANCE;
    }
}
