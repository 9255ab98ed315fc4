// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.bindgen;

public final class ExpectedFactory {
    private ExpectedFactory() {}
    public static <E, V> Expected<E, V> createValue(V value) { return new Expected<>(null, value, false); }
    public static <E, V> Expected<E, V> createError(E error) { return new Expected<>(error, null, true); }
    public static <E> Expected<E, None> createNone() { return new Expected<>(null, None.getInstance(), false); }
}
