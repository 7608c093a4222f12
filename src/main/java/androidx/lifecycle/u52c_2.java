/*
 * Wraps a reflected observer method with its argument style, making it accessible at construction
 * and comparing instances by style and method name.
 */
package androidx.lifecycle;

import java.lang.reflect.Method;

public final class u52c_2 {
    public final int callType;
    public final Method method;

    public u52c_2(int callType, Method method) {
        this.callType = callType;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof u52c_2)) {
            return false;
        }
        u52c_2 observerMethod = (u52c_2) obj;
        // Declaring class and parameter types are ignored, so two methods named onStart with
        // callType 1 are equal; hashCode uses the same two values.
        if (this.callType != observerMethod.callType || !this.method.getName().equals(observerMethod.method.getName())) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return (this.callType * 31) + this.method.getName().hashCode();
    }
}
