package app.health.adapter;

import android.health.connect.datatypes.CervicalMucusRecord;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class CervicalMucusTimeConverter {

    /**
     * Turns the record's platform java.time.Instant into a j$.time.Instant.
     */
    public static Instant convertTime(CervicalMucusRecord record) {
        return TimeConversions.convert(record.getTime());
    }
}
