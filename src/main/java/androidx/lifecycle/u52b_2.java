/*
 * Groups reflected observer methods by lifecycle event and invokes them on an observer object. The
 * constructor inverts a handler-to-event map into per-event handler lists, which callers look up
 * by event and pass to invokeCallbacks.
 */
package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class u52b_2 {
    public final HashMap<u788_2, List<u52c_2>> eventToHandlers = new HashMap<>();
    public final Map<u52c_2, u788_2> handlerToEvent;

    /**
     * Each handler is appended to its event's list in the HashMap's iteration order, so order
     * within a list is unspecified; the map passed in is kept as is.
     */
    public u52b_2(HashMap<u52c_2, u788_2> hashMap) {
        this.handlerToEvent = hashMap;
        for (Map.Entry<u52c_2, u788_2> entry : hashMap.entrySet()) {
            u788_2 lifecycleEvent = entry.getValue();
            List<u52c_2> list = this.eventToHandlers.get(lifecycleEvent);
            if (list == null) {
                list = new ArrayList<>();
                this.eventToHandlers.put(lifecycleEvent, list);
            }
            list.add(entry.getKey());
        }
    }

    // Invokes the handlers in reverse order; callType selects how many arguments are passed.
    public static void invokeCallbacks(List<u52c_2> list, u794_2 lifecycleOwner, u788_2 lifecycleEvent, Object obj) {
        // A null list, meaning no handlers for that event, does nothing.
        if (list != null) {
            for (int size = list.size() - 1; size >= 0; size--) {
                u52c_2 observerMethod = list.get(size);
                Method method = observerMethod.method;
                try {
                    // callType 0 calls with no arguments, 1 passes the owner, 2 passes owner and
                    // event; any other value skips the handler silently.
                    switch (observerMethod.callType) {
                        case 0:
                            method.invoke(obj);
                            break;
                        case 1:
                            method.invoke(obj, lifecycleOwner);
                            break;
                        case 2:
                            method.invoke(obj, lifecycleOwner, lifecycleEvent);
                            break;
                        default:
                            break;
                    }
                } catch (InvocationTargetException e) {
                    // The handler's own exception is unwrapped as the cause, and the first failure
                    // stops the remaining handlers.
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
