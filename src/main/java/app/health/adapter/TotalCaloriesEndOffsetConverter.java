/*
 * Reads the end zone offset of a total calories burned record, which keeps separate start and end
 * offsets.
 */
package app.health.adapter;

import android.health.connect.datatypes.TotalCaloriesBurnedRecord;

import java.time.ZoneOffset;

public abstract class TotalCaloriesEndOffsetConverter {

    public static ZoneOffset convertEndOffset(TotalCaloriesBurnedRecord record) {
        return record.getEndZoneOffset();
    }
}
