/*
 * Reads the single measurement instant of a VO2 max record through its getTime accessor.
 */
package app.health.adapter;

import android.health.connect.datatypes.Vo2MaxRecord;

import java.time.Instant;

public abstract class Vo2MaxTimeConverter {

    public static Instant convertTime(Vo2MaxRecord record) {
        return record.getTime();
    }
}
