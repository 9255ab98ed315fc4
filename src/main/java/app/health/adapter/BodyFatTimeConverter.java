/*
 * Reads the single measurement instant of a body fat record through its getTime accessor.
 */
package app.health.adapter;

import android.health.connect.datatypes.BodyFatRecord;

import java.time.Instant;

public abstract class BodyFatTimeConverter {

    public static Instant convertTime(BodyFatRecord record) {
        return record.getTime();
    }
}
