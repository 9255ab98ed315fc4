package com.dorletec.konaprepaysdk.model.dao.model;

import com.konasl.konapayment.sdk.konaprepay.data.KonaPrepayTransactionKeyData;
import com.dorletec.konaprepaysdk.model.lde.model.LdeCipher;

public class TransactionKeyModel extends LdeCipher {
    private int usageCount;
    private boolean validKonaPrepayTransactionKey;
    private int transactionLimit;
    private int timeToLiveInMillis;
    private String keyContents;
    private long arrivedTime;
    private KonaPrepayTransactionKeyData konaPrepayTransactionKeyData;
    private ServiceProfileModel serviceProfileModel;
    private int version;

    public KonaPrepayTransactionKeyData getKonaPrepayTransactionKeyData() {
        return konaPrepayTransactionKeyData;
    }

    public int getUsageCount() {
        return usageCount;
    }

    public boolean isValidKonaPrepayTransactionKey() {
        return validKonaPrepayTransactionKey;
    }

    public void setArrivedTime(long arrivedTime) {
        this.arrivedTime = arrivedTime;
    }

    public void setKeyContents(String keyContents) {
        this.keyContents = keyContents;
    }

    public void setServiceProfileModel(ServiceProfileModel serviceProfileModel) {
        this.serviceProfileModel = serviceProfileModel;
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
