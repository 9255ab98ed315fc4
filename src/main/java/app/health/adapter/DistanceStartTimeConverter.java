/*
 * Reads the start instant of a distance record, which covers an interval rather than a point.
 */
package app.health.adapter;

import android.health.connect.datatypes.DistanceRecord;

import java.time.Instant;

public abstract class DistanceStartTimeConverter {

    public static Instant convertStartTime(DistanceRecord record) {
        return record.getStartTime();
    }
}
