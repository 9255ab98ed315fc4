package app.health.adapter;

import android.health.connect.datatypes.SleepSessionRecord;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class SleepSessionStartTimeConverter {

    /**
     * Turns the record's platform start Instant into a j$.time.Instant.
     */
    public static Instant convertStartTime(SleepSessionRecord record) {
        return TimeConversions.convert(record.getStartTime());
    }
}
