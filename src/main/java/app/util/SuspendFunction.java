package app.util;

import kotlin.coroutines.Continuation;

/**
 * Contract taking an object and producing an object, or doing so as a suspending call with a continuation.
 */
public interface SuspendFunction {
    Object transform(Object obj);

    Object invokeWith(Object obj, Continuation completion);
}
