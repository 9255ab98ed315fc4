/*
 * Subscription flags for the push, email, ARS and SMS channels, held as Boolean objects so each
 * can be null as well as true or false.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class TcScriptionData implements Serializable {

    private Boolean pushSubscription;
    private Boolean isEmailSubscription;
    private Boolean isArsSubscription;
    private Boolean isSmsSubscription;

    /**
     * This and getPushSubscription return the same field; a caller that unboxes the result into a
     * boolean gets a NullPointerException when it is null.
     */
    public Boolean isPushSubscription() {
        return pushSubscription;
    }

    public Boolean getPushSubscription() {
        return pushSubscription;
    }

    public void setPushSubscription(Boolean pushSubscription) {
        this.pushSubscription = pushSubscription;
    }

    public Boolean isEmailSubscription() {
        return isEmailSubscription;
    }

    public void setEmailSubscription(Boolean isEmailSubscription) {
        this.isEmailSubscription = isEmailSubscription;
    }

    public Boolean isArsSubscription() {
        return isArsSubscription;
    }

    public void setArsSubscription(Boolean isArsSubscription) {
        this.isArsSubscription = isArsSubscription;
    }

    public Boolean isSmsSubscription() {
        return isSmsSubscription;
    }

    public void setSmsSubscription(Boolean isSmsSubscription) {
        this.isSmsSubscription = isSmsSubscription;
    }
}
