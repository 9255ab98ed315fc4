/*
 * Reads the single observation instant of a cervical mucus record through its getTime accessor.
 */
package app.health.adapter;

import android.health.connect.datatypes.CervicalMucusRecord;

import java.time.Instant;

public abstract class CervicalMucusTimeConverter {

    public static Instant convertTime(CervicalMucusRecord record) {
        return record.getTime();
    }
}
