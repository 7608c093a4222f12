package co.melvono.game.play.widget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import kotlin.jvm.internal.Intrinsics;

import app.widget.TodoWidgetFactory;

public final class WidgetRemoteViewsService extends RemoteViewsService {
    @Override
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        if (intent != null) {
            intent.getIntExtra("appWidgetId", 0);
        }
        // The application context is passed rather than the service, so the factory is given no
        // reference to this service instance.
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return new TodoWidgetFactory(applicationContext, null);
    }
}
