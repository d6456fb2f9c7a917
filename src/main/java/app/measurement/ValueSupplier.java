/*
 * One-method supplier: get returns a value of type V.
 */
package app.measurement;

public interface ValueSupplier<V> {
    V get();
}
