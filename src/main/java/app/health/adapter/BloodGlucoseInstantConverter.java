package app.health.adapter;

import android.health.connect.datatypes.BloodGlucoseRecord;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class BloodGlucoseInstantConverter {
    public static Instant timeInstant(BloodGlucoseRecord record) {
        // The platform java.time.Instant is converted to j$.time.Instant for callers.
        return TimeConversions.convert(record.getTime());
    }
}
