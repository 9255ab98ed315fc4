package com.dorletec.konaprepaysdk.model.dao.model;

import com.google.gson.Gson;
import com.konasl.konapayment.sdk.konaprepay.data.KonaPrepayTransactionKeyData;
import com.dorletec.konaprepaysdk.model.lde.model.LdeCipher;

public class TransactionKeyModel extends LdeCipher {
    private int usageCount;
    private int transactionLimit;
    private int timeToLiveInMillis;
    private String keyContents;
    private long arrivedTime;
    private KonaPrepayTransactionKeyData konaPrepayTransactionKeyData;
    /** The profile the key belongs to; its column is "cardId" (the profile's row id), as ServiceProfileDaoImpl queries it. */
    private ServiceProfileModel cardId;
    private int version;

    public KonaPrepayTransactionKeyData getKonaPrepayTransactionKeyData() {
        return konaPrepayTransactionKeyData;
    }

    public int getUsageCount() {
        return usageCount;
    }

    /** A key is valid while it holds its key material, has uses left and has not outlived its time to live. */
    public boolean isValidKonaPrepayTransactionKey() {
        return konaPrepayTransactionKeyData != null && konaPrepayTransactionKeyData.getLukClMd() != null
                && (transactionLimit <= 0 || usageCount < transactionLimit)
                && (timeToLiveInMillis <= 0 || System.currentTimeMillis() < arrivedTime + timeToLiveInMillis);
    }

    public void setArrivedTime(long arrivedTime) {
        this.arrivedTime = arrivedTime;
    }

    /** The key as the server sent it (JSON); its key data is read from it. */
    public void setKeyContents(String keyContents) {
        this.keyContents = keyContents;
        this.konaPrepayTransactionKeyData = new Gson().fromJson(keyContents, KonaPrepayTransactionKeyData.class);
    }

    public void setServiceProfileModel(ServiceProfileModel serviceProfileModel) {
        this.cardId = serviceProfileModel;
    }

    public void setTimeToLiveInMillis(int timeToLiveInMillis) {
        this.timeToLiveInMillis = timeToLiveInMillis;
    }

    public void setTransactionLimit(int transactionLimit) {
        this.transactionLimit = transactionLimit;
    }

    public void setUsageCount(int usageCount) {
        this.usageCount = usageCount;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /** Marks a loaded key as stored in the current form. */
    public void migration() {
        version = ApplicationDatabase.version;
    }
}
