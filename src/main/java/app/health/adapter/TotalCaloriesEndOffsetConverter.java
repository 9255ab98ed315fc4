package app.health.adapter;

import android.health.connect.datatypes.TotalCaloriesBurnedRecord;

import j$.time.TimeConversions;
import j$.time.ZoneOffset;

public abstract class TotalCaloriesEndOffsetConverter {

    /**
     * Turns the record's platform end ZoneOffset into a j$.time.ZoneOffset.
     */
    public static ZoneOffset convertEndOffset(TotalCaloriesBurnedRecord record) {
        return TimeConversions.convert(record.getEndZoneOffset());
    }
}
