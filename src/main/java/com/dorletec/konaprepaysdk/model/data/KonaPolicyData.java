/*
 * Adds an agrmntCnId, readable only, to the fields of PinoPolicyBaseData.
 */
package com.dorletec.konaprepaysdk.model.data;

public class KonaPolicyData extends PinoPolicyBaseData {

    private String agrmntCnId;


    public String getAgrmntCnId() {
        return agrmntCnId;
    }
}
