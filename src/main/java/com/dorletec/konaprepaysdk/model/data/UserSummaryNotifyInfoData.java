/*
 * Notification state behind the user summary. It holds flags for card applications, bank accounts
 * for normal and auto recharge, extendable or reissuable cards and expiry notice, plus the days
 * until a card expires. It also holds lists of expired, lost, reissued, postal-issued and issued
 * cards, GovAlarm entries and partner lost cards, with totals for totalExpireGovMoney and
 * affiliatePointHoldingAmt. Every getter returns its field unchanged, and each list is handed out
 * by reference, not copied. The onboarding status is held as the OnboardingStatus enum and read
 * through getOnboardingStatusEnum.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.communicator.asp.data.IssuedCardInfoData;
import com.dorletec.konaprepaysdk.enums.OnboardingStatus;

import java.io.Serializable;
import java.util.List;

public class UserSummaryNotifyInfoData implements Serializable {

    private boolean isExistsApplyCard;
    private boolean isBankAccForNormalRcg;
    private boolean isBankAccForAutoRcg;
    /**
     * Reads 0 until assigned, and nothing in this class separates that default from a real value
     * of 0.
     */
    private int daysLeftCardExpires;
    private boolean isHaveExtendableCard;
    private boolean isHaveReIssuableCard;
    private List<BalanceTransferExpiredCardData> balanceTransferExpiredCardList;
    private List<LostCardData> lostCardList;
    private List<UserSummaryReissuedCardData> reissuedCardList;
    private List<UserSummaryFirstIssuedCardData> postalIssuedCardList;
    /**
     * Uses IssuedCardInfoData from the communicator.asp.data package, while the other card lists
     * use types from this package.
     */
    private List<IssuedCardInfoData> issuedCardList;
    private List<UserSummaryNotifyInfoData.GovAlarm> govAlarmList;
    private boolean isNotifyExpiry;
    private List<UserSummaryNotifyInfoData.CnvgLostCard> cnvgLostCardList;
    /**
     * This long and affiliatePointHoldingAmt below both read 0 until assigned.
     */
    private long totalExpireGovMoney;
    private OnboardingStatus onboardingStatus;
    private boolean isPhysicalRegisteredCard;
    private boolean isHaveAcceptGiftMoney;
    private long affiliatePointHoldingAmt;

    public boolean isBankAccForNormalRcg() {
        return isBankAccForNormalRcg;
    }

    public boolean isBankAccForAutoRcg() {
        return isBankAccForAutoRcg;
    }

    public boolean isExistsApplyCard() {
        return isExistsApplyCard;
    }

    public int getDaysLeftCardExpires() {
        return daysLeftCardExpires;
    }

    public boolean isHaveExtendableCard() {
        return isHaveExtendableCard;
    }

    public boolean isHaveReIssuableCard() {
        return isHaveReIssuableCard;
    }

    public List<BalanceTransferExpiredCardData> getBalanceTransferExpiredCardList() {
        return balanceTransferExpiredCardList;
    }

    public List<LostCardData> getLostCardList() {
        return lostCardList;
    }

    public List<UserSummaryReissuedCardData> getReissuedCardList() {
        return reissuedCardList;
    }

    public List<UserSummaryFirstIssuedCardData> getPostalIssuedCardList() {
        return postalIssuedCardList;
    }

    public List<IssuedCardInfoData> getIssuedCardList() {
        return issuedCardList;
    }

    public List<UserSummaryNotifyInfoData.GovAlarm> getGovAlarmList() {
        return govAlarmList;
    }

    public boolean isNotifyExpiry() {
        return isNotifyExpiry;
    }

    public List<UserSummaryNotifyInfoData.CnvgLostCard> getCnvgLostCardList() {
        return cnvgLostCardList;
    }

    public long getTotalExpireGovMoney() {
        return totalExpireGovMoney;
    }

    /**
     * The getter name adds Enum to the field name onboardingStatus, but the field already holds an
     * OnboardingStatus, so nothing is converted.
     */
    public OnboardingStatus getOnboardingStatusEnum() {
        return onboardingStatus;
    }

    public boolean isPhysicalRegisteredCard() {
        return isPhysicalRegisteredCard;
    }

    public boolean isHaveAcceptGiftMoney() {
        return isHaveAcceptGiftMoney;
    }

    public long getAffiliatePointHoldingAmt() {
        return affiliatePointHoldingAmt;
    }

    /**
     * A local-currency policy that has an alarm for the user.
     */
    public static class GovAlarm implements Serializable {
        private String policyName;

        public String getPolicyName() {
            return policyName;
        }
    }

    /**
     * A lost card of a partner service, known by its PAR.
     */
    public static class CnvgLostCard implements Serializable {
        private String cnvgPar;

        public String getCnvgPar() {
            return cnvgPar;
        }
    }
}
