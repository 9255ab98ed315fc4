package com.dorletec.konamoney.data;

import com.dorletec.konaprepaysdk.model.data.NiceRequestData;

/**
 * 카드 주문 정보의를 위한 NiceRequestData와 NICE본인인증을 위한 정보를 포함하고 있는 데이터
 */
public class NiceInfoData {
    /**
     * The fields are public, so callers may change them directly as well as through the getters.
     */
    public NiceRequestData data;
    public boolean infoOfferYn;

    /**
     * Same as NiceInfoData(data, false).
     */
    public NiceInfoData(NiceRequestData data){
        this.data = data;
        this.infoOfferYn = false;   //기본값은 false
    }

    public NiceRequestData getData() {
        return data;
    }

    public boolean isInfoOfferYn() {
        return infoOfferYn;
    }

    public NiceInfoData(NiceRequestData data, boolean infoOfferYn) {
        this.data = data;
        this.infoOfferYn = infoOfferYn;
    }
}
