// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.plugin.compass.generated;

/** Where the compass sits: gravity and margins (px). */
public final class CompassSettings {
    private final boolean enabled;
    private final int position;
    private final float marginLeft, marginTop, marginRight, marginBottom;

    private CompassSettings(Builder b) {
        enabled = b.enabled;
        position = b.position;
        marginLeft = b.marginLeft;
        marginTop = b.marginTop;
        marginRight = b.marginRight;
        marginBottom = b.marginBottom;
    }

    public boolean getEnabled() { return enabled; }
    public int getPosition() { return position; }
    public float getMarginLeft() { return marginLeft; }
    public float getMarginTop() { return marginTop; }
    public float getMarginRight() { return marginRight; }
    public float getMarginBottom() { return marginBottom; }

    /**
     * Copies only these six values. The Mapbox class's settings also hold opacity, rotation,
     * visibility and a compass image, so its toBuilder carries more than this one does.
     */
    public Builder toBuilder() {
        Builder b = new Builder();
        b.enabled = enabled;
        b.position = position;
        b.marginLeft = marginLeft;
        b.marginTop = marginTop;
        b.marginRight = marginRight;
        b.marginBottom = marginBottom;
        return b;
    }

    public static final class Builder {
        private boolean enabled = true;
        private int position = 8388661; // Gravity.TOP | Gravity.END
        private float marginLeft = 4f, marginTop = 4f, marginRight = 4f, marginBottom = 4f;

        public boolean getEnabled() { return enabled; }
        public void setEnabled(boolean v) { enabled = v; }
        public int getPosition() { return position; }
        public void setPosition(int v) { position = v; }
        public float getMarginLeft() { return marginLeft; }
        public void setMarginLeft(float v) { marginLeft = v; }
        public float getMarginTop() { return marginTop; }
        public void setMarginTop(float v) { marginTop = v; }
        public float getMarginRight() { return marginRight; }
        public void setMarginRight(float v) { marginRight = v; }
        public float getMarginBottom() { return marginBottom; }
        public void setMarginBottom(float v) { marginBottom = v; }
        public CompassSettings build() { return new CompassSettings(this); }
    }
}
