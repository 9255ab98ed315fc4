package app.health.adapter;

import android.health.connect.datatypes.CervicalMucusRecord;

import j$.time.TimeConversions;
import j$.time.ZoneOffset;

public abstract class CervicalMucusZoneOffsetConverter {

    /**
     * Turns the record's platform ZoneOffset into a j$.time.ZoneOffset.
     */
    public static ZoneOffset convertOffset(CervicalMucusRecord record) {
        return TimeConversions.convert(record.getZoneOffset());
    }
}
