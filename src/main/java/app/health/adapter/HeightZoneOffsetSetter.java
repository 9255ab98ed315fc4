/*
 * Sets the zone offset on a HeightRecord builder and returns the result of setZoneOffset, so
 * builder calls can be chained.
 */
package app.health.adapter;

import android.health.connect.datatypes.HeightRecord;

import java.time.ZoneOffset;

public abstract class HeightZoneOffsetSetter {
    public static HeightRecord.Builder applyZoneOffset(HeightRecord.Builder builder, ZoneOffset offset) {
        return builder.setZoneOffset(offset);
    }
}
