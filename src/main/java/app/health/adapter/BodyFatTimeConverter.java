package app.health.adapter;

import android.health.connect.datatypes.BodyFatRecord;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class BodyFatTimeConverter {

    /**
     * Turns the record's platform java.time.Instant into a j$.time.Instant.
     */
    public static Instant convertTime(BodyFatRecord record) {
        return TimeConversions.convert(record.getTime());
    }
}
