/*
 * Holds the settings for one seek bar: a title used as a format pattern, a starting value and a
 * maximum. Two configs are equal only when all three fields match.
 */
package ui.seekbar;

import kotlin.jvm.internal.Intrinsics;

public final class SeekbarConfig {
    public final String title;
    public final int initValue;
    public final int maxValue;
    
    public SeekbarConfig(int initValue, int maxValue, String title) {
        this.title = title;
        this.initValue = initValue;
        this.maxValue = maxValue;
    }
    
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SeekbarConfig)) return false;
        SeekbarConfig thisConfig = (SeekbarConfig)other;
        if (!Intrinsics.areEqual(this.title, thisConfig.title)) return false;
        if (this.initValue != thisConfig.initValue) return false;
        return this.maxValue == thisConfig.maxValue;
    }
    
    public final int hashCode() {
        // Combines title, initValue and maxValue with the usual multiplier of 31; for example, a
        // title hash of 1 with initValue 2 and maxValue 3 gives 3 + 31 * (2 + 31 * 1) = 1026.
        return this.maxValue + 31 * (this.initValue + 31 * this.title.hashCode());
    }
    
    public final String toString() {
        return "SeekbarConfig(title=" + this.title + ", initValue=" + this.initValue + ", maxValue=" + this.maxValue + ")";
    }
}
