package app.data.worker;

import co.melvono.game.play.mode.Task;

import java.util.Arrays;

import functions.TwoArgFunction;

import concurrent.WorkScope;

import app.coroutines.LambdaImpl;

import database.SupportDatabase;

import app.data.dao.ModelMutationAdapter;
import app.data.dao.TaskRepository;
import app.data.dao.TodoDao;

import checks.NullChecks;

import values.VoidValue;

/**
 * Work unit that writes every task in $model in one transaction. It either writes them all or
 * none.
 */
public final class UpdateTasksCall extends LambdaImpl implements TwoArgFunction {
    public final Task[] $model;
    public final TaskViewModel this$0;

    public UpdateTasksCall(TaskViewModel taskViewModel, Task[] taskArr, callback.FontTable fontTable) {
        super(fontTable);
        this.this$0 = taskViewModel;
        this.$model = taskArr;
    }

    @Override
    public final callback.FontTable create(Object obj, callback.FontTable fontTable) {
        // Each run gets a new instance with the same model and view model but the given
        // continuation.
        return new UpdateTasksCall(this.this$0, this.$model, fontTable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateTasksCall) create((WorkScope) obj, (callback.FontTable) obj2)).invokeSuspend(VoidValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any database work.
        results.ColumnIndex.throwIfFailed(obj);
        TaskRepository taskRepository = this.this$0.repository;
        Task[] taskArr = this.$model;
        // The array is copied twice, so handleMultiple receives an array separate from $model.
        // Elements are shared.
        Task[] taskArrCopyOf = Arrays.copyOf(taskArr, taskArr.length);
        NullChecks.checkParameterNotNull(taskArrCopyOf, "model");
        Task[] taskArrCopyOf2 = Arrays.copyOf(taskArrCopyOf, taskArrCopyOf.length);
        TodoDao todoDao = taskRepository.dao;
        SupportDatabase supportDatabase = (SupportDatabase) todoDao.database;
        supportDatabase.assertNotSuspendingTransaction();
        // A failure on any task rolls back the whole batch. An empty array commits nothing.
        supportDatabase.beginTransaction();
        try {
            ((ModelMutationAdapter) todoDao.taskAdapter).handleMultiple(taskArrCopyOf2);
            supportDatabase.setTransactionSuccessful();
        } finally {
            supportDatabase.endTransaction();
        }
        return VoidValue.INSTANCE;
    }
}
