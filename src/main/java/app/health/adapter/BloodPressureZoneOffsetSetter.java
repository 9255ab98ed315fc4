package app.health.adapter;

import android.health.connect.datatypes.BloodPressureRecord;

import j$.time.TimeConversions;
import j$.time.ZoneOffset;

public abstract class BloodPressureZoneOffsetSetter {

    /**
     * The j$.time offset must become the platform ZoneOffset before the builder accepts it.
     */
    public static BloodPressureRecord.Builder applyZoneOffset(BloodPressureRecord.Builder builder, ZoneOffset offset) {
        return builder.setZoneOffset(TimeConversions.convert(offset));
    }
}
