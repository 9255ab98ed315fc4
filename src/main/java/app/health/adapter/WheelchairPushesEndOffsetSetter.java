/*
 * Sets the end zone offset on a WheelchairPushesRecord builder and returns the result of
 * setEndZoneOffset, so further builder calls on it can be chained.
 */
package app.health.adapter;

import android.health.connect.datatypes.WheelchairPushesRecord;

import java.time.ZoneOffset;

public abstract class WheelchairPushesEndOffsetSetter {
    public static WheelchairPushesRecord.Builder applyEndZoneOffset(WheelchairPushesRecord.Builder builder, ZoneOffset offset) {
        return builder.setEndZoneOffset(offset);
    }
}
