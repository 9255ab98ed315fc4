/*
 * Request that selects terms by action type and view position; the action type is stored as the
 * Policy.ActionType value itself, not as a string.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.Policy;

import java.io.Serializable;

public class PolicyReqData implements Serializable {

    private Policy.ActionType actionType;
    private String viewPositionType;
    private String viewPositionKaId;

    public Policy.ActionType getActionType() {
        return actionType;
    }

    public void setActionType(Policy.ActionType actionType) {
        this.actionType = actionType;
    }

    public String getViewPositionType() {
        return viewPositionType;
    }

    public void setViewPositionType(String viewPositionType) {
        this.viewPositionType = viewPositionType;
    }

    /**
     * viewPositionKaId has no setter, so a request filled through this class leaves it null.
     */
    public String getViewPositionKaId() {
        return viewPositionKaId;
    }
}
