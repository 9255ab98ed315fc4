/*
 * Sets the start zone offset on a WheelchairPushesRecord builder and returns the result of
 * setStartZoneOffset, so further builder calls on it can be chained.
 */
package app.health.adapter;

import android.health.connect.datatypes.WheelchairPushesRecord;

import java.time.ZoneOffset;

public abstract class WheelchairPushesStartOffsetSetter {
    public static WheelchairPushesRecord.Builder applyStartZoneOffset(WheelchairPushesRecord.Builder builder, ZoneOffset offset) {
        return builder.setStartZoneOffset(offset);
    }
}
