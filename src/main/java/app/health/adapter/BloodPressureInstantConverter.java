package app.health.adapter;

import android.health.connect.datatypes.BloodPressureRecord;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class BloodPressureInstantConverter {
    public static Instant timeInstant(BloodPressureRecord record) {
        // The platform java.time.Instant is converted to j$.time.Instant for callers.
        return TimeConversions.convert(record.getTime());
    }
}
