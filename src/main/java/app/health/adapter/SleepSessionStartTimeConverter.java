/*
 * Reads the start instant of a sleep session record, which covers an interval.
 */
package app.health.adapter;

import android.health.connect.datatypes.SleepSessionRecord;

import java.time.Instant;

public abstract class SleepSessionStartTimeConverter {

    public static Instant convertStartTime(SleepSessionRecord record) {
        return record.getStartTime();
    }
}
