// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.common.location;

public enum AccuracyLevel { PASSIVE, LOW, MEDIUM, HIGH, HIGHEST }
