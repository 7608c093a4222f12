/*
 * Base class that keeps AutoCloseable resources by key in a CloseableBag and closes them when Ԩ
 * runs, then calls the overridable Ԫ. Ϳ stores a resource under a key and closes the one it
 * replaced, and ԩ reads a key under the bag's lock.
 */
package androidx.lifecycle;

import java.util.Collection;
import java.util.Iterator;

import closeable.CloseableBag;

public abstract class u8a3_2 {
    public final CloseableBag Ϳ = new CloseableBag();

    public final void Ϳ(
            String key,
            AutoCloseable closeable
    ) {
        CloseableBag bag = this.Ϳ;

        if (bag != null) {
            // Once the bag is cleared, a newly given resource is closed at once instead of stored.
            if (bag.cleared) {
                CloseableBag.closeQuietly(closeable);
            } else {
                AutoCloseable previous;
                synchronized (bag.lock) {
                    // put returns the value the key held before, which goes to closeQuietly after
                    // the lock is released.
                    previous = (AutoCloseable) bag.map.put(key, closeable);
                }
                CloseableBag.closeQuietly(previous);
            }
        }
    }

    public final void Ԩ() {
        CloseableBag bag = this.Ϳ;

        if (bag != null && !bag.cleared) {
            // cleared is set before the lock is taken, so a second call skips all closing, but Ԫ
            // below still runs on every call.
            bag.cleared = true;
            synchronized (bag.lock) {
                // Keyed entries are closed but left in the map, while the attached collection is
                // emptied.
                for (AutoCloseable c : (Collection<AutoCloseable>) bag.map.values()) {
                    CloseableBag.closeQuietly(c);
                }
                Iterator iterator = bag.attached.iterator();
                while (iterator.hasNext()) {
                    CloseableBag.closeQuietly((AutoCloseable) iterator.next());
                }
                bag.attached.clear();
            }
        }

        Ԫ();
    }

    /**
     * Empty hook for subclasses, run at the end of each Ԩ call.
     */
    public void Ԫ() {}

    public final AutoCloseable ԩ(String key) {
        CloseableBag bag = this.Ϳ;
        if (bag != null) {
            synchronized (bag.lock) {
                return (AutoCloseable) bag.map.get(key);
            }
        }
        return null;
    }
}
