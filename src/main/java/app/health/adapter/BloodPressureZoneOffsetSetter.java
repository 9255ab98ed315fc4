/*
 * Sets the zone offset on a blood pressure record builder and returns the builder that
 * setZoneOffset returns, so further setters can chain.
 */
package app.health.adapter;

import android.health.connect.datatypes.BloodPressureRecord;

import java.time.ZoneOffset;

public abstract class BloodPressureZoneOffsetSetter {

    public static BloodPressureRecord.Builder applyZoneOffset(BloodPressureRecord.Builder builder, ZoneOffset offset) {
        return builder.setZoneOffset(offset);
    }
}
