/*
 * Basic product info as received in JSON: Gson maps productId, productName and cardImageUrl onto
 * serviceId, serviceName and serviceImgUrl. The onlineSupport and affiliateType strings are stored
 * exactly as received and turned into enums only when their getters run.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.google.gson.annotations.SerializedName;
import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus;
import com.dorletec.konaprepaysdk.enums.OnlineSupportStatus;

import java.io.Serializable;

/**
 * 상품 기본 정보
 */
public class SimpleServiceInfoData implements Serializable {

    @SerializedName("productId")
    private String serviceId;
    @SerializedName("productName")
    private String serviceName;
    @SerializedName("cardImageUrl")
    private String serviceImgUrl;
    //온라인 지원 여부 (Y 또는 N)
    private String onlineSupport;
    private String affiliateType;

    /**
     * Converts on every call through AffiliateTypeStatus.conv; the stored string itself is never
     * changed.
     */
    public AffiliateTypeStatus getAffiliateType() {
        return AffiliateTypeStatus.conv(affiliateType);
    }

    public OnlineSupportStatus getOnlineSupport() {
        return OnlineSupportStatus.conv(onlineSupport);
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceImgUrl() {
        return serviceImgUrl;
    }

    public String getServiceName() {
        return serviceName;
    }
}
