/*
 * Holds a fields string and a quote id, both of which can only be read through getters.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class OvrsRemittanceAaaReqData implements Serializable {

    private String fields;
    private String quoteId;

    public String getFields() {
        return fields;
    }

    public String getQuoteId() {
        return quoteId;
    }
}
