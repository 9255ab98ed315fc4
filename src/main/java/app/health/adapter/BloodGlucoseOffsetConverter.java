/*
 * Returns the zone offset held by a BloodGlucoseRecord through getZoneOffset; a null record throws
 * NullPointerException.
 */
package app.health.adapter;

import android.health.connect.datatypes.BloodGlucoseRecord;

import java.time.ZoneOffset;

public abstract class BloodGlucoseOffsetConverter {
    public static ZoneOffset zoneOffset(BloodGlucoseRecord record) {
        return record.getZoneOffset();
    }
}
