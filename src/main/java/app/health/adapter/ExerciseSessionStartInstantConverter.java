/*
 * Returns an ExerciseSessionRecord's start time as an Instant, read directly through getStartTime
 * without conversion.
 */
package app.health.adapter;

import android.health.connect.datatypes.ExerciseSessionRecord;

import java.time.Instant;

public abstract class ExerciseSessionStartInstantConverter {
    public static Instant startInstant(ExerciseSessionRecord record) {
        return record.getStartTime();
    }
}
