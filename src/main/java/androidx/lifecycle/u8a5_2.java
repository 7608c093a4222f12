/*
 * Contract for producing a u8a3_2 from a Class or KClassRef, optionally with Extras.
 */
package androidx.lifecycle;

import extras.Extras;

import reflect.KClassRef;

public interface u8a5_2 {
    u8a3_2 Ԩ(Class modelClass);

    u8a3_2 ԭ(KClassRef kClassRef, Extras extras);

    u8a3_2 Ԫ(Class modelClass, Extras extras);
}
