/*
 * Groups two agreement lists, one of PinoPolicyData and one of KonaPolicyData, behind getters that
 * hand back the stored list references directly.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class PinoPolicyListData implements Serializable {

    private List<PinoPolicyData> pinoAgrmnts;
    private List<KonaPolicyData> aspAgrmnts;

    public List<PinoPolicyData> getPinoAgrmnts() {
        return pinoAgrmnts;
    }

    public List<KonaPolicyData> getAspAgrmnts() {
        return aspAgrmnts;
    }




}
