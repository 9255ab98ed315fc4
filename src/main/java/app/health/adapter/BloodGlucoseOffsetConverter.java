package app.health.adapter;

import android.health.connect.datatypes.BloodGlucoseRecord;

import j$.time.TimeConversions;
import j$.time.ZoneOffset;

public abstract class BloodGlucoseOffsetConverter {
    public static ZoneOffset zoneOffset(BloodGlucoseRecord record) {
        // The record's java.time offset is converted into j$.time.ZoneOffset.
        return TimeConversions.convert(record.getZoneOffset());
    }
}
