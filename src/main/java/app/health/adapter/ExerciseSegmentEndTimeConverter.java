package app.health.adapter;

import android.health.connect.datatypes.ExerciseSegment;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class ExerciseSegmentEndTimeConverter {

    /**
     * Turns the segment's platform end Instant into a j$.time.Instant.
     */
    public static Instant convertEndTime(ExerciseSegment segment) {
        return TimeConversions.convert(segment.getEndTime());
    }
}
