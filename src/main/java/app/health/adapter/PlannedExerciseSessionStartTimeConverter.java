package app.health.adapter;

import android.health.connect.datatypes.PlannedExerciseSessionRecord;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class PlannedExerciseSessionStartTimeConverter {

    /**
     * Turns the record's platform start Instant into a j$.time.Instant.
     */
    public static Instant convertStartTime(PlannedExerciseSessionRecord record) {
        return TimeConversions.convert(record.getStartTime());
    }
}
