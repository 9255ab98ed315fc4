/*
 * Per-place manager settings: a place id, a staff type and two alarm flags. The type is read
 * either as a raw string or converted through DeliveryStaffType on each call, and it has no
 * setter, unlike placeId and the alarm flags.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DeliveryStaffType;

import java.io.Serializable;

public class LopManagerConfigData implements Serializable {

    private String placeId;
    private String type;
    /**
     * Both alarm flags default to false until set.
     */
    private boolean useAlarm;
    private boolean useRemindAlarm;

    public LopManagerConfigData() {
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getType() {
        return type;
    }

    public DeliveryStaffType getTypeEnum() {
        return DeliveryStaffType.conv(type);
    }

    public boolean isUseAlarm() {
        return useAlarm;
    }

    public boolean isUseRemindAlarm() {
        return useRemindAlarm;
    }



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
