package app.health.adapter;

import android.health.connect.datatypes.ExerciseSessionRecord;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class ExerciseSessionStartInstantConverter {
    public static Instant startInstant(ExerciseSessionRecord record) {
        // The session's java.time start instant is converted to j$.time.Instant.
        return TimeConversions.convert(record.getStartTime());
    }
}
