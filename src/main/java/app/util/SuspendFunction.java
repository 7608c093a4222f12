package app.util;

import kotlin.coroutines.Continuation;

/**
 * Contract taking an object and producing an object, optionally using a FontTable.
 */
public interface SuspendFunction {
    Object transform(Object obj);

    Object invokeWith(Object obj, Continuation fontTable);
}
