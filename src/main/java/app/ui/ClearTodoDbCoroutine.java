package app.ui;

import co.melvono.game.play.mode.TodoDB;

import pub.hanks.beetodo.TodoApplication;

public final class ClearTodoDbCoroutine extends app.coroutines.LambdaImpl implements functions.TwoArgFunction {
    public ClearTodoDbCoroutine(continuation.FontTable completion) {
        super(completion);
    }

    @Override
    public final continuation.FontTable create(Object value, continuation.FontTable completion) {
        return new ClearTodoDbCoroutine(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ClearTodoDbCoroutine coroutine = (ClearTodoDbCoroutine) create((concurrency.TaskScope) scope, (continuation.FontTable) completion);
        common.Done done = common.Done.INSTANCE;
        coroutine.invokeSuspend(done);
        return done;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed into the coroutine is rethrown here before the database is
        // touched.
        outcome.ColumnIndex.throwIfFailure(result);
        TodoApplication application = TodoApplication.instance;
        ((TodoDB) appservices.ActivityViews.get().database.getValue()).clearAll();
        return common.Done.INSTANCE;
    }

}
