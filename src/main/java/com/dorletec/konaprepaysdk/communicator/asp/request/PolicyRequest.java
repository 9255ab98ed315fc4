/*
 * Holds a locale, aspId, userId, an action type, and a view position given by a type and a kaId,
 * all as strings set one at a time.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class PolicyRequest {
    private String locale;
    private String aspId;
    private String userId;
    private String actionType;
    /**
     * viewPositionType and viewPositionKaId have separate setters, so either can be left null
     * while the other is set.
     */
    private String viewPositionType;
    private String viewPositionKaId;

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setViewPositionKaId(String viewPositionKaId) {
        this.viewPositionKaId = viewPositionKaId;
    }

    public void setViewPositionType(String viewPositionType) {
        this.viewPositionType = viewPositionType;
    }
}
