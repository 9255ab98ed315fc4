/*
 * Reads the end instant of a single exercise segment rather than of the whole session.
 */
package app.health.adapter;

import android.health.connect.datatypes.ExerciseSegment;

import java.time.Instant;

public abstract class ExerciseSegmentEndTimeConverter {

    public static Instant convertEndTime(ExerciseSegment segment) {
        return segment.getEndTime();
    }
}
