// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.bindgen;

/** Either an error or a value. */
public final class Expected<E, V> {
    private final E error;
    private final V value;
    private final boolean isError;

    Expected(E error, V value, boolean isError) {
        this.error = error;
        this.value = value;
        this.isError = isError;
    }

    public boolean isError() { return isError; }
    public boolean isValue() { return !isError; }
    public E getError() { return isError ? error : null; }
    public V getValue() { return isError ? null : value; }

    @Override public String toString() { return isError ? "Expected(error=" + error + ")" : "Expected(value=" + value + ")"; }
}
