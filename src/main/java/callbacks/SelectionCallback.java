/*
 * Maps a chooser position to a category and applies it to the screen through
 * WidgetConfigActivity.applyCategory.
 */
package callbacks;

import co.melvono.game.play.mode.Category;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pub.hanks.beetodo.WidgetConfigActivity;

/**
 * Kind 3: the category picked, by its position, in the widget look screen's category chooser.
 */
public final class SelectionCallback implements Function1 {
    public final WidgetConfigActivity activity;
    public final int kind;
    public final List<Category> categories;

    public SelectionCallback(WidgetConfigActivity activity, int kind, List<Category> categories) {
        this.activity = activity;
        this.kind = kind;
        this.categories = categories;
    }

    @Override
    public Object invoke(Object position) {
        // The position arrives boxed as an Object and indexes categories directly, so the list
        // must be in the chooser's order. An out-of-range position throws.
        WidgetConfigActivity.applyCategory(activity, categories.get((Integer) position));
        return Unit.INSTANCE;
    }
}
