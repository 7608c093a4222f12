/*
 * Binds an Integer to an n1 so that each B1 callback is forwarded to ބ together with that Integer,
 * the result and the extras.
 */
package com.google.android.gms.internal.ads;

public final class l1 implements B1 {
    public final Object Ԩ;
    public final n1 Ϳ;

    public l1(n1 dispatcher, Integer num) {
        this.Ϳ = dispatcher;
        this.Ԩ = num;
    }

    @Override // com.google.android.gms.internal.ads.B1
    public final void Ϳ(i1 result, u855 extras) {
        Integer num = (Integer) this.Ԩ;
        this.Ϳ.ބ(num, result, extras);
    }
}
