package app.health.adapter;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class InstantDoubleArgs {
    /**
     * The array order is time, lower, upper. The bounds are boxed to Double; lower is inclusive
     * and upper exclusive.
     */
    public static Object[] toArgs(Instant time, double lowerBoundInclusive, double upperBoundExclusive) {
        return new Object[]{
            TimeConversions.convert(time),
            lowerBoundInclusive,
            upperBoundExclusive
        };
    }
}
