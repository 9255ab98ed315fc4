/*
 * Summary request keyed by kaId, with a YnStatus flag for cnvg cards and a cnvg ASP id; only kaId
 * can be set here.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

public class SummaryReqData implements Serializable {

    private String kaId;
    private YnStatus cnvgCardsYn;
    private String cnvgAspId;

    public String getKaId() {
        return kaId;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public YnStatus getCnvgCardsYn() {
        return cnvgCardsYn;
    }

    public String getCnvgAspId() {
        return cnvgAspId;
    }
}
