/*
 * Returns a StepsCadenceRecord's end zone offset via getEndZoneOffset; a null record throws
 * NullPointerException.
 */
package app.health.adapter;

import android.health.connect.datatypes.StepsCadenceRecord;

import java.time.ZoneOffset;

public abstract class StepsCadenceEndOffsetConverter {
    public static ZoneOffset endZoneOffset(StepsCadenceRecord record) {
        return record.getEndZoneOffset();
    }
}
