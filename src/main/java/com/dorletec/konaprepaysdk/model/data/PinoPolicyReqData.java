/*
 * Mutable request form of the two agreement lists: it carries id lists of two kinds,
 * PinoPolicyAgrData and KonaPolicyAgrData, which are set and read through plain accessors.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class PinoPolicyReqData implements Serializable {

    private List<PinoPolicyAgrData> pinoAgrmnts;
    private List<KonaPolicyAgrData> aspAgrmnts;

    public List<PinoPolicyAgrData> getPinoAgrmnts() {
        return pinoAgrmnts;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this object.
     */
    public void setPinoAgrmnts(List<PinoPolicyAgrData> pinoAgrmnts) {
        this.pinoAgrmnts = pinoAgrmnts;
    }

    public List<KonaPolicyAgrData> getAspAgrmnts() {
        return aspAgrmnts;
    }

    public void setAspAgrmnts(List<KonaPolicyAgrData> aspAgrmnts) {
        this.aspAgrmnts = aspAgrmnts;
    }
}
