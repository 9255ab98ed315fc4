/*
 * Extended product info read from JSON by Gson, with the same productId, productName and
 * cardImageUrl renames as SimpleServiceInfoData plus card type, pre-issue flag, group id, product
 * type, owner, oversea payment data, attributes, partner and sibling product id. Three coded
 * strings, affiliateType, onlineSupport and overseaPaymentYn, are returned as enums converted on
 * each getter call.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.google.gson.annotations.SerializedName;
import com.dorletec.konaprepaysdk.enums.AffiliateTypeStatus;
import com.dorletec.konaprepaysdk.enums.OnlineSupportStatus;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

/**
 * 상품 기본 정보
 */
public class SimpleServiceInfoV2Data implements Serializable {

    @SerializedName("productId")
    private String serviceId;
    @SerializedName("productName")
    private String serviceName;
    @SerializedName("cardImageUrl")
    private String serviceImgUrl;
    //온라인 지원 여부 (Y 또는 N)
    private String onlineSupport;
    private String cardType;
    /**
     * Returned unconverted by getMobilePreIssueYn, unlike overseaPaymentYn, so callers compare it
     * as a string.
     */
    private String mobilePreIssueYn;
    //복합카드 신청 그룹 ID
    private String cnvgCrdRisuSvcGrpId;
    private String productType;
    private String ownerKa;
    private String affiliateType;
    //해외결제 제품여부 ( Y : 해외결제 지원 , N : 비지원)
    private String overseaPaymentYn;
    //해외결제 브랜드 명칭
    private String overseaPaymentBrandName;
    private String attributes;
    private String partnerName;
    //제휴 상품 ID
    private String siblingProductId;

    public AffiliateTypeStatus getAffiliateType() {
        return AffiliateTypeStatus.conv(affiliateType);
    }

    public String getAttributes() {
        return attributes;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCnvgCrdRisuSvcGrpId() {
        return cnvgCrdRisuSvcGrpId;
    }

    public String getMobilePreIssueYn() {
        return mobilePreIssueYn;
    }

    public OnlineSupportStatus getOnlineSupport() {
        return OnlineSupportStatus.conv(onlineSupport);
    }

    public String getOverseaPaymentBrandName() {
        return overseaPaymentBrandName;
    }

    /**
     * Converted through YnStatus.convStatus, so callers get an enum rather than the Y or N string
     * from the response.
     */
    public YnStatus getOverseaPaymentYn() {
        return YnStatus.convStatus(overseaPaymentYn);
    }

    public String getOwnerKa() {
        return ownerKa;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public String getProductType() {
        return productType;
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

    public String getSiblingProductId() {
        return siblingProductId;
    }
}
