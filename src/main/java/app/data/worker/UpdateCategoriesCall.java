/*
 * Runs as a two-argument coroutine body that writes an array of categories through the DAO's
 * category adapter and commits only if every write succeeds. It holds the view model and the
 * array. create makes a fresh instance bound to a new continuation, and invoke builds one and runs
 * it. invokeSuspend does the blocking database work with no suspension point, so it finishes in a
 * single call.
 */
package app.data.worker;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import co.melvono.game.play.mode.Category;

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
 * Work unit that writes every category in model through categoryAdapter in one transaction.
 */
public final class UpdateCategoriesCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Category[] model;
    public final TaskViewModel viewModel;

    public UpdateCategoriesCall(TaskViewModel taskViewModel, Category[] categoryArr, Continuation completion) {
        super(2, completion);
        this.viewModel = taskViewModel;
        this.model = categoryArr;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new UpdateCategoriesCall(this.viewModel, this.model, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope but is otherwise unused. The body starts
        // with Unit as its incoming result.
        return ((UpdateCategoriesCall) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure, before any database work starts.
        ResultKt.throwOnFailure(obj);
        TaskRepository taskRepository = this.viewModel.repository;
        Category[] categoryArr = this.model;
        Category[] categoryArrCopyOf = Arrays.copyOf(categoryArr, categoryArr.length);
        Intrinsics.checkNotNullParameter(categoryArrCopyOf, "model");
        // handleMultiple works on a copied array, not on model itself. The Category objects are
        // shared.
        Category[] categoryArrCopyOf2 = Arrays.copyOf(categoryArrCopyOf, categoryArrCopyOf.length);
        TodoDao todoDao = taskRepository.dao;
        RoomDatabase supportDatabase = (RoomDatabase) todoDao.database;
        supportDatabase.assertNotSuspendingTransaction();
        supportDatabase.beginTransaction();
        // For an array of three categories, the adapter's statement runs three times in this
        // transaction. An empty array commits with no writes.
        try {
            ((ModelMutationAdapter) todoDao.categoryAdapter).handleMultiple(categoryArrCopyOf2);
            supportDatabase.setTransactionSuccessful();
        } finally {
            supportDatabase.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
