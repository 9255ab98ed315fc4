// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.plugin.scalebar;

/** The built-in scale bar switch and unit of a map (nothing is drawn). */
public class ScaleBarPlugin {
    private boolean enabled = true;
    private boolean metricUnits = true;

    public boolean getEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    /** Whether the scale bar shows metric units. */
    public boolean isMetricUnits() { return metricUnits; }
}
