/*
 * Sets two alarm switches, useAlarm and useRemindAlarm, for a placeId; LopSetManagerRequest
 * repeats these three fields and adds login and contact data.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class LopSetAlarmRequest {
    private String placeId;
    private boolean useAlarm;
    private boolean useRemindAlarm;

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setUseAlarm(boolean useAlarm) {
        this.useAlarm = useAlarm;
    }

    public void setUseRemindAlarm(boolean useRemindAlarm) {
        this.useRemindAlarm = useRemindAlarm;
    }
}
