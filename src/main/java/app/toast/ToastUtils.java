/*
 * Shows one styled toast at a time from any thread. showSafely calls showToast directly on the
 * main thread, or posts a ToastRunnable to mainHandler from other threads. showToast cancels the
 * toast held in currentToast, builds a new CustomToast around a rounded dark TextView, and stores
 * it as the new current one. Through reflection, the toast's internal handler is swapped for one
 * that drops RuntimeExceptions thrown while dispatching.
 */
package app.toast;

import util.DensityUtils;
import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.play_billing.u78f_2;

import java.lang.reflect.Field;

public abstract class ToastUtils {
    public static final Handler mainHandler;
    
    /**
     * Only the latest toast is kept, so each new call cancels the one that may still be showing.
     */
    public static CustomToast currentToast;
    
    static {
        mainHandler = new Handler(Looper.getMainLooper());
    }
    
    public static void showToast(CharSequence message, int duration) {
        if (currentToast != null) {
            currentToast.cancel();
        }
        CustomToast toast = new CustomToast(u78f_2.Ϳ);
        // Wrap the toast's internal handler with a replacement handler
        try {
            // These fields are private to Toast; if any lookup fails, the catch below skips the
            // wrapping and the toast is still shown, just unwrapped.
            Field mTNField = Toast.class.getDeclaredField("mTN");
            mTNField.setAccessible(true);
            Object mTN = mTNField.get(toast);
            Field mHandlerField = mTNField.getType().getDeclaredField("mHandler");
            mHandlerField.setAccessible(true);
            Handler originalHandler = (Handler) mHandlerField.get(mTN);
            Handler myHandler = new Handler(originalHandler.getLooper()) {
                @Override
                public void dispatchMessage(android.os.Message message) {
                    // A toast whose window is already gone fails here; that failure is dropped.
                    try {
                        originalHandler.dispatchMessage(message);
                    } catch (RuntimeException ignored) {
                    }
                }
            };
            mHandlerField.set(mTN, myHandler);
        } catch (Exception ignored) {}
        currentToast = toast;
        // The toast is centered, then moved 200dp down from the center.
        int yOffset = DensityUtils.dp(200);
        currentToast.setGravity(Gravity.CENTER, 0, yOffset);
        
        CustomToast toastInstance = currentToast;
        Application context = u78f_2.Ϳ;
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xe0000000);
        int dp = DensityUtils.dp(8);
        // The radius is 0.375 of 8dp, which is 3dp.
        background.setCornerRadius(dp * 0.375f);
        TextView textView = new TextView(context);
        textView.setId(android.R.id.message);
        textView.setTextColor(0xe0ffffff);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        // With dp holding 8dp, the padding is 32dp on the left and right and 12dp on the top and
        // bottom.
        int horizontalPadding = 4 * dp;
        int verticalPadding = (int)((float)dp * 1.5f);
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        android.view.ViewGroup.LayoutParams layoutParams = new android.view.ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setBackground(background);
        textView.setText(message);
        // Because the view is itself a TextView, CustomToast.setView takes it directly as the
        // message view.
        toastInstance.setView(textView);
        currentToast.setDuration(duration);
        currentToast.show();
    }
    
    public static void show(CharSequence message) {
        showSafely(message);
    }

    public static void showSafely(CharSequence message) {
        // Toasts are built on the main thread; other threads post a ToastRunnable with selector 1,
        // which gives LENGTH_SHORT.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast(message, Toast.LENGTH_SHORT);
        } else {
            mainHandler.post(new ToastRunnable(message, 1));
        }
    }
}
