package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Billing library, which is not served here (renamed as the code names it): an unchanging list.
 */
public final class u52b_2 extends ArrayList<Object> {
    public static u52b_2 ށ(List list) {
        u52b_2 copy = new u52b_2();
        copy.addAll(list);
        return copy;
    }
}
