/*
 * Sets the end zone offset on a SpeedRecord builder and returns the result of setEndZoneOffset, so
 * builder calls can be chained.
 */
package app.health.adapter;

import android.health.connect.datatypes.SpeedRecord;

import java.time.ZoneOffset;

public abstract class SpeedEndOffsetSetter {
    public static SpeedRecord.Builder applyEndZoneOffset(SpeedRecord.Builder builder, ZoneOffset offset) {
        return builder.setEndZoneOffset(offset);
    }
}
