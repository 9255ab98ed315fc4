/*
 * Collects everything for one order payment: txData, aspId, memo and memoData, placeId, the
 * orderer, the menu history list, a recommender code, an incoming category id, an onlyCheck switch
 * and several long amounts. The amount, the four tip parts and the eco deposit are separate
 * fields. No setter adds them together or checks them against each other, so no total is computed
 * here.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import java.util.List;
import com.dorletec.konaprepaysdk.model.data.LopOrderHistoryData;
import com.dorletec.konaprepaysdk.model.data.LopOrdererInfoData;

public class LopPaymentRequest {
    private String txData;
    private String aspId;
    /**
     * Long amounts default to 0 when their setters are not called, so unset tip parts read as zero
     * rather than missing.
     */
    private long amount;
    private String memo;
    private String memoData;
    private String placeId;
    private long tipAmount;
    private long tipGradeAmount;
    private long tipExtraDongAmount;
    private long tipExtraHourAmount;
    private long ecoDepositAmount;
    private LopOrdererInfoData orderer;
    /**
     * Stored by reference, not copied; an empty list and null remain distinct.
     */
    private List<LopOrderHistoryData> menuHistoryList;
    private String recommenderCode;
    private String incomingCategoryId;
    /**
     * Defaults to false when never set.
     */
    private boolean onlyCheck;

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setEcoDepositAmount(long ecoDepositAmount) {
        this.ecoDepositAmount = ecoDepositAmount;
    }

    public void setIncomingCategoryId(String incomingCategoryId) {
        this.incomingCategoryId = incomingCategoryId;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMemoData(String memoData) {
        this.memoData = memoData;
    }

    public void setMenuHistoryList(List<LopOrderHistoryData> menuHistoryList) {
        this.menuHistoryList = menuHistoryList;
    }

    public void setOnlyCheck(boolean onlyCheck) {
        this.onlyCheck = onlyCheck;
    }

    public void setOrderer(LopOrdererInfoData orderer) {
        this.orderer = orderer;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setRecommenderCode(String recommenderCode) {
        this.recommenderCode = recommenderCode;
    }

    public void setTipAmount(long tipAmount) {
        this.tipAmount = tipAmount;
    }

    public void setTipExtraDongAmount(long tipExtraDongAmount) {
        this.tipExtraDongAmount = tipExtraDongAmount;
    }

    public void setTipExtraHourAmount(long tipExtraHourAmount) {
        this.tipExtraHourAmount = tipExtraHourAmount;
    }

    public void setTipGradeAmount(long tipGradeAmount) {
        this.tipGradeAmount = tipGradeAmount;
    }

    public void setTxData(String txData) {
        this.txData = txData;
    }
}
