package com.dorletec.konaprepaysdk.model.dao.core;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.model.dao.WalletPropertiesDao;

import com.dorletec.konaprepaysdk.model.dao.model.WalletPropertiesModel;
import com.dorletec.konaprepaysdk.model.data.WalletPropertiesData;
import com.dorletec.konaprepaysdk.utility.KonaPaymentSDKUtility;
import com.reactiveandroid.query.Select;

import java.security.KeyPair;

/**
 * The DAO class for `WalletPropertiesModel`
 */
public class WalletPropertiesDaoImpl implements WalletPropertiesDao {

    /**
     * In-memory caches. Each getter reads the database only while its cache is null or empty.
     */
    public String privateKeyHex = null;
    public String mpaId = null;
    public String refreshToken = null;

    public static class InnerWalletPropertiesDaoImpl {
        private static final WalletPropertiesDaoImpl INSTANCE = new WalletPropertiesDaoImpl();

        private InnerWalletPropertiesDaoImpl() {}

        public static WalletPropertiesDaoImpl getInstance() {
            return INSTANCE;
        }
    }

    public static WalletPropertiesDaoImpl getInstance() {
        return InnerWalletPropertiesDaoImpl.getInstance();
    }

    /**
     * Save wallet properties.
     *
     * @param walletProperties the wallet properties
     */
    @Override
    public Long saveWalletProperties(WalletPropertiesData walletProperties) {
        if (walletProperties == null) {
            return null;
        }

        /**
         * Clear the cache
         */
        mpaId = null;
        refreshToken = null;

        WalletPropertiesModel walletPropertiesModel = findOrCreateModel(walletProperties);
        Long id = walletPropertiesModel.save();
        // The id is read from the model after save and written back, so the next save updates the
        // same row.
        walletProperties.setId(walletPropertiesModel.getId());
        return id;
    }

    /**
     * Find the wallet properties.
     *
     * @return the wallet properties
     */
    @Override
    public WalletPropertiesData getWalletProperties() {
        WalletPropertiesModel walletPropertiesModel = Select.from(WalletPropertiesModel.class).fetchSingle();
        if (walletPropertiesModel == null) {
            return null;
        }
        // the data is kept as a column of its row: it learns the row's id here, so saving it again updates that row
        WalletPropertiesData walletPropertiesData = walletPropertiesModel.getWalletPropertiesData();
        if (walletPropertiesData != null) {
            walletPropertiesData.setId(walletPropertiesModel.getId());
        }
        return walletPropertiesData;
    }

    /**
     * Clear the cached private key, MPA ID and refresh token.
     */
    @Override
    public void clearData() {
        privateKeyHex = null;
        mpaId = null;
        refreshToken = null;
    }

    /**
     * Get the MPA id
     *
     * @return MPA id
     */
    @Override
    public String getMpaId() {
        // An empty stored MPA id is treated as unset, so it is fetched again on every call.
        if (TextUtils.isEmpty(mpaId)) {
            WalletPropertiesModel model = Select.from(WalletPropertiesModel.class).fetchSingle();
            if (model == null) {
                return null;
            }
            mpaId = model.getMpaId();
        }
        return mpaId;
    }

    /**
     * Get private key hex bytes.
     *
     * @return the private key
     */
    public byte[] getPrivateKeyBytes() {
        if (TextUtils.isEmpty(privateKeyHex)) {
            WalletPropertiesModel model = Select.from(WalletPropertiesModel.class).fetchSingle();
            if (model == null) {
                return null;
            }
            privateKeyHex = model.getPrivateKey();
        }
        return KonaPaymentSDKUtility.convertHexStringToBytes(privateKeyHex);
    }

    /**
     * Save key pair
     *
     * @param keyPair the key pair
     */
    @Override
    public void saveKeyPair(KeyPair keyPair) {
        // Does nothing when no properties row exists yet. The privateKeyHex cache is cleared,
        // so getPrivateKeyBytes reads the newly saved key.
        WalletPropertiesModel model = Select.from(WalletPropertiesModel.class).fetchSingle();
        if (model != null) {
            model.migration();
            model.setPrivateKey(KonaPaymentSDKUtility.convertToHex(keyPair.getPrivate().getEncoded()));
            model.setPublicKey(KonaPaymentSDKUtility.convertToHex(keyPair.getPublic().getEncoded()));
            model.save();
            privateKeyHex = null;
        }
    }

    /**
     * Get the refresh token.
     *
     * @return the refresh token
     */
    @Override
    public String getRefreshToken() {
        if (TextUtils.isEmpty(refreshToken)) {
            WalletPropertiesModel model = Select.from(WalletPropertiesModel.class).fetchSingle();
            if (model == null) {
                return null;
            }
            refreshToken = model.getRefreshToken();
        }
        return refreshToken;
    }

    /**
     * Clear refresh token.
     */
    @Override
    public void clearRefreshToken() {
        // Clears only the cache. The stored token is read back on the next getRefreshToken call.
        refreshToken = null;
    }

    /**
     * Find the model. If not found, create a new one.
     *
     * @return the model
     */
    public final WalletPropertiesModel findOrCreateModel(WalletPropertiesData walletProperties) {
        if (walletProperties == null) {
            return null;
        }
        WalletPropertiesModel walletPropertiesModel = null;
        // A null id, or one that is zero or below, always creates a new model.
        if (walletProperties.getId() != null && walletProperties.getId() > 0) {
            walletPropertiesModel = Select.from(WalletPropertiesModel.class)
                    .where("Id=?", walletProperties.getId())
                    .fetchSingle();
        }
        if (walletPropertiesModel == null) {
            walletPropertiesModel = new WalletPropertiesModel();
        }
        walletPropertiesModel.setWalletPropertiesData(walletProperties);
        return walletPropertiesModel;
    }
}
