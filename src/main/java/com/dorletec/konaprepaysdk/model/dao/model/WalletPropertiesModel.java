package com.dorletec.konaprepaysdk.model.dao.model;

import com.dorletec.konaprepaysdk.model.data.WalletPropertiesData;
import com.reactiveandroid.Model;

public class WalletPropertiesModel extends Model {
    private WalletPropertiesData walletPropertiesData;
    private String mpaId;
    private String privateKey;
    private String publicKey;
    private String refreshToken;
    private String id;

    public String getId() {
        return id;
    }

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

    public void setWalletPropertiesData(WalletPropertiesData walletPropertiesData) {
        this.walletPropertiesData = walletPropertiesData;
    }
}
