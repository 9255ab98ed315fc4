/*
 * Request parameters for a reissuable-card lookup: a requester type, par, four YnStatus flags,
 * cnvgAspId and a version string. Only type and par have setters; the flags, cnvgAspId and version
 * are read-only here and default to null.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.ReissuableRequesterType;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

public class ReissuableCardReqData implements Serializable {

    private ReissuableRequesterType type;
    private String par;
    /**
     * Each flag holds a YnStatus directly, so null, the default, is distinct from every enum
     * value.
     */
    private YnStatus cnvgCardsYn;
    private YnStatus inquireCnvgCards;
    private String cnvgAspId;
    private YnStatus expiredCardsYn;
    private YnStatus reissuedLostCardsYn;
    private String version;

    public ReissuableRequesterType getType() {
        return type;
    }

    public void setType(ReissuableRequesterType type) {
        this.type = type;
    }

    public String getPar() {
        return par;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public YnStatus getCnvgCardsYn() {
        return cnvgCardsYn;
    }

    public YnStatus getInquireCnvgCards() {
        return inquireCnvgCards;
    }

    public String getCnvgAspId() {
        return cnvgAspId;
    }

    public YnStatus getExpiredCardsYn() {
        return expiredCardsYn;
    }

    public YnStatus getReissuedLostCardsYn() {
        return reissuedLostCardsYn;
    }

    public String getVersion() {
        return version;
    }
}
