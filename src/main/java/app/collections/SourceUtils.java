/*
 * Copies whatever an IteratorSource yields into a List, choosing the lightest form by element
 * count.
 */
package app.collections;

import collectionbase.CollectionFunctions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lists.EmptyList;

public abstract class SourceUtils extends AbstractSequence {

    public static List toList(IteratorSource Source) {

        Iterator it = Source.iterator();
        // Zero elements return the shared EmptyList without allocating anything.
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        // Exactly one element returns a singleton list, so only sources with two or more elements
        // allocate an ArrayList.
        if (!it.hasNext()) {
            return CollectionFunctions.singletonList(next);
        }
        // With elements a, b, c, the loop adds a, reads b, adds b, reads c, adds c, and then
        // returns once hasNext is false.
        ArrayList arrayList = new ArrayList();
        while (true) {
            arrayList.add(next);
            if (!it.hasNext()) {
                return arrayList;
            } else {
                next = it.next();
            }
        }
    }
}
