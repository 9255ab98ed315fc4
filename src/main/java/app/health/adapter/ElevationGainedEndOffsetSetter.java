/*
 * Sets the end zone offset, not the start offset, on an elevation gained record builder and
 * returns the builder that setter returns.
 */
package app.health.adapter;

import android.health.connect.datatypes.ElevationGainedRecord;

import java.time.ZoneOffset;

public abstract class ElevationGainedEndOffsetSetter {

    public static ElevationGainedRecord.Builder applyEndOffset(ElevationGainedRecord.Builder builder, ZoneOffset offset) {
        return builder.setEndZoneOffset(offset);
    }
}
