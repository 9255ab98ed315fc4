package app.health.adapter;

import android.health.connect.datatypes.SpeedRecord;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class SpeedStartTimeConverter {

    /**
     * Turns the record's platform start Instant into a j$.time.Instant.
     */
    public static Instant convertStartTime(SpeedRecord record) {
        return TimeConversions.convert(record.getStartTime());
    }
}
