/*
 * Reads the start instant of a planned exercise session record, which covers an interval with
 * separate start and end.
 */
package app.health.adapter;

import android.health.connect.datatypes.PlannedExerciseSessionRecord;

import java.time.Instant;

public abstract class PlannedExerciseSessionStartTimeConverter {

    public static Instant convertStartTime(PlannedExerciseSessionRecord record) {
        return record.getStartTime();
    }
}
