/*
 * Returns a SpeedRecord's end zone offset, read directly through getEndZoneOffset without
 * conversion.
 */
package app.health.adapter;

import android.health.connect.datatypes.SpeedRecord;

import java.time.ZoneOffset;

public abstract class SpeedEndOffsetConverter {
    public static ZoneOffset endZoneOffset(SpeedRecord record) {
        return record.getEndZoneOffset();
    }
}
