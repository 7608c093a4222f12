/*
 * Keyed map of u8a3_2 objects; Ϳ calls Ԩ on each value in insertion order, then empties the map.
 */
package androidx.lifecycle;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class u8a7_2 {
    public final LinkedHashMap Ϳ = new LinkedHashMap();

    public final void Ϳ() {
        LinkedHashMap e = this.Ϳ;
        Iterator iterator = e.values().iterator();
        while (iterator.hasNext()) {
            ((u8a3_2) iterator.next()).Ԩ();
        }
        e.clear();
    }
}
