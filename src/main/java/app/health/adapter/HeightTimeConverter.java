package app.health.adapter;

import android.health.connect.datatypes.HeightRecord;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class HeightTimeConverter {

    /**
     * Turns the record's platform java.time.Instant into a j$.time.Instant.
     */
    public static Instant convertTime(HeightRecord record) {
        return TimeConversions.convert(record.getTime());
    }
}
