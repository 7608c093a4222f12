/*
 * A one-argument function with three uses, chosen by kind. Kinds 0 and 1 take a chosen index and
 * look up the style name in a string array. They set that name as the font style of a task or
 * category config, then redraw the activity. Any other kind uses the three fields as a handler, an
 * element and a coroutine context: it runs the handler on the element, and if that throws, it
 * passes the wrapped failure to the context's exception handling.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import co.melvono.game.play.mode.WidgetCategoryConfig;
import co.melvono.game.play.mode.WidgetTaskConfig;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

import kotlinx.coroutines.internal.UndeliveredElementException;

import pub.hanks.beetodo.WidgetConfigActivity;

public final class WidgetFontStyleListener extends Lambda implements Function1 {
    public final Object activity;
    public final Object config;
    public final int kind;
    public final Object styles;

    public WidgetFontStyleListener(Object styles, Object config, Object activity, int kind) {
        super(1);
        this.kind = kind;
        this.styles = styles;
        this.config = config;
        this.activity = activity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Object obj2 = this.activity;
        Object obj3 = this.config;
        Object obj4 = this.styles;
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                // An index outside the array throws ArrayIndexOutOfBoundsException and leaves the
                // style unchanged; for example, index 2 of a three-name array picks the last name.
                String str = ((String[]) obj4)[intValue];
                ((WidgetTaskConfig) obj3).setFont_style(str);
                ((WidgetConfigActivity) obj2).populateViews();
                return Unit.INSTANCE;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                String str2 = ((String[]) obj4)[intValue2];
                ((WidgetCategoryConfig) obj3).setFont_style(str2);
                ((WidgetConfigActivity) obj2).populateViews();
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                UndeliveredElementException undelivered = OnUndeliveredElementKt.callUndeliveredElementCatchingException((Function1) obj4, obj3, null);
                if (undelivered != null) {
                    CoroutineExceptionHandlerKt.handleCoroutineException((CoroutineContext) obj2, undelivered);
                }
                return Unit.INSTANCE;
        }
    }
}
