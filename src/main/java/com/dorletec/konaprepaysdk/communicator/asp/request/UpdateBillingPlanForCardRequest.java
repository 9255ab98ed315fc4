/*
 * Describes a change to a billing plan for one card, identified by par. It holds the plan id,
 * type, threshold, reload amount and date, state and an op value, and each is set independently.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class UpdateBillingPlanForCardRequest {
    private String userId;
    private String par;
    private String planId;
    private String type;
    /**
     * Kept as a String while reloadAmount is a long, so the threshold gets no numeric check here.
     */
    private String thresholdBalance;
    /**
     * A primitive, so it is 0 when setReloadAmount is never called.
     */
    private long reloadAmount;
    private String reloadDate;
    private String state;
    private String op;

    public void setOp(String op) {
        this.op = op;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setReloadAmount(long reloadAmount) {
        this.reloadAmount = reloadAmount;
    }

    public void setReloadDate(String reloadDate) {
        this.reloadDate = reloadDate;
    }

    public void setState(String state) {
        this.state = state;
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
