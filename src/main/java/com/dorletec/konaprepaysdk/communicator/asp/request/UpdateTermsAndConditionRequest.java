/*
 * Sets four subscription flags (ars, email, push and sms) for one user id.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class UpdateTermsAndConditionRequest {
    private String userId;
    /**
     * The primitive booleans default to false, so any flag whose setter is never called reads as
     * false rather than unset. There is no way here to express "leave unchanged" for a single
     * flag.
     */
    private boolean arsSubscription;
    private boolean emailSubscription;
    private boolean pushSubscription;
    private boolean smsSubscription;

    public void setArsSubscription(boolean arsSubscription) {
        this.arsSubscription = arsSubscription;
    }

    public void setEmailSubscription(boolean emailSubscription) {
        this.emailSubscription = emailSubscription;
    }

    public void setPushSubscription(boolean pushSubscription) {
        this.pushSubscription = pushSubscription;
    }

    public void setSmsSubscription(boolean smsSubscription) {
        this.smsSubscription = smsSubscription;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
