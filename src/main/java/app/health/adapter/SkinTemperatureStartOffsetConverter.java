/*
 * Returns a SkinTemperatureRecord's start zone offset via getStartZoneOffset; a null record throws
 * NullPointerException.
 */
package app.health.adapter;

import android.health.connect.datatypes.SkinTemperatureRecord;

import java.time.ZoneOffset;

public abstract class SkinTemperatureStartOffsetConverter {
    public static ZoneOffset startZoneOffset(SkinTemperatureRecord record) {
        return record.getStartZoneOffset();
    }
}
