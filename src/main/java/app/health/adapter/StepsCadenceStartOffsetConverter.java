/*
 * Returns a StepsCadenceRecord's start zone offset via getStartZoneOffset; a null record throws
 * NullPointerException here.
 */
package app.health.adapter;

import android.health.connect.datatypes.StepsCadenceRecord;

import java.time.ZoneOffset;

public abstract class StepsCadenceStartOffsetConverter {
    public static ZoneOffset startZoneOffset(StepsCadenceRecord record) {
        return record.getStartZoneOffset();
    }
}
