package app.health.adapter;

import android.health.connect.datatypes.SpeedRecord;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class SpeedEndInstantConverter {
    public static Instant endInstant(SpeedRecord record) {
        // The end time from the platform is converted from java.time.Instant to j$.time.Instant.
        return TimeConversions.convert(record.getEndTime());
    }
}
