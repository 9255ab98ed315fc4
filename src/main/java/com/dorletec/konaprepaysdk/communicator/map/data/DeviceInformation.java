/*
 * Collects the device's OS, hardware, identifier and NFC details for sending. The class is
 * write-only: it has setters but no getters. Its values leave the object only through reflective
 * or Java serialization. Every String field left unset stays null.
 */
package com.dorletec.konaprepaysdk.communicator.map.data;

import java.io.Serializable;

public class DeviceInformation implements Serializable {
    private String osName;
    private String manufacturer;
    private String model;
    private String product;
    private String processorName;
    private String processorSpeed;
    private String processorNumber;
    /**
     * deviceId, imei and macAddress are independent fields; nothing here derives one from another
     * or checks their format, so each must be set separately.
     */
    private String deviceId;
    private String imei;
    private String macAddress;
    /**
     * A primitive boolean, so it reads as false unless setNfcSupport(true) is called.
     */
    private boolean nfcSupport;
    /**
     * Set only through setMfgFingerPrint; there is no getter.
     */
    private String mfgFingerPrint;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMfgFingerPrint(String mfgFingerPrint) {
        this.mfgFingerPrint = mfgFingerPrint;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNfcSupport(boolean nfcSupport) {
        this.nfcSupport = nfcSupport;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setProcessorName(String processorName) {
        this.processorName = processorName;
    }

    public void setProcessorNumber(String processorNumber) {
        this.processorNumber = processorNumber;
    }

    public void setProcessorSpeed(String processorSpeed) {
        this.processorSpeed = processorSpeed;
    }

    public void setProduct(String product) {
        this.product = product;
    }
}
