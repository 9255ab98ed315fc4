/*
 * Mutable card inquiry filter combining par, kaId, card status, service group and service ids with
 * InquiryCardType, CardInquiryType and QuerySubType values.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.CardInquiryType;
import com.dorletec.konaprepaysdk.enums.InquiryCardType;
import com.dorletec.konaprepaysdk.enums.QuerySubType;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GetCardInfoReqData implements Serializable {
    private String par;
    private String kaId;
    private String cardStatus;
    private InquiryCardType cardType;
    private String serviceGroupId;
    private CardInquiryType inquiryType;
    private QuerySubType subType;
    private String serviceId;
    /**
     * cardExtensionYNE is a plain string, unlike cnvgCardsYn below, which uses YnStatus.
     */
    private String cardExtensionYNE;
    private YnStatus cnvgCardsYn;
}
