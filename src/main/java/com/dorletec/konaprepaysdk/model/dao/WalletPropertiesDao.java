package com.dorletec.konaprepaysdk.model.dao;

import com.dorletec.konaprepaysdk.model.data.WalletPropertiesData;
import java.security.KeyPair;

/**
 * Storage of the wallet properties (MPA id, key pair, refresh token).
 */
public interface WalletPropertiesDao {
    Long saveWalletProperties(WalletPropertiesData walletProperties);

    WalletPropertiesData getWalletProperties();

    void clearData();

    String getMpaId();

    void saveKeyPair(KeyPair keyPair);

    String getRefreshToken();

    void clearRefreshToken();
}
