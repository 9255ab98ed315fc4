/*
 * A mutable bag of device facts: OS build, version and name, maker, model and product. It also
 * holds processor name, speed and number, device identifiers, NFC support, mnoName, msisdn and a
 * manufacturer fingerprint. Each field has a setter that stores the value as given, and no value
 * is checked, trimmed or derived.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class MobileDeviceInfoData implements Serializable {

    /**
     * All string fields stay null until their setters run.
     */
    private String osFirmWareBuild;
    private String osVersion;
    private String osName;
    private String manufacturer;
    private String model;
    private String product;
    private String processorName;
    /**
     * Processor speed and number are strings, not numbers, so no unit or parsing is applied here.
     */
    private String processorSpeed;
    private String processorNumber;
    /**
     * deviceId, macAddress and imei are separate identifiers, each stored on its own with no
     * cross-check between them.
     */
    private String deviceId;
    private String macAddress;
    /**
     * A primitive boolean, so it reads false until setNfcSupport is called. Its getter uses the
     * get prefix instead of is.
     */
    private boolean nfcSupport;
    private String imei;
    private String mnoName;
    private String msisdn;
    private String mfgFingerPrint;

    public String getOsFirmWareBuild() {
        return osFirmWareBuild;
    }

    public void setOsFirmWareBuild(String osFirmWareBuild) {
        this.osFirmWareBuild = osFirmWareBuild;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getOsName() {
        return osName;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getProcessorName() {
        return processorName;
    }

    public void setProcessorName(String processorName) {
        this.processorName = processorName;
    }

    public String getProcessorSpeed() {
        return processorSpeed;
    }

    public void setProcessorSpeed(String processorSpeed) {
        this.processorSpeed = processorSpeed;
    }

    public String getProcessorNumber() {
        return processorNumber;
    }

    public void setProcessorNumber(String processorNumber) {
        this.processorNumber = processorNumber;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public boolean getNfcSupport() {
        return nfcSupport;
    }

    public void setNfcSupport(boolean nfcSupport) {
        this.nfcSupport = nfcSupport;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMnoName(String mnoName) {
        this.mnoName = mnoName;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getMfgFingerPrint() {
        return mfgFingerPrint;
    }

    public void setMfgFingerPrint(String mfgFingerPrint) {
        this.mfgFingerPrint = mfgFingerPrint;
    }
}
