/*
 * Read-only snapshot of a user's onboarding state: whether recharge or payment history exists,
 * whether a physical card is registered, whether a mobile card was pre-issued or auto-issued,
 * whether a card application exists, and the first issued card. Every flag reads false and the
 * card object reads null until assigned.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class UserOnboardingData implements Serializable {

    private boolean isExistsRechargeHistory;
    private boolean isExistsPaymentHistory;
    private boolean isPhysicalRegisteredCard;
    private UserSummaryFirstIssuedCardData firstIssuedCardInfo;
    private boolean isMobileCardPreIssued;
    private boolean isMobileCardAutoIssued;
    private boolean isExistsApplyCard;

    public boolean isExistsRechargeHistory() {
        return isExistsRechargeHistory;
    }

    public boolean isExistsPaymentHistory() {
        return isExistsPaymentHistory;
    }

    public boolean isPhysicalRegisteredCard() {
        return isPhysicalRegisteredCard;
    }

    public UserSummaryFirstIssuedCardData getFirstIssuedCardInfo() {
        return firstIssuedCardInfo;
    }

    public boolean isMobileCardPreIssued() {
        return isMobileCardPreIssued;
    }

    public boolean isMobileCardAutoIssued() {
        return isMobileCardAutoIssued;
    }

    public boolean isExistsApplyCard() {
        return isExistsApplyCard;
    }
}
