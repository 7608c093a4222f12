package app.category;

import co.melvono.game.play.mode.Category;

import functions.TriFunction;

import NullChecks.Lambda;

import NullChecks.NullChecks;

import app.toast.ToastUtils;

import values.UnitValue;

/**
 * Callback taking (category, flag, message); it toasts the message only when the flag is false.
 */
public final class CategoryMessageLambda extends Lambda implements TriFunction {
    public static final CategoryMessageLambda instance = new CategoryMessageLambda(3);

    @Override
    public final Object invoke(Object item, Object flagArg, Object message) {
        Category category = (Category) item;
        boolean flag = (Boolean) flagArg;
        String msg = (String) message;
        NullChecks.checkNotNullParameter(msg, "msg");
        if (!flag) {
            // This may run off the main thread, so showSafely is used.
            ToastUtils.showSafely(msg);
        }
        return UnitValue.INSTANCE;
    }

    public CategoryMessageLambda(int arity) {
        super(arity);
    }
}
