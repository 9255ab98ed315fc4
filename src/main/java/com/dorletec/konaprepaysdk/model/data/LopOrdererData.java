/*
 * Read-only record of an orderer's contact number, coordinates, current and older address forms,
 * zip code and two pairs of administrative area names and codes. Every value is held as a string,
 * so nothing is parsed here and a missing value reads as null.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopOrdererData implements Serializable {

    private String mobileNumber;
    /**
     * Latitude and longitude are strings here, unlike the double coordinates in
     * LopOrdererInfoData. Any conversion between the two forms is left to the caller.
     */
    private String latitude;
    private String longitude;
    private String addr;
    private String addrDetail;
    private String oldAddr;
    private String oldAddrDetail;
    private String zipCode;
    private String incomingKaId;
    private String lawAdmName;
    private String lawAdmCode;
    private String hangAdmName;
    private String hangAdmCode;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAddr() {
        return addr;
    }

    public String getAddrDetail() {
        return addrDetail;
    }

    public String getOldAddr() {
        return oldAddr;
    }

    public String getOldAddrDetail() {
        return oldAddrDetail;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getIncomingKaId() {
        return incomingKaId;
    }

    public String getLawAdmName() {
        return lawAdmName;
    }

    public String getLawAdmCode() {
        return lawAdmCode;
    }

    public String getHangAdmName() {
        return hangAdmName;
    }

    public String getHangAdmCode() {
        return hangAdmCode;
    }
}
