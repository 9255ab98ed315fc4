/*
 * Returns the zone offset held by a LeanBodyMassRecord through getZoneOffset; a null record throws
 * NullPointerException.
 */
package app.health.adapter;

import android.health.connect.datatypes.LeanBodyMassRecord;

import java.time.ZoneOffset;

public abstract class LeanBodyMassOffsetConverter {
    public static ZoneOffset zoneOffset(LeanBodyMassRecord record) {
        return record.getZoneOffset();
    }
}
