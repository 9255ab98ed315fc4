// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps.extension.style;

public final class StyleExtensionImpl implements StyleContract.StyleExtension {
    private final String style;

    private StyleExtensionImpl(Builder builder) { this.style = builder.style; }

    @Override public String getStyle() { return style; }

    public static final class Builder {
        private final String style;

        public Builder(String style) { this.style = style; }

        public StyleExtensionImpl build() { return new StyleExtensionImpl(this); }
    }
}
