/*
 * Holds a recharge request with txData, the user, a par, an amount as text, and the benefit
 * details.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class RechargeWithKibnetRequest {
    private String txData;
    /**
     * benefitValid is a primitive boolean defaulting to false and is not tied to benefitType or
     * point, so setting a type without setting the flag leaves it false.
     */
    private boolean benefitValid;
    private String userId;
    private String par;
    private String amount;
    private String benefitType;
    /**
     * point is a long defaulting to 0, while the amount beside it is a string.
     */
    private long point;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBenefitType(String benefitType) {
        this.benefitType = benefitType;
    }

    public void setBenefitValid(boolean benefitValid) {
        this.benefitValid = benefitValid;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setPoint(long point) {
        this.point = point;
    }

    public void setTxData(String txData) {
        this.txData = txData;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
