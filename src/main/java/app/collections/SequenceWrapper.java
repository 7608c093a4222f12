/*
 * Pairs a StringSequence source with an ElementTransform, stored under the wider IteratorSource
 * and PropertyHost types. Each iterator() call builds a new uedd around this wrapper, so
 * traversals do not share a position.
 */
package app.collections;

import com.google.android.gms.internal.ads.uedd;

import functions.PropertyHost;

import java.util.Iterator;

import lists.ElementTransform;

import strings.StringSequence;

public final class SequenceWrapper implements IteratorSource {

    public final IteratorSource source;
    public final PropertyHost transform;

    public SequenceWrapper(StringSequence source, ElementTransform transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        return new uedd(this);
    }
}
