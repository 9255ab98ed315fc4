/*
 * Holds the settings of one billing plan (user, type, threshold, reload amount, reload date and
 * par), each written by its own setter.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class CreateBillingPlanRequest {
    private String userId;
    private String type;
    private String thresholdBalance;
    /**
     * A long, so it reads 0 rather than null if setReloadAmount is never called; the threshold
     * stays a string.
     */
    private long reloadAmount;
    private String reloadDate;
    private String par;

    public void setPar(String par) {
        this.par = par;
    }

    public void setReloadAmount(long reloadAmount) {
        this.reloadAmount = reloadAmount;
    }

    public void setReloadDate(String reloadDate) {
        this.reloadDate = reloadDate;
    }

    public void setThresholdBalance(String thresholdBalance) {
        this.thresholdBalance = thresholdBalance;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
