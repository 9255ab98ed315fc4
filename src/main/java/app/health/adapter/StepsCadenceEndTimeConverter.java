/*
 * Reads the end instant of a steps cadence record, which covers an interval.
 */
package app.health.adapter;

import android.health.connect.datatypes.StepsCadenceRecord;

import java.time.Instant;

public abstract class StepsCadenceEndTimeConverter {

    public static Instant convertEndTime(StepsCadenceRecord record) {
        return record.getEndTime();
    }
}
