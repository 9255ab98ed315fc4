/*
 * Holds two boolean alarm switches, both false until set.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopManagerAlarmData implements Serializable {

    private boolean isUseAlarm;
    private boolean isUseRemindAlarm;

    public boolean isUseAlarm() {
        return isUseAlarm;
    }

    /**
     * Named setUseAlarm so it pairs with isUseAlarm as the bean property useAlarm. The remind flag
     * follows the same pattern.
     */
    public void setUseAlarm(boolean isUseAlarm) {
        this.isUseAlarm = isUseAlarm;
    }

    public boolean isUseRemindAlarm() {
        return isUseRemindAlarm;
    }

    public void setUseRemindAlarm(boolean isUseRemindAlarm) {
        this.isUseRemindAlarm = isUseRemindAlarm;
    }
}
