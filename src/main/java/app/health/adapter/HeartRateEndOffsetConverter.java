/*
 * Reads the end zone offset of a heart rate record, which covers an interval and so has separate
 * start and end offsets.
 */
package app.health.adapter;

import android.health.connect.datatypes.HeartRateRecord;

import java.time.ZoneOffset;

public abstract class HeartRateEndOffsetConverter {

    public static ZoneOffset convertEndOffset(HeartRateRecord record) {
        return record.getEndZoneOffset();
    }
}
