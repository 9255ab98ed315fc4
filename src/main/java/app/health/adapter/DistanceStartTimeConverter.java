package app.health.adapter;

import android.health.connect.datatypes.DistanceRecord;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class DistanceStartTimeConverter {

    /**
     * Turns the record's platform start Instant into a j$.time.Instant.
     */
    public static Instant convertStartTime(DistanceRecord record) {
        return TimeConversions.convert(record.getStartTime());
    }
}
