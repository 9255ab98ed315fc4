package app.health.adapter;

import android.health.connect.datatypes.SkinTemperatureRecord;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class SkinTemperatureStartInstantConverter {
    public static Instant startInstant(SkinTemperatureRecord record) {
        // The record's java.time start instant is converted to j$.time.Instant.
        return TimeConversions.convert(record.getStartTime());
    }
}
