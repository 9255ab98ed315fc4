/*
 * Reads the zone offset stored with a weight record and returns it as it stands.
 */
package app.health.adapter;

import android.health.connect.datatypes.WeightRecord;

import java.time.ZoneOffset;

public abstract class WeightZoneOffsetConverter {

    public static ZoneOffset convertOffset(WeightRecord record) {
        return record.getZoneOffset();
    }
}
