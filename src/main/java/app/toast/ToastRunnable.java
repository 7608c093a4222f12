/*
 * Shows a toast when run, so code on other threads can post the work to a Handler on the main
 * thread.
 */
package app.toast;

import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    /**
     * Acts as a selector, not a length: 0 shows the toast with LENGTH_LONG and any other value
     * with LENGTH_SHORT; showSafely passes 1, so the toasts it posts are short.
     */
    public final int duration;
    public final java.lang.CharSequence text;
    
    public ToastRunnable(java.lang.CharSequence charSequence, int duration) {
        this.duration = duration;
        this.text = charSequence;
    }
    
    public final void run() {
        switch (this.duration) {
            case 0: {
                ToastUtils.showToast(this.text, Toast.LENGTH_LONG);
                break;
            }
            default: {
                ToastUtils.showToast(this.text, Toast.LENGTH_SHORT);
                break;
            }
        }
    }
}
