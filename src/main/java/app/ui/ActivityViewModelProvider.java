/*
 * Supplies one of three activity-scoped objects, chosen by variant: variant 0 gives the default
 * ViewModel factory, variant 1 the store, and any other value the creation extras.
 */
package app.ui;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.SavedStateViewModelFactory;

import functions.NoArgFunction;

import host.ViewHost;

import NullChecks.LambdaBase;

public final class ActivityViewModelProvider extends LambdaBase implements NoArgFunction {
    public final int variant;
    public final ViewHost activity;

    public ActivityViewModelProvider(ViewHost viewHost, int i) {
        super(0);
        this.variant = i;
        this.activity = viewHost;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                ViewHost host = this.activity;
                // The factory is built once and cached on the host, so later calls return that
                // same instance.
                if (host.defaultFactory == null) {
                    Application application = host.getApplication();
                    // Without an intent, the factory gets null extras.
                    Bundle extras = host.getIntent() != null ? host.getIntent().getExtras() : null;

                    host.defaultFactory = new SavedStateViewModelFactory(application, host, extras);
                }
                return host.defaultFactory;
            }
            case 1:
                return this.activity.getStore();
        }
        return this.activity.getCreationExtras();
    }
}
