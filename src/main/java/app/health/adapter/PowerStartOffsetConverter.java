/*
 * Returns a PowerRecord's start zone offset via getStartZoneOffset; a null record throws
 * NullPointerException.
 */
package app.health.adapter;

import android.health.connect.datatypes.PowerRecord;

import java.time.ZoneOffset;

public abstract class PowerStartOffsetConverter {
    public static ZoneOffset startZoneOffset(PowerRecord record) {
        return record.getStartZoneOffset();
    }
}
