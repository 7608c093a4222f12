/*
 * A three-argument function that shows a toast with the given message when the boolean flag is
 * false, and does nothing otherwise. A single shared instance is kept in the instance field.
 */
package app.category;

import kotlin.jvm.internal.Lambda;
import co.melvono.game.play.mode.Category;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.toast.ToastUtils;

import kotlin.Unit;

public final class CategoryMessageLambda extends Lambda implements Function3 {
    public static final CategoryMessageLambda instance = new CategoryMessageLambda(3);

    @Override
    public final Object invoke(Object item, Object flagArg, Object message) {
        Category category = (Category) item;
        boolean flag = (Boolean) flagArg;
        String msg = (String) message;
        // msg must be non-null even when no toast will be shown.
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (!flag) {
            ToastUtils.showSafely(msg);
        }
        return Unit.INSTANCE;
    }

    public CategoryMessageLambda(int arity) {
        super(arity);
    }
}
