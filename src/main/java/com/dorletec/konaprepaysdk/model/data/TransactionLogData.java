/*
 * One transaction-history entry covering payment type and method, cancel and reject reasons,
 * amounts, points, discounts, coupon, bank account, card and terminal details, and reversal state.
 * Most fields are read-only. Setters exist for par, card id, service name, service group name,
 * balance, nickname and the trPar-different flag, and the last five of these have no getter here.
 * Enum fields are typed directly, so any mapping from raw values happens outside this class; list
 * and object fields are returned as stored and may be null.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.CardType;
import com.dorletec.konaprepaysdk.enums.GiftMoneyRejectReason;
import com.dorletec.konaprepaysdk.enums.MoneyPaymentType;
import com.dorletec.konaprepaysdk.enums.PaymentCancelType;
import com.dorletec.konaprepaysdk.enums.RechargeMethod;
import com.dorletec.konaprepaysdk.enums.ReversalStatus;

import java.io.Serializable;
import java.util.List;

public class TransactionLogData implements Serializable {

    private MoneyPaymentType paymentType;
    private RechargeMethod paymentMethod;
    private GiftMoneyRejectReason giftRejectReason;
    private PaymentCancelType cancelType;
    private String displayServiceName;
    private String approvalDate;
    private String approvalCode;
    private String merchantName;
    /**
     * Point and amount counts are primitive longs and read 0 when absent, so a zero value and a
     * missing value cannot be told apart.
     */
    private long userUsedPoint;
    /** The card points this transaction used. */
    private long cardUsedPoint;
    private String couponName;
    private long orgAmt;
    /** The payer's memo of a remote payment; null when none was sent. */
    private String memo;
    /**
     * discountAmt is a double while most other amounts are longs, so adding it to them gives
     * floating-point results.
     */
    private double discountAmt;
    /**
     * Nested point entries, each converting its own policy type on read; this getter returns the
     * same list reference.
     */
    private List<TransactionPointData> complexTrList;
    private long cardSavedPoint;
    private long amount;
    private String btoNickname;
    private String btoServiceName;
    private long fee;
    /**
     * acnDefrayAmt and cardBlc are ints rather than longs, so they cannot hold values above
     * Integer.MAX_VALUE.
     */
    private int acnDefrayAmt;
    /**
     * Per-discount breakdown entries; their coupon rate is a String, whereas
     * couponDiscountSettleRate in this class is a double.
     */
    private List<TrDiscountInfoData> discountInfos;
    private long userSavedPoint;
    private String savedPointName;
    private long expAmt;
    private BankAccountData bankAccountInfo;
    private String token;
    private String par;
    private String nrNumber;
    private String track2Data;
    private CardType cardType;
    private String posEntryMode;
    private String processingCode;
    private String rcgType;
    private String trSubStatus;
    private LopOrderResultDetailData lopInfo;
    private long couponDiscountAmt;
    /**
     * The settlement rates here are doubles, while TrDiscountInfoData holds its on-site rate as a
     * long, so the same kind of value arrives in different types.
     */
    private double couponDiscountSettleRate;
    private long onSiteDiscountAmt;
    private double onSiteDiscountSettleRate;
    private String cardId;
    /**
     * orgAmt2 is a second original amount held apart from orgAmt; nothing here relates the two.
     */
    private long orgAmt2;
    private String transactionId;
    /**
     * serviceName, serviceGroupName, balance and nickname are write-only here: they can be set on
     * this object, but no method in this class reads them back.
     */
    private String serviceName;
    private String serviceGroupName;
    private long balance;
    private String nickname;
    private String trPar;
    /**
     * Primitive flag that stays false until setTrParDifferent is called; it has no getter here.
     */
    private boolean trParDifferent;
    private ReversalStatus reversalStatus;
    /**
     * rechargeCancelable is a raw String, not a boolean, so the code that reads it decides which
     * values count as cancelable.
     */
    private String rechargeCancelable;
    private int cardBlc;
    private String btoDisplayServiceName;

    public MoneyPaymentType getPaymentType() {
        return paymentType;
    }

    public RechargeMethod getPaymentMethod() {
        return paymentMethod;
    }

    public GiftMoneyRejectReason getGiftRejectReason() {
        return giftRejectReason;
    }

    public PaymentCancelType getCancelType() {
        return cancelType;
    }

    public String getDisplayServiceName() {
        return displayServiceName;
    }

    public String getApprovalDate() {
        return approvalDate;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public long getUserUsedPoint() {
        return userUsedPoint;
    }

    public long getCardUsedPoint() {
        return cardUsedPoint;
    }

    public String getCouponName() {
        return couponName;
    }

    public long getOrgAmt() {
        return orgAmt;
    }

    public String getMemo() {
        return memo;
    }

    public double getDiscountAmt() {
        return discountAmt;
    }

    public List<TransactionPointData> getComplexTrList() {
        return complexTrList;
    }

    public long getCardSavedPoint() {
        return cardSavedPoint;
    }

    public long getAmount() {
        return amount;
    }

    public String getBtoNickname() {
        return btoNickname;
    }

    public String getBtoServiceName() {
        return btoServiceName;
    }

    public long getFee() {
        return fee;
    }

    public int getAcnDefrayAmt() {
        return acnDefrayAmt;
    }

    public List<TrDiscountInfoData> getDiscountInfos() {
        return discountInfos;
    }

    public long getUserSavedPoint() {
        return userSavedPoint;
    }

    public String getSavedPointName() {
        return savedPointName;
    }

    public long getExpAmt() {
        return expAmt;
    }

    public BankAccountData getBankAccountInfo() {
        return bankAccountInfo;
    }

    public String getToken() {
        return token;
    }

    public String getPar() {
        return par;
    }

    /**
     * Along with setCardId, one of the few ways to change this entry after it is built; the old
     * value is overwritten without checks.
     */
    public void setPar(String par) {
        this.par = par;
    }

    public String getNrNumber() {
        return nrNumber;
    }

    public String getTrack2Data() {
        return track2Data;
    }

    public CardType getCardType() {
        return cardType;
    }

    public String getPosEntryMode() {
        return posEntryMode;
    }

    public String getProcessingCode() {
        return processingCode;
    }

    public String getRcgType() {
        return rcgType;
    }

    public String getTrSubStatus() {
        return trSubStatus;
    }

    public LopOrderResultDetailData getLopInfo() {
        return lopInfo;
    }

    public long getCouponDiscountAmt() {
        return couponDiscountAmt;
    }

    public double getCouponDiscountSettleRate() {
        return couponDiscountSettleRate;
    }

    public long getOnSiteDiscountAmt() {
        return onSiteDiscountAmt;
    }

    public double getOnSiteDiscountSettleRate() {
        return onSiteDiscountSettleRate;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public long getOrgAmt2() {
        return orgAmt2;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceGroupName(String serviceGroupName) {
        this.serviceGroupName = serviceGroupName;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTrPar() {
        return trPar;
    }

    public void setTrParDifferent(boolean trParDifferent) {
        this.trParDifferent = trParDifferent;
    }

    public ReversalStatus getReversalStatus() {
        return reversalStatus;
    }

    public String getRechargeCancelable() {
        return rechargeCancelable;
    }

    public int getCardBlc() {
        return cardBlc;
    }

    public String getBtoDisplayServiceName() {
        return btoDisplayServiceName;
    }
}
