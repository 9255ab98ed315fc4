// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.plugin.annotation.generated;

/** A point annotation; the app only holds references to it. */
public class PointAnnotation {
}
