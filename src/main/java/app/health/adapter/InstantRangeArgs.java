/*
 * Packs start time, end time and page size into a new three-element Object array in that order;
 * the int is autoboxed to Integer.
 */
package app.health.adapter;

import java.time.Instant;

public abstract class InstantRangeArgs {
    public static Object[] toArgs(Instant startTime, Instant endTime, int pageSize) {
        return new Object[]{
            startTime,
            endTime,
            pageSize
        };
    }
}
