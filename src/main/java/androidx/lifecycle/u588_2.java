/*
 * Builds, once at class load, an int table mapping each u788_2 event ordinal to a fixed case
 * number from 1 to 7.
 */
package androidx.lifecycle;

// Switch table indexed by event ordinal.
public abstract class u588_2 {
    public static final int[] $SwitchMap$androidx$lifecycle$u788_2;

    static {
        // The table is sized from the enum at runtime; if a constant is absent at runtime the
        // NoSuchFieldError is caught and its slot, like any unassigned slot, keeps 0.
        int[] is = new int[u788_2.values().length];
        try {
            is[u788_2.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[u788_2.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[u788_2.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[u788_2.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[u788_2.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[u788_2.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[u788_2.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$u788_2 = is;
    }
}
