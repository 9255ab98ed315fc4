// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.common;

/** Telemetry switch of the Mapbox SDK; this stand-in collects and sends no events. */
public final class TelemetryUtils {
    private TelemetryUtils() {
    }

    /** Whether telemetry events are collected: never here. */
    public static boolean getEventsCollectionState() {
        return false;
    }
}
