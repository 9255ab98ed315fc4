// Stand-in for Mapbox Maps v11 (not served by any registry): only the members this app calls.
package com.mapbox.maps;

/**
 * Unlike Mapbox's TransitionOptions, this stub has no value-based equals, hashCode or toString.
 */
public final class TransitionOptions {
    private final Long duration, delay;
    private final Boolean enablePlacementTransitions;

    private TransitionOptions(Builder b) {
        duration = b.duration;
        delay = b.delay;
        enablePlacementTransitions = b.enablePlacementTransitions;
    }

    public Long getDuration() { return duration; }
    public Long getDelay() { return delay; }
    public Boolean getEnablePlacementTransitions() { return enablePlacementTransitions; }

    public static final class Builder {
        private Long duration, delay;
        private Boolean enablePlacementTransitions;

        public Builder duration(Long v) { duration = v; return this; }
        public Builder delay(Long v) { delay = v; return this; }
        public Builder enablePlacementTransitions(Boolean v) { enablePlacementTransitions = v; return this; }
        public TransitionOptions build() { return new TransitionOptions(this); }
    }
}
