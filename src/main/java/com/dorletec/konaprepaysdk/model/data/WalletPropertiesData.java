/*
 * Stores wallet properties in one mutable serializable object: the RNS id, MPA id, mobile key
 * values, remote URLs, certificate, state, session id, numeric id and refresh token. Callers fill
 * it through setters, and clearData resets it for reuse. No serialVersionUID is declared, so the
 * serialization runtime derives one from the class shape and any change to the fields alters it.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class WalletPropertiesData implements Serializable {

    private String registeredRnsId;
    private String mpaId;
    /**
     * This field and the ones through sessionId, except walletState, have setters but no getters
     * in this class; clearData also resets them.
     */
    private String mobileKeyConf;
    private String mobileKeyMac;
    /**
     * Both mobile key time fields are primitive longs, so they read as 0 until set, and clearData
     * writes 0L back.
     */
    private long mobileKeyGenerationTimeAtServer;
    private long mobileKeyTimeToReplenish;
    private String urlRmCertificates;
    private String urlRm;
    private String walletCertificate;
    private String walletState;
    private String sessionId;
    /**
     * A boxed Long, so it is null on a fresh object until setId or clearData assigns it.
     */
    private Long id;
    private String refreshToken;

    public String getRegisteredRnsId() {
        return registeredRnsId;
    }

    public void setRegisteredRnsId(String registeredRnsId) {
        this.registeredRnsId = registeredRnsId;
    }

    public String getMpaId() {
        return mpaId;
    }

    public void setMpaId(String mpaId) {
        this.mpaId = mpaId;
    }

    public void setMobileKeyConf(String mobileKeyConf) {
        this.mobileKeyConf = mobileKeyConf;
    }

    public void setMobileKeyMac(String mobileKeyMac) {
        this.mobileKeyMac = mobileKeyMac;
    }

    public void setMobileKeyGenerationTimeAtServer(long mobileKeyGenerationTimeAtServer) {
        this.mobileKeyGenerationTimeAtServer = mobileKeyGenerationTimeAtServer;
    }

    public void setMobileKeyTimeToReplenish(long mobileKeyTimeToReplenish) {
        this.mobileKeyTimeToReplenish = mobileKeyTimeToReplenish;
    }

    public void setUrlRmCertificates(String urlRmCertificates) {
        this.urlRmCertificates = urlRmCertificates;
    }

    public void setUrlRm(String urlRm) {
        this.urlRm = urlRm;
    }

    public void setWalletCertificate(String walletCertificate) {
        this.walletCertificate = walletCertificate;
    }

    public String getWalletState() {
        return walletState;
    }

    public void setWalletState(String walletState) {
        this.walletState = walletState;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * Empties this object: every text field goes to null and every number to 0.
     */
    public void clearData() {
        registeredRnsId = null;
        mpaId = null;
        mobileKeyConf = null;
        mobileKeyMac = null;
        mobileKeyGenerationTimeAtServer = 0L;
        mobileKeyTimeToReplenish = 0L;
        urlRmCertificates = null;
        urlRm = null;
        walletCertificate = null;
        walletState = null;
        sessionId = null;
        // Resets id to 0L rather than null, so after clearData getId returns 0, not null; code
        // that treats null as no id will see a value here.
        id = 0L;
        refreshToken = null;
    }
}
