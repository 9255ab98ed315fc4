/*
 * Returns a PowerRecord's end zone offset, read directly through getEndZoneOffset without
 * conversion.
 */
package app.health.adapter;

import android.health.connect.datatypes.PowerRecord;

import java.time.ZoneOffset;

public abstract class PowerEndOffsetConverter {
    public static ZoneOffset endZoneOffset(PowerRecord record) {
        return record.getEndZoneOffset();
    }
}
