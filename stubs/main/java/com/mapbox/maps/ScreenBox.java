// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps;

public final class ScreenBox {
    private final ScreenCoordinate min, max;

    public ScreenBox(ScreenCoordinate min, ScreenCoordinate max) {
        this.min = min;
        this.max = max;
    }

    public ScreenCoordinate getMin() { return min; }
    public ScreenCoordinate getMax() { return max; }

    @Override public String toString() { return "[min: " + min + ", max: " + max + "]"; }
}
