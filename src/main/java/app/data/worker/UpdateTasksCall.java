/*
 * Coroutine body that saves an array of tasks through the DAO's task adapter inside one database
 * transaction. create rebuilds the body with the same view model and array for a new continuation.
 * invoke then runs it with Unit as input. invokeSuspend performs the writes without suspending and
 * returns Unit once the transaction ends.
 */
package app.data.worker;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import co.melvono.game.play.mode.Task;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.room.RoomDatabase;

import app.data.dao.ModelMutationAdapter;
import app.data.dao.TaskRepository;
import app.data.dao.TodoDao;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Work unit that writes every task in model in one transaction. It either writes them all or
 * none.
 */
public final class UpdateTasksCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Task[] model;
    public final TaskViewModel viewModel;

    public UpdateTasksCall(TaskViewModel taskViewModel, Task[] taskArr, Continuation completion) {
        super(2, completion);
        this.viewModel = taskViewModel;
        this.model = taskArr;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new UpdateTasksCall(this.viewModel, this.model, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateTasksCall) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, so no transaction is opened.
        ResultKt.throwOnFailure(obj);
        TaskRepository taskRepository = this.viewModel.repository;
        Task[] taskArr = this.model;
        // The array is copied twice, so handleMultiple receives an array separate from model.
        // Elements are shared.
        Task[] taskArrCopyOf = Arrays.copyOf(taskArr, taskArr.length);
        // A null model would already have failed on taskArr.length, before this check runs.
        Intrinsics.checkNotNullParameter(taskArrCopyOf, "model");
        Task[] taskArrCopyOf2 = Arrays.copyOf(taskArrCopyOf, taskArrCopyOf.length);
        TodoDao todoDao = taskRepository.dao;
        RoomDatabase supportDatabase = (RoomDatabase) todoDao.database;
        // Throws if the current thread is inside a suspending transaction, so the work below must
        // run outside one.
        supportDatabase.assertNotSuspendingTransaction();
        supportDatabase.beginTransaction();
        try {
            ((ModelMutationAdapter) todoDao.taskAdapter).handleMultiple(taskArrCopyOf2);
            supportDatabase.setTransactionSuccessful();
        } finally {
            // This sits in finally so the transaction is always closed. A throw from
            // handleMultiple skips the success mark set above.
            supportDatabase.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
