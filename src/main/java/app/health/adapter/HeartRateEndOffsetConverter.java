package app.health.adapter;

import android.health.connect.datatypes.HeartRateRecord;

import j$.time.TimeConversions;
import j$.time.ZoneOffset;

public abstract class HeartRateEndOffsetConverter {

    /**
     * Turns the record's platform end ZoneOffset into a j$.time.ZoneOffset.
     */
    public static ZoneOffset convertEndOffset(HeartRateRecord record) {
        return TimeConversions.convert(record.getEndZoneOffset());
    }
}
