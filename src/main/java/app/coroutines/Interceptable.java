/*
 * Exposes the object that this one delegates to.
 */
package app.coroutines;

public interface Interceptable {
    Interceptable getDelegate();
}
