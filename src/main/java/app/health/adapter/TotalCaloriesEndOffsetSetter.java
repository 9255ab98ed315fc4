/*
 * Sets the end zone offset, not the start offset, on a total calories burned record builder and
 * returns the builder that setter returns.
 */
package app.health.adapter;

import android.health.connect.datatypes.TotalCaloriesBurnedRecord;

import java.time.ZoneOffset;

public abstract class TotalCaloriesEndOffsetSetter {

    public static TotalCaloriesBurnedRecord.Builder applyEndOffset(TotalCaloriesBurnedRecord.Builder builder, ZoneOffset offset) {
        return builder.setEndZoneOffset(offset);
    }
}
