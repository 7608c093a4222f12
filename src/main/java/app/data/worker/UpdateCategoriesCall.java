package app.data.worker;

import co.melvono.game.play.mode.Category;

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
 * Work unit that writes every category in $model through categoryAdapter in one transaction.
 */
public final class UpdateCategoriesCall extends LambdaImpl implements TwoArgFunction {
    public final Category[] $model;
    public final TaskViewModel this$0;

    public UpdateCategoriesCall(TaskViewModel taskViewModel, Category[] categoryArr, callback.FontTable fontTable) {
        super(fontTable);
        this.this$0 = taskViewModel;
        this.$model = categoryArr;
    }

    @Override
    public final callback.FontTable create(Object obj, callback.FontTable fontTable) {
        // Creates a new instance for each start, keeping the same categories and view model.
        return new UpdateCategoriesCall(this.this$0, this.$model, fontTable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateCategoriesCall) create((WorkScope) obj, (callback.FontTable) obj2)).invokeSuspend(VoidValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is thrown here, so nothing is written.
        results.ColumnIndex.throwIfFailed(obj);
        TaskRepository taskRepository = this.this$0.repository;
        Category[] categoryArr = this.$model;
        Category[] categoryArrCopyOf = Arrays.copyOf(categoryArr, categoryArr.length);
        NullChecks.checkParameterNotNull(categoryArrCopyOf, "model");
        // handleMultiple works on a copied array, not on $model itself. The Category objects are
        // shared.
        Category[] categoryArrCopyOf2 = Arrays.copyOf(categoryArrCopyOf, categoryArrCopyOf.length);
        TodoDao todoDao = taskRepository.dao;
        SupportDatabase supportDatabase = (SupportDatabase) todoDao.database;
        supportDatabase.assertNotSuspendingTransaction();
        // All categories commit together, and any exception rolls them all back.
        supportDatabase.beginTransaction();
        try {
            ((ModelMutationAdapter) todoDao.categoryAdapter).handleMultiple(categoryArrCopyOf2);
            supportDatabase.setTransactionSuccessful();
        } finally {
            // Ends the transaction on both the success and the failure path.
            supportDatabase.endTransaction();
        }
        return VoidValue.INSTANCE;
    }
}
