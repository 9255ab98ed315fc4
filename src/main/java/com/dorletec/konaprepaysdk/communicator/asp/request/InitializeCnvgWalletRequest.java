/*
 * Holds the device and user data for one wallet initialization call: a device fingerprint, a csr,
 * a userId, the OS firmware build and version, a DeviceInformation object and a reInitialization
 * switch.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.map.data.DeviceInformation;

public class InitializeCnvgWalletRequest {
    private String deviceFingerPrint;
    private String csr;
    /**
     * Primitive boolean, so it stays false unless setReInitialization(true) is called.
     */
    private boolean reInitialization;
    private String userId;
    private String osFirmwireBuild;
    private String osVersion;
    private DeviceInformation deviceInfo;

    public void setCsr(String csr) {
        this.csr = csr;
    }

    public void setDeviceFingerPrint(String deviceFingerPrint) {
        this.deviceFingerPrint = deviceFingerPrint;
    }

    /**
     * Stores the DeviceInformation reference as given; changes made to that object afterwards are
     * seen through this request.
     */
    public void setDeviceInfo(DeviceInformation deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setOsFirmwireBuild(String osFirmwireBuild) {
        this.osFirmwireBuild = osFirmwireBuild;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setReInitialization(boolean reInitialization) {
        this.reInitialization = reInitialization;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
