/*
 * Contract for anything that supplies its u8a7_2 store.
 */
package androidx.lifecycle;

public interface u8a8_2 {
    u8a7_2 Ԫ();
}
