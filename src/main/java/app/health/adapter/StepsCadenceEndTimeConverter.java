package app.health.adapter;

import android.health.connect.datatypes.StepsCadenceRecord;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class StepsCadenceEndTimeConverter {

    /**
     * Turns the record's platform end Instant into a j$.time.Instant.
     */
    public static Instant convertEndTime(StepsCadenceRecord record) {
        return TimeConversions.convert(record.getEndTime());
    }
}
