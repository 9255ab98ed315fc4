package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

/**
 * One bank refund result holding a par, a card id and a basic flag.
 */
public class RefundBankResultData implements Serializable {

    private String par;
    private String cardId;
    private boolean isBasic;

    public String getPar() {
        return par;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * Because the field is a boolean named isBasic, the accessor pair isBasic/setBasic makes the
     * bean property name basic, which matters to tools that map properties by name.
     */
    public boolean isBasic() {
        return isBasic;
    }

    public void setBasic(boolean isBasic) {
        this.isBasic = isBasic;
    }
}
