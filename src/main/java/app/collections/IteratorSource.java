/*
 * A single-method contract for anything that can hand out an Iterator.
 */
package app.collections;

import java.util.Iterator;

public interface IteratorSource {
    Iterator iterator();
}
