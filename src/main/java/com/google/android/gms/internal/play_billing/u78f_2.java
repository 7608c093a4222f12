/*
 * Gives static access to the Application in Ϳ and to its bee_todo_sp preferences, so Ϳ must be set
 * before ԭ or ؠ runs. ԭ and ؠ pick the preference type from the value's class, and Ԫ closes a
 * resource while keeping an earlier error.
 */
package com.google.android.gms.internal.play_billing;

import android.app.Application;
import android.content.SharedPreferences;

import java.io.Closeable;

/**
 * The app's base helper: the Application (set by BAProvider) and the app's preferences, typed by
 * the default value that a caller reads with.
 */
public final class u78f_2 {
    public static Application Ϳ;

    private static SharedPreferences prefs() {
        return Ϳ.getSharedPreferences("bee_todo_sp", 0);
    }

    public static <T> T ԭ(T defaultValue, String key) {
        SharedPreferences prefs = prefs();
        Object value;
        // A default of false reads a boolean, 0 an int and 0L a long, while a null default reaches
        // getString. If the stored value has another type, SharedPreferences throws
        // ClassCastException.
        if (defaultValue instanceof Boolean) {
            value = prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = prefs.getFloat(key, (Float) defaultValue);
        } else {
            value = prefs.getString(key, (String) defaultValue);
        }
        return (T) value;
    }

    public static void ؠ(Object value, String key) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is stored as its toString text, and null as a null string.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static void Ԫ(Closeable closeable, Throwable error) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            // A close failure is thrown only when there is no earlier error. Otherwise it is
            // attached to that error as suppressed, and the method returns normally.
            if (error == null) {
                throw new RuntimeException(closeError);
            }
            error.addSuppressed(closeError);
        }
    }
}
