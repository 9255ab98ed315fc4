/*
 * Reissue-card request holding the delivery choice, address parts, a previous application number,
 * a route type and extra issuance info. Setters exist only for the delivery flag, address,
 * home-address flag, application number and route type. Detail address, zipcode and additional
 * info are read but never written here, so they stay null unless something else fills them.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.communicator.asp.data.IssuanceAdditionalInfo;

import com.dorletec.konaprepaysdk.communicator.asp.data.CardIssuancAdditionalData;

import java.io.Serializable;

public class ReturnedReissueCardReqData implements Serializable {

    private boolean isDeliveryRequired;
    private String address;
    private String detailAddress;
    private String zipcode;
    private boolean isHomeAddress;
    private String preCardApplyNo;
    private IssuanceAdditionalInfo additionalInfo;
    private String routeType;

    public boolean isDeliveryRequired() {
        return isDeliveryRequired;
    }

    public String getAddress() {
        return address;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getZipcode() {
        return zipcode;
    }

    public boolean isHomeAddress() {
        return isHomeAddress;
    }

    public String getPreCardApplyNo() {
        return preCardApplyNo;
    }

    public IssuanceAdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public String getRouteType() {
        return routeType;
    }

    /**
     * Sets the field behind isDeliveryRequired(); like the home-address flag it is a primitive
     * boolean, so it reads false until set.
     */
    public void setDeliveryRequired(boolean deliveryRequired) {
        isDeliveryRequired = deliveryRequired;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setHomeAddress(boolean homeAddress) {
        isHomeAddress = homeAddress;
    }

    public void setPreCardApplyNo(String preCardApplyNo) {
        this.preCardApplyNo = preCardApplyNo;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }
}
