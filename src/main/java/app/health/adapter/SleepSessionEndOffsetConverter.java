/*
 * Reads the end zone offset of a sleep session record, which keeps separate start and end offsets.
 */
package app.health.adapter;

import android.health.connect.datatypes.SleepSessionRecord;

import java.time.ZoneOffset;

public abstract class SleepSessionEndOffsetConverter {

    public static ZoneOffset convertEndOffset(SleepSessionRecord record) {
        return record.getEndZoneOffset();
    }
}
