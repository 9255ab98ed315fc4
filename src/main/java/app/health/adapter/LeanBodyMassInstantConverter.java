package app.health.adapter;

import android.health.connect.datatypes.LeanBodyMassRecord;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class LeanBodyMassInstantConverter {
    public static Instant timeInstant(LeanBodyMassRecord record) {
        // The record's java.time.Instant is converted so that callers stay on j$.time types.
        return TimeConversions.convert(record.getTime());
    }
}
