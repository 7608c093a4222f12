package co.melvono.game.play.widget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import kotlin.jvm.internal.Intrinsics;

import app.widget.TodoWidgetFactory;

public final class WidgetSingleWidgetRemoteViewsService extends RemoteViewsService {
    @Override
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        int defaultCategoryId = 0;
        if (intent != null) {
            intent.getIntExtra("appWidgetId", 0);
        }
        // A null intent and an absent extra both give category 0, so the factory always receives a
        // non-null Integer.
        int categoryId = intent != null ? intent.getIntExtra("KEY_CATEGORY_ID", 0) : defaultCategoryId;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        Integer integer = categoryId;
        return new TodoWidgetFactory(applicationContext, integer);
    }
}
