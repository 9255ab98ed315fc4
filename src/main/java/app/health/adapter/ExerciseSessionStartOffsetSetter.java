/*
 * Sets the start zone offset, not the end offset, on an exercise session record builder and
 * returns the builder that setter returns.
 */
package app.health.adapter;

import android.health.connect.datatypes.ExerciseSessionRecord;

import java.time.ZoneOffset;

public abstract class ExerciseSessionStartOffsetSetter {

    public static ExerciseSessionRecord.Builder applyStartOffset(ExerciseSessionRecord.Builder builder, ZoneOffset offset) {
        return builder.setStartZoneOffset(offset);
    }
}
