package app.health.adapter;

import android.health.connect.datatypes.RespiratoryRateRecord;

import j$.time.TimeConversions;
import j$.time.ZoneOffset;

public abstract class RespiratoryRateZoneOffsetConverter {

    /**
     * Turns the record's platform ZoneOffset into a j$.time.ZoneOffset.
     */
    public static ZoneOffset convertOffset(RespiratoryRateRecord record) {
        return TimeConversions.convert(record.getZoneOffset());
    }
}
