/*
 * Holds an int reminder interval and a long sound file duration, each with a getter and setter. No
 * unit is fixed in this class, so callers must agree on one.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopAlarmIntervalData implements Serializable {

    private int remindAlarmInterval;
    private long soundFileDuration;

    public int getRemindAlarmInterval() {
        return remindAlarmInterval;
    }

    public void setRemindAlarmInterval(int remindAlarmInterval) {
        this.remindAlarmInterval = remindAlarmInterval;
    }

    public long getSoundFileDuration() {
        return soundFileDuration;
    }

    public void setSoundFileDuration(long soundFileDuration) {
        this.soundFileDuration = soundFileDuration;
    }
}
