/*
 * Holds a placeId, two alarm flags and a manager's loginId, realName and phoneNumber for one
 * request.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class LopSetManagerRequest {
    private String placeId;
    /**
     * Both flags are primitive booleans, so a request built without their setters holds false for
     * each rather than leaving them unset.
     */
    private boolean useAlarm;
    private boolean useRemindAlarm;
    private String loginId;
    private String realName;
    private String phoneNumber;

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUseAlarm(boolean useAlarm) {
        this.useAlarm = useAlarm;
    }

    public void setUseRemindAlarm(boolean useRemindAlarm) {
        this.useRemindAlarm = useRemindAlarm;
    }
}
