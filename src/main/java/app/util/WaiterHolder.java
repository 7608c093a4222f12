/*
 * Holds one Waiter in a final public field; toString renders it inside WaiterEB(...).
 */
package app.util;

import app.async.Waiter;

public final class WaiterHolder {
    public final Waiter waiter;

    public WaiterHolder(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
