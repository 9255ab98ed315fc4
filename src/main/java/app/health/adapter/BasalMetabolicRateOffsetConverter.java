/*
 * Returns the zone offset stored on a BasalMetabolicRateRecord, read through getZoneOffset; a null
 * record throws NullPointerException.
 */
package app.health.adapter;

import android.health.connect.datatypes.BasalMetabolicRateRecord;

import java.time.ZoneOffset;

public abstract class BasalMetabolicRateOffsetConverter {
    public static ZoneOffset zoneOffset(BasalMetabolicRateRecord record) {
        return record.getZoneOffset();
    }
}
