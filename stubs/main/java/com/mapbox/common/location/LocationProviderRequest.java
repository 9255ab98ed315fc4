// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.common.location;

public final class LocationProviderRequest {
    private final IntervalSettings interval;
    private final Float displacement;
    private final AccuracyLevel accuracy;

    private LocationProviderRequest(Builder b) {
        interval = b.interval;
        displacement = b.displacement;
        accuracy = b.accuracy;
    }

    public IntervalSettings getInterval() { return interval; }
    public Float getDisplacement() { return displacement; }
    public AccuracyLevel getAccuracy() { return accuracy; }

    public static final class Builder {
        private IntervalSettings interval;
        private Float displacement;
        private AccuracyLevel accuracy;

        public Builder interval(IntervalSettings v) { interval = v; return this; }
        public Builder displacement(Float v) { displacement = v; return this; }
        public Builder accuracy(AccuracyLevel v) { accuracy = v; return this; }
        public LocationProviderRequest build() { return new LocationProviderRequest(this); }
    }
}
