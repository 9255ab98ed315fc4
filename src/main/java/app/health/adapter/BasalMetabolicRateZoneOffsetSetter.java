/*
 * Sets the zone offset on a basal metabolic rate record builder and returns the builder that
 * setZoneOffset returns, so calls can keep chaining.
 */
package app.health.adapter;

import android.health.connect.datatypes.BasalMetabolicRateRecord;

import java.time.ZoneOffset;

public abstract class BasalMetabolicRateZoneOffsetSetter {

    public static BasalMetabolicRateRecord.Builder applyZoneOffset(BasalMetabolicRateRecord.Builder builder, ZoneOffset offset) {
        return builder.setZoneOffset(offset);
    }
}
