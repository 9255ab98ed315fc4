/*
 * One terms entry shown to the user: title, url, view position, required level, id and display
 * order, with an accepted flag that is the only settable field. clone copies every field into a
 * new object, so the accepted flag of the copy can change without touching the original, while
 * object fields such as required stay shared.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.Policy;

import java.io.Serializable;

public class PolicyData implements Cloneable, Serializable {

    private String viewPositionType;
    private boolean accepted;
    private String title;
    private String url;
    private String tcActionType;
    private Policy.Required required;
    private long tcId;
    private int displayOrder;

    public String getViewPositionType() {
        return viewPositionType;
    }

    public boolean isAccepted() {
        return accepted;
    }

    /**
     * Returns the same field as isAccepted.
     */
    public boolean getAccepted() {
        return accepted;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Converts the raw tcActionType string on each call; getTcActionType returns the unconverted
     * string.
     */
    public Policy.ActionType getTcActionTypeEnum() {
        return Policy.ActionType.conv(tcActionType);
    }

    public String getTcActionType() {
        return tcActionType;
    }

    public Policy.Required getRequired() {
        return required;
    }

    public long getTcId() {
        return tcId;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    /**
     * Shallow copy.
     */
    @Override
    public PolicyData clone() {
        try {
            return (PolicyData) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so Object.clone cannot throw here, and the
            // AssertionError marks that branch as unreachable.
            throw new AssertionError(e);
        }
    }
}
