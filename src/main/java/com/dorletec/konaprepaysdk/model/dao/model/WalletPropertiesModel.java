package com.dorletec.konaprepaysdk.model.dao.model;

import com.dorletec.konaprepaysdk.model.data.WalletPropertiesData;
import com.dorletec.konaprepaysdk.model.lde.model.LdeCipher;

public class WalletPropertiesModel extends LdeCipher {
    private WalletPropertiesData walletPropertiesData;
    private String mpaId;
    private String privateKey;
    private String publicKey;
    private String refreshToken;
    private int version;


    public String getMpaId() {
        return mpaId;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public WalletPropertiesData getWalletPropertiesData() {
        return walletPropertiesData;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    /** The row's mpaId and refresh token columns are the ones of the data it stores. */
    public void setWalletPropertiesData(WalletPropertiesData walletPropertiesData) {
        this.walletPropertiesData = walletPropertiesData;
        this.mpaId = walletPropertiesData.getMpaId();
        this.refreshToken = walletPropertiesData.getRefreshToken();
    }

    /** Marks a loaded row as stored in the current form; these rows keep no encrypted fields. */
    public void migration() {
        version = ApplicationDatabase.version;
    }
}
