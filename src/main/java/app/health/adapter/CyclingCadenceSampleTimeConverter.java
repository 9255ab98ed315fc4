package app.health.adapter;

import android.health.connect.datatypes.CyclingPedalingCadenceRecord;

import j$.time.Instant;
import j$.time.TimeConversions;

public abstract class CyclingCadenceSampleTimeConverter {

    /**
     * Works on a single sample, not the record; converts its platform Instant to j$.time.
     */
    public static Instant convertTime(CyclingPedalingCadenceRecord.CyclingPedalingCadenceRecordSample sample) {
        return TimeConversions.convert(sample.getTime());
    }
}
