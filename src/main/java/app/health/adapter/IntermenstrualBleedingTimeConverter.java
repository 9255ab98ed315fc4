/*
 * Reads the single instant of an intermenstrual bleeding record through its getTime accessor.
 */
package app.health.adapter;

import android.health.connect.datatypes.IntermenstrualBleedingRecord;

import java.time.Instant;

public abstract class IntermenstrualBleedingTimeConverter {

    public static Instant convertTime(IntermenstrualBleedingRecord record) {
        return record.getTime();
    }
}
