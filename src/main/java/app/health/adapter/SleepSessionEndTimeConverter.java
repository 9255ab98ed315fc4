/*
 * Reads the end instant of a sleep session record, which covers an interval.
 */
package app.health.adapter;

import android.health.connect.datatypes.SleepSessionRecord;

import java.time.Instant;

public abstract class SleepSessionEndTimeConverter {

    public static Instant convertEndTime(SleepSessionRecord record) {
        return record.getEndTime();
    }
}
