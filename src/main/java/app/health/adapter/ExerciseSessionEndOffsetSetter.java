/*
 * Sets the end zone offset, not the start offset, on an exercise session record builder and
 * returns the builder that setter returns.
 */
package app.health.adapter;

import android.health.connect.datatypes.ExerciseSessionRecord;

import java.time.ZoneOffset;

public abstract class ExerciseSessionEndOffsetSetter {

    public static ExerciseSessionRecord.Builder applyEndOffset(ExerciseSessionRecord.Builder builder, ZoneOffset offset) {
        return builder.setEndZoneOffset(offset);
    }
}
