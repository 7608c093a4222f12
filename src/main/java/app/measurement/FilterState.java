/*
 * Accumulates filter outcomes for one name. For each filter id it keeps a true bit, a false bit,
 * the largest latest timestamp seen, and a list of event timestamps, all in seconds. The first
 * constructor starts empty and marks the state new; the second wraps existing collections.
 * applyResult then merges one FilterResult at a time, changing these collections in place.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.u9f2_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;

public final class FilterState {
    public final FilterEvaluator context;
    public final String name;
    public final boolean isNewState;
    public final BitSet trueBits;
    public final BitSet falseBits;
    public final Map eventTimestamps;
    public final collection.CompactMap eventLists;
    public com.google.android.gms.internal.measurement.ud56_2 filter;

    public FilterState(FilterEvaluator context, String name) {
        this.context = context;
        this.name = name;
        this.isNewState = true;
        this.trueBits = new BitSet();
        this.falseBits = new BitSet();
        this.eventTimestamps = new collection.CompactMap();
        this.eventLists = new collection.CompactMap();
    }

    /**
     * trueBits, falseBits and eventTimestamps are assigned, not copied, so later applyResult calls
     * change the caller's objects. filter is set only here.
     */
    public FilterState(FilterEvaluator context, String name,
            com.google.android.gms.internal.measurement.ud56_2 filter, BitSet trueBits, BitSet falseBits,
            collection.CompactMap eventTimestamps, collection.CompactMap lastTimestamps) {
        this.context = context;
        this.name = name;
        this.trueBits = trueBits;
        this.falseBits = falseBits;
        this.eventTimestamps = eventTimestamps;
        this.eventLists = new collection.CompactMap();
        // Each stored timestamp becomes a one-element list; for example, id 3 mapped to 1700 gives
        // eventLists entry 3 holding [1700].
        for (Integer filterId : (Iterable<Integer>) lastTimestamps.keySet()) {
            ArrayList list = new ArrayList();
            list.add((Long) lastTimestamps.getOrDefault(filterId, null));
            this.eventLists.put(filterId, list);
        }
        this.isNewState = false;
        this.filter = filter;
    }

    public final void applyResult(FilterResult result) {
        int filterId = result.filterId();
        Boolean falseBit = result.falseBit;
        // A null bit leaves that position untouched, and a non-null false clears it, so a result
        // can turn a bit off as well as on.
        if (falseBit != null) {
            this.falseBits.set(filterId, falseBit.booleanValue());
        }
        Boolean trueBit = result.trueBit;
        if (trueBit != null) {
            this.trueBits.set(filterId, trueBit.booleanValue());
        }
        if (result.latestTimestamp != null) {
            Map map = this.eventTimestamps;
            Long l = (Long) map.get(filterId);
            // timestamps are kept in seconds
            long seconds = result.latestTimestamp.longValue() / 1000;
            // Only a larger value replaces the stored one. With 1700 stored, 1700999 ms gives 1700
            // and is ignored, while 1701000 gives 1701 and replaces it.
            if (l == null || seconds > l.longValue()) {
                map.put(filterId, seconds);
            }
        }
        if (result.timestamp != null) {
            collection.SimpleCompactMap lists = this.eventLists;
            List list = (List) lists.getOrDefault(filterId, null);
            if (list == null) {
                list = new ArrayList();
                lists.put(filterId, list);
            }
            // Either reset empties the list before the new timestamp is added, leaving only this
            // result's value.
            if (result.resetsTimestamps()) {
                list.clear();
            }
            u9f2_2.Ϳ();
            FilterEvaluator evaluator = this.context;
            if (((ServiceHost) evaluator.service).config.isEnabled(this.name, Flags.DEDUPLICATE_TIMESTAMPS)
                    && result.resetsWhenFlagged()) {
                list.clear();
            }
            u9f2_2.Ϳ();
            Config config = ((ServiceHost) evaluator.service).config;
            String filterName = this.name;
            Flag flag = Flags.DEDUPLICATE_TIMESTAMPS;
            if (config.isEnabled(filterName, flag)) {
                // with the flag on, each timestamp is kept only once
                long seconds = result.timestamp.longValue() / 1000;
                if (list.contains(seconds)) {
                    return;
                }
                list.add(Long.valueOf(seconds));
                return;
            }
            // With the flag off, duplicates are kept: 5400 ms added to [5] gives [5, 5], where the
            // flag-on path would leave [5].
            list.add(Long.valueOf(result.timestamp.longValue() / 1000));
        }
    }
}
