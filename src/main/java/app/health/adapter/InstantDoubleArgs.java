/*
 * Packs an Instant and two doubles into a new three-element Object array in fixed order: time,
 * lower bound, upper bound; the doubles are autoboxed to Double.
 */
package app.health.adapter;

import java.time.Instant;

public abstract class InstantDoubleArgs {
    public static Object[] toArgs(Instant time, double lowerBoundInclusive, double upperBoundExclusive) {
        return new Object[]{
            time,
            lowerBoundInclusive,
            upperBoundExclusive
        };
    }
}
