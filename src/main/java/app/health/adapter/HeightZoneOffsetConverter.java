/*
 * Reads the zone offset stored with a height record and returns it as it stands.
 */
package app.health.adapter;

import android.health.connect.datatypes.HeightRecord;

import java.time.ZoneOffset;

public abstract class HeightZoneOffsetConverter {

    public static ZoneOffset convertOffset(HeightRecord record) {
        return record.getZoneOffset();
    }
}
