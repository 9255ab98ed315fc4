/*
 * Sets the start zone offset on a StepsRecord builder and returns the result of
 * setStartZoneOffset, so builder calls can be chained.
 */
package app.health.adapter;

import android.health.connect.datatypes.StepsRecord;

import java.time.ZoneOffset;

public abstract class StepsStartOffsetSetter {
    public static StepsRecord.Builder applyStartZoneOffset(StepsRecord.Builder builder, ZoneOffset offset) {
        return builder.setStartZoneOffset(offset);
    }
}
