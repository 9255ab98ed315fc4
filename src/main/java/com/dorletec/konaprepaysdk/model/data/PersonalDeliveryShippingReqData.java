/*
 * Holds the filters of a shipping query: start and end dates as strings, two YnStatus flags and a
 * cnvgAspId, all readable through getters only. Nothing here checks the date format or that
 * startDate comes before endDate.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

public class PersonalDeliveryShippingReqData implements Serializable {

    private String startDate;
    private String endDate;
    private YnStatus cnvgCardsYn;
    private String cnvgAspId;
    private YnStatus inquireCnvgCards;

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public YnStatus getCnvgCardsYn() {
        return cnvgCardsYn;
    }

    public String getCnvgAspId() {
        return cnvgAspId;
    }

    public YnStatus getInquireCnvgCards() {
        return inquireCnvgCards;
    }
}
