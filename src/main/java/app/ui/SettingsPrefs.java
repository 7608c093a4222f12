/*
 * Opens the private settings preferences once at class load and reads boolean flags from them,
 * with false for missing keys.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsPrefs {
    public static final SharedPreferences prefs;

    static {
        Context context = com.google.android.gms.internal.play_billing.u78f_2.Ϳ;
        // An unset context makes class initialization throw, so the class can't be used at all.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
            throw null;
        }
        prefs = context.getSharedPreferences("settings_sp", Context.MODE_PRIVATE);
    }

    public static Object get(String str) {
        return Boolean.valueOf(prefs.getBoolean(str, false));
    }
}
