/*
 * Declares an empty abstract subclass of u8a3_2 that adds no members.
 */
package androidx.lifecycle;

public abstract class u37f_2 extends u8a3_2 {}
