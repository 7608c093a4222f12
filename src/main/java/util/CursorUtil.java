package util;

import com.google.android.gms.internal.play_billing.u78f_2;

/**
 * Resource and dialog helpers shared by the screens.
 */
public abstract class CursorUtil {
    public static String getString(int resId) {
        return u78f_2.Ϳ.getResources().getString(resId);
    }
}
