/*
 * Query data for listing a user's prepaid cards, with version, inquiry type, service group and the
 * Y/N flags below.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class PrepaidCardInfoListRequest {
    private String userId;
    private String version;
    private String inquiryType;
    private String serviceGroupId; // 서비스 그룹 ID
    private String cnvgCardsYn; // 전환 대상 카드 포함여부 (Y/N)
    /**
     * Starts as "Y" and has no setter, so every instance carries "Y" for this flag.
     */
    private String cardExtensionYn = "Y";

    public PrepaidCardInfoListRequest() { }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setInquiryType(String inquiryType) {
        this.inquiryType = inquiryType;
    }

    public void setServiceGroupId(String serviceGroupId) {
        this.serviceGroupId = serviceGroupId;
    }

    public void setCnvgCardsYn(String cnvgCardsYn) {
        this.cnvgCardsYn = cnvgCardsYn;
    }
}
