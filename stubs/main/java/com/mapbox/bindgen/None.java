// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.bindgen;

/** The value of an Expected that carries no result. */
public final class None {
    private static final None INSTANCE = new None();
    private None() {}
    public static None getInstance() { return INSTANCE; }
}
