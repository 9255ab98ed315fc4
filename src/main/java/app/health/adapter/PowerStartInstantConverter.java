package app.health.adapter;

import android.health.connect.datatypes.PowerRecord;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class PowerStartInstantConverter {
    public static Instant startInstant(PowerRecord record) {
        // The platform's java.time start instant is converted to j$.time for callers.
        return TimeConversions.convert(record.getStartTime());
    }
}
