package app.health.adapter;

import android.health.connect.datatypes.PowerRecord;

import j$.time.TimeConversions;
import j$.time.ZoneOffset;

public abstract class PowerEndOffsetConverter {
    public static ZoneOffset endZoneOffset(PowerRecord record) {
        // The record's java.time end offset is converted to j$.time.ZoneOffset.
        return TimeConversions.convert(record.getEndZoneOffset());
    }
}
