package app.health.adapter;

import android.health.connect.datatypes.IntermenstrualBleedingRecord;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class IntermenstrualBleedingTimeConverter {

    /**
     * Turns the record's platform java.time.Instant into a j$.time.Instant.
     */
    public static Instant convertTime(IntermenstrualBleedingRecord record) {
        return TimeConversions.convert(record.getTime());
    }
}
