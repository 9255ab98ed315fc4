/*
 * Request for the user summary. kaId and version have setters; cnvgCardsYn (a YnStatus) and
 * cnvgAspId have only getters and stay null unless assigned outside these methods.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

public class UserSummaryInfoReqData implements Serializable {

    private String kaId;
    private String version;
    private YnStatus cnvgCardsYn;
    private String cnvgAspId;

    public String getKaId() {
        return kaId;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public YnStatus getCnvgCardsYn() {
        return cnvgCardsYn;
    }

    public String getCnvgAspId() {
        return cnvgAspId;
    }
}
