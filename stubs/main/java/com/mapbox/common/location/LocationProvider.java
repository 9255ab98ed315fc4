// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.common.location;

import java.util.concurrent.CopyOnWriteArrayList;

/** A device location provider. No positioning hardware is read here: it only keeps its observers. */
public class LocationProvider {
    private final CopyOnWriteArrayList<LocationObserver> observers = new CopyOnWriteArrayList<>();

    LocationProvider() {}

    public void addLocationObserver(LocationObserver observer) { observers.addIfAbsent(observer); }

    public void removeLocationObserver(LocationObserver observer) { observers.remove(observer); }
}
