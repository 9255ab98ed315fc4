/*
 * Mutable orderer record filled through setters. It holds an id, contact numbers, current and
 * older address forms, administrative area names and codes, and coordinates in two forms. Getters
 * and setters do not pair up one to one: some fields have only a setter, and plainMobileNumber has
 * only a getter. So a value written here cannot always be read back through this class.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopOrdererInfoData implements Serializable {

    private String userId;
    private String par;
    private String addr;
    private String addrDetail;
    private String oldAddr;
    private String oldAddrDetail;
    private String zipCode;
    private String mobileNumber;
    /**
     * setMobileNumber writes only mobileNumber and leaves this field unchanged, so the two numbers
     * can differ.
     */
    private String plainMobileNumber;
    private String incomingKaId;
    private String lawAdmName;
    private String lawAdmCode;
    private String hangAdmName;
    private String hangAdmCode;
    /**
     * These double coordinates and the string latitude and longitude below are independent fields.
     * Setting one pair never updates the other, so a caller that needs both forms must set both.
     */
    private double originalLatitude;
    private double originalLongitude;
    private String latitude;
    private String longitude;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public void setAddrDetail(String addrDetail) {
        this.addrDetail = addrDetail;
    }

    public String getOldAddr() {
        return oldAddr;
    }

    public void setOldAddr(String oldAddr) {
        this.oldAddr = oldAddr;
    }

    public String getOldAddrDetail() {
        return oldAddrDetail;
    }

    public void setOldAddrDetail(String oldAddrDetail) {
        this.oldAddrDetail = oldAddrDetail;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getPlainMobileNumber() {
        return plainMobileNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setIncomingKaId(String incomingKaId) {
        this.incomingKaId = incomingKaId;
    }

    public void setLawAdmName(String lawAdmName) {
        this.lawAdmName = lawAdmName;
    }

    public void setLawAdmCode(String lawAdmCode) {
        this.lawAdmCode = lawAdmCode;
    }

    public void setHangAdmName(String hangAdmName) {
        this.hangAdmName = hangAdmName;
    }

    public void setHangAdmCode(String hangAdmCode) {
        this.hangAdmCode = hangAdmCode;
    }

    public void setOriginalLatitude(double originalLatitude) {
        this.originalLatitude = originalLatitude;
    }

    public void setOriginalLongitude(double originalLongitude) {
        this.originalLongitude = originalLongitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
