/*
 * Sets the start zone offset, not the end offset, on an elevation gained record builder and
 * returns the builder that setter returns.
 */
package app.health.adapter;

import android.health.connect.datatypes.ElevationGainedRecord;

import java.time.ZoneOffset;

public abstract class ElevationGainedStartOffsetSetter {

    public static ElevationGainedRecord.Builder applyStartOffset(ElevationGainedRecord.Builder builder, ZoneOffset offset) {
        return builder.setStartZoneOffset(offset);
    }
}
