/*
 * Holds three card identifiers, par, cardApplyNo and ownerKa, behind plain getters, with no
 * setters and no conversion.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PrepaidCardListData implements Serializable {

    private String par;
    private String cardApplyNo;
    private String ownerKa;

    public String getPar() {
        return par;
    }

    public String getCardApplyNo() {
        return cardApplyNo;
    }

    public String getOwnerKa() {
        return ownerKa;
    }
}
