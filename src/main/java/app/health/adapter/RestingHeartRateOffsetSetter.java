/*
 * Sets the zone offset on a RestingHeartRateRecord builder and returns the result of
 * setZoneOffset, so further builder calls can be chained.
 */
package app.health.adapter;

import android.health.connect.datatypes.RestingHeartRateRecord;

import java.time.ZoneOffset;

public abstract class RestingHeartRateOffsetSetter {
    public static RestingHeartRateRecord.Builder applyZoneOffset(RestingHeartRateRecord.Builder builder, ZoneOffset offset) {
        return builder.setZoneOffset(offset);
    }
}
