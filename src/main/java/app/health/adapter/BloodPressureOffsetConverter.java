/*
 * Returns the zone offset held by a BloodPressureRecord through getZoneOffset; a null record
 * throws NullPointerException.
 */
package app.health.adapter;

import android.health.connect.datatypes.BloodPressureRecord;

import java.time.ZoneOffset;

public abstract class BloodPressureOffsetConverter {
    public static ZoneOffset zoneOffset(BloodPressureRecord record) {
        return record.getZoneOffset();
    }
}
