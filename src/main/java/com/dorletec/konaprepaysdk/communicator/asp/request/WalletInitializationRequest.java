/*
 * Collects the values for a wallet-initialization call, filled one field at a time through
 * setters. Only three fields can be read back here: rnsProviderType, token and the
 * reInitialization flag. The rest are write-only within this class. No field is required or
 * validated, so any setter left uncalled leaves its String or DeviceInformation field null and its
 * boolean false.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.map.data.DeviceInformation;

public class WalletInitializationRequest {
    private String userId;
    private String token;
    private String activationCode;
    private String csr;
    private String rnsProviderType;
    private String proposedRnsId;
    private String deviceFingerPrint;
    /**
     * Both boolean flags default to false, so a request built without calling their setters
     * carries both as false.
     */
    private boolean reInitialization;
    private boolean duplicateJoinCheck;
    private DeviceInformation deviceInfo;
    private String osVersion;
    private String osFirmwireBuild;

    public String getRnsProviderType() {
        return rnsProviderType;
    }

    public String getToken() {
        return token;
    }

    public boolean isReInitialization() {
        return reInitialization;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }

    public void setCsr(String csr) {
        this.csr = csr;
    }

    public void setDeviceFingerPrint(String deviceFingerPrint) {
        this.deviceFingerPrint = deviceFingerPrint;
    }

    /**
     * Stores the caller's DeviceInformation reference as given, so later changes to that object
     * are visible through this request.
     */
    public void setDeviceInfo(DeviceInformation deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDuplicateJoinCheck(boolean duplicateJoinCheck) {
        this.duplicateJoinCheck = duplicateJoinCheck;
    }

    public void setOsFirmwireBuild(String osFirmwireBuild) {
        this.osFirmwireBuild = osFirmwireBuild;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setProposedRnsId(String proposedRnsId) {
        this.proposedRnsId = proposedRnsId;
    }

    public void setReInitialization(boolean reInitialization) {
        this.reInitialization = reInitialization;
    }

    public void setRnsProviderType(String rnsProviderType) {
        this.rnsProviderType = rnsProviderType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
