/*
 * Keeps one shared u8a2_2 built at class load and a mutable lastScope slot.
 */
package app.coroutines;

import androidx.lifecycle.u8a2_2;

public abstract class SharedScopeHolder {
    public static final u8a2_2 defaultScope = new u8a2_2(null, null, null, 14);
    public static u8a2_2 lastScope;
}
