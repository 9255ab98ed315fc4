package app.health.adapter;

import android.health.connect.datatypes.HeartRateVariabilityRmssdRecord;

import j$.time.TimeConversions;
import j$.time.ZoneOffset;

public abstract class HeartRateVariabilityOffsetConverter {
    public static ZoneOffset zoneOffset(HeartRateVariabilityRmssdRecord record) {
        // The platform's java.time offset is converted into the j$.time ZoneOffset returned here.
        return TimeConversions.convert(record.getZoneOffset());
    }
}
