/*
 * Adapts one existing Iterator to IteratorSource. Every iterator() call returns that same
 * instance, so a second traversal continues from wherever the first one stopped.
 */
package app.collections;

import java.util.Iterator;

public final class IteratorWrapper implements IteratorSource {
    public final Iterator iterator;

    public IteratorWrapper(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final Iterator iterator() {
        return iterator;
    }
}
