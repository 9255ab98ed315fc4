/*
 * Takes a serializable snapshot of an SDK prepaid card for wallet screens. The constructor keeps
 * the card reference and copies its id, balance, names, image URL, status values, par and reload
 * fields into local fields. With a null card it returns early, leaving the defaults in place:
 * empty strings, balance 0.00, AutoRechargeStatus.NONE, CardStatus.ACTIVE and a null
 * incomeDeductionStatus. The copies are taken only once, so later changes to the card, or
 * replacing it through setPrepaidCardData, do not update the copied getters.
 */
package com.dorletec.konamoney.data;

import com.dorletec.konaprepaysdk.enums.AutoRechargeStatus;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.IncomeDeductionStatus;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;

import java.io.Serializable;

public class WalletCardData implements Serializable {

    private PrepaidCardData prepaidCardData;

    private String cardId = "";
    /**
     * A boxed Double set to 0.00 by default, so a card-less instance reports a zero balance rather
     * than null.
     */
    private Double balance = 0.00;
    private String serviceName = "";
    private String serviceImgUrl = "";
    private String par = "";
    private boolean isAutoReloadEnabled = false; // 자동충전 활성화 여부
    private AutoRechargeStatus autoReloadStatus = AutoRechargeStatus.NONE;
    private CardStatus displayCardStatus = CardStatus.ACTIVE;
    /**
     * Has no default, so it stays null when the constructor receives no card.
     */
    private IncomeDeductionStatus incomeDeductionStatus; // 소득 공제

    public WalletCardData(PrepaidCardData prepaidCardData){
        this.prepaidCardData = prepaidCardData;

        // Returning here skips every copy below. getPrepaidCardData then gives null, while the
        // other getters give the field defaults.
        if (prepaidCardData == null) {
            return;
        }

        this.cardId = prepaidCardData.getCardId();
        this.balance = prepaidCardData.getBalance();
        this.serviceName = prepaidCardData.getDisplayServiceName();
        this.serviceImgUrl = prepaidCardData.getServiceImgUrl();
        this.displayCardStatus = prepaidCardData.getDisplayCardStatus();
        this.par = prepaidCardData.getPar();
        this.isAutoReloadEnabled = prepaidCardData.getIsAutoReloadEnabled();
        this.autoReloadStatus = prepaidCardData.getAutoReloadStatus();
        this.incomeDeductionStatus = prepaidCardData.getIncomeDeductionStatus();
    }

    public String getCardId() {
        return cardId;
    }

    public String getPar() {
        return par;
    }

    public Double getBalance() {
        return balance;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceImgUrl() {
        return serviceImgUrl;
    }

    public CardStatus getDisplayCardStatus() {
        return displayCardStatus;
    }

    /**
     * This boolean is copied from the same card as autoReloadStatus, but the two are stored and
     * read separately.
     */
    @Deprecated
    public boolean isAutoReloadEnabled() { return isAutoReloadEnabled; }

    public AutoRechargeStatus getAutoReloadStatus() {
        return autoReloadStatus;
    }

    public IncomeDeductionStatus getIncomeDeductionStatus() { return incomeDeductionStatus; }

    public PrepaidCardData getPrepaidCardData() {
        return prepaidCardData;
    }

    /**
     * Swaps only the card reference. cardId, balance, status and the other copied fields keep
     * their constructor values, so they can disagree with the new card.
     */
    public void setPrepaidCardData(PrepaidCardData prepaidCardData) {
        this.prepaidCardData = prepaidCardData;
    }

    @Override
    public String toString() {
        // Prints the card and every copied field except autoReloadStatus. The card appears through
        // its own toString.
        return "WalletCardData{" +
                "prepaidCardData=" + prepaidCardData +
                ", cardId='" + cardId + '\'' +
                ", balance=" + balance +
                ", serviceName='" + serviceName + '\'' +
                ", serviceImgUrl='" + serviceImgUrl + '\'' +
                ", cardStatus='" + displayCardStatus + '\'' +
                ", par='" + par + '\'' +
                ", isAutoReloadEnabled='" + isAutoReloadEnabled + '\'' +
                ", incomeDeductionStatus='" + incomeDeductionStatus + '\'' +
                '}';
    }
}
