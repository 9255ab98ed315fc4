/*
 * Sets the start zone offset, not the end offset, on a total calories burned record builder and
 * returns the builder that setter returns.
 */
package app.health.adapter;

import android.health.connect.datatypes.TotalCaloriesBurnedRecord;

import java.time.ZoneOffset;

public abstract class TotalCaloriesStartOffsetSetter {

    public static TotalCaloriesBurnedRecord.Builder applyStartOffset(TotalCaloriesBurnedRecord.Builder builder, ZoneOffset offset) {
        return builder.setStartZoneOffset(offset);
    }
}
