/*
 * Holds a userId and a par for one billing plan request, each null until set.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class RetriveBillingPlanForCardRequest {
    private String userId;
    private String par;

    public void setPar(String par) {
        this.par = par;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
