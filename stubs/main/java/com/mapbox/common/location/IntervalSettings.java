// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.common.location;

public final class IntervalSettings {
    private final Long interval;
    private final Long minimumInterval;
    private final Long maximumInterval;

    private IntervalSettings(Builder b) {
        interval = b.interval;
        minimumInterval = b.minimumInterval;
        maximumInterval = b.maximumInterval;
    }

    public Long getInterval() { return interval; }
    public Long getMinimumInterval() { return minimumInterval; }
    public Long getMaximumInterval() { return maximumInterval; }

    public static final class Builder {
        private Long interval;
        private Long minimumInterval;
        private Long maximumInterval;

        public Builder interval(Long v) { interval = v; return this; }
        public Builder minimumInterval(Long v) { minimumInterval = v; return this; }
        public Builder maximumInterval(Long v) { maximumInterval = v; return this; }
        public IntervalSettings build() { return new IntervalSettings(this); }
    }
}
