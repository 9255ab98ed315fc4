/*
 * Reads the single measurement instant of a height record through its getTime accessor.
 */
package app.health.adapter;

import android.health.connect.datatypes.HeightRecord;

import java.time.Instant;

public abstract class HeightTimeConverter {

    public static Instant convertTime(HeightRecord record) {
        return record.getTime();
    }
}
