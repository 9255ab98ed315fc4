/*
 * Reads the end instant of a total calories burned record, which covers an interval with separate
 * start and end.
 */
package app.health.adapter;

import android.health.connect.datatypes.TotalCaloriesBurnedRecord;

import java.time.Instant;

public abstract class TotalCaloriesEndTimeConverter {

    public static Instant convertEndTime(TotalCaloriesBurnedRecord record) {
        return record.getEndTime();
    }
}
