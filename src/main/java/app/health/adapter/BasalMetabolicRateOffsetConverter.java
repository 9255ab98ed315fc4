package app.health.adapter;

import android.health.connect.datatypes.BasalMetabolicRateRecord;

import j$.time.TimeConversions;
import j$.time.ZoneOffset;

public abstract class BasalMetabolicRateOffsetConverter {
    public static ZoneOffset zoneOffset(BasalMetabolicRateRecord record) {
        // The platform's java.time offset is converted into the j$.time ZoneOffset.
        return TimeConversions.convert(record.getZoneOffset());
    }
}
