/*
 * Holds one FAQ category as raw strings. Only clasNm has a setter.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FAQCategory {
    String clasNm;
    String regDt;
    String sclasCd;
    /**
     * A String, so sorting with compareTo orders it as text: "10" comes before "9".
     */
    String sortNo;

    public String getClasNm() {
        return clasNm;
    }

    public String getRegDt() {
        return regDt;
    }

    public String getSclasCd() {
        return sclasCd;
    }

    public String getSortNo() {
        return sortNo;
    }

    public void setClasNm(String clasNm) {
        this.clasNm = clasNm;
    }
}
