/*
 * Runs one of three actions on the held N1, picked by the mode number given at construction.
 */
package com.google.android.gms.internal.ads;

public final class I1 implements Runnable {
    public final int ކ;
    public final N1 އ;

    public I1(N1 task, int i) {
        this.ކ = i;
        this.އ = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 sets ޢ, mode 1 calls ވ, and any other mode passes the N1 to its ޓ through ԫ
        // unless ߿ is set.
        switch (this.ކ) {
            case 0:
                this.އ.ޢ = true;
                return;
            case 1:
                this.އ.ވ();
                return;
            default:
                N1 task = this.އ;
                if (!task.߿) {
                    y1 scheduler = task.ޓ;
                    // getClass() throws NullPointerException when ޓ is null, before ԫ is reached.
                    scheduler.getClass();
                    scheduler.ԫ(task);
                    return;
                }
                return;
        }
    }
}
