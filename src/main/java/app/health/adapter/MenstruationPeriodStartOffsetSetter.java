/*
 * Sets the start zone offset on a MenstruationPeriodRecord builder and returns the result of
 * setStartZoneOffset, so further builder calls on it can be chained.
 */
package app.health.adapter;

import android.health.connect.datatypes.MenstruationPeriodRecord;

import java.time.ZoneOffset;

public abstract class MenstruationPeriodStartOffsetSetter {
    public static MenstruationPeriodRecord.Builder applyStartZoneOffset(MenstruationPeriodRecord.Builder builder, ZoneOffset offset) {
        return builder.setStartZoneOffset(offset);
    }
}
