/*
 * Holds two separate agreement lists for one user, aspAgrmnts of KonaPolicyAgrData and pinoAgrmnts
 * of PinoPolicyAgrData, plus aspId, userId and kaId.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.KonaPolicyAgrData;
import java.util.List;
import com.dorletec.konaprepaysdk.model.data.PinoPolicyAgrData;

public class UpdatePinoPolicyRequest {
    private String aspId;
    private String userId;
    private String kaId;
    private List<KonaPolicyAgrData> aspAgrmnts;
    private List<PinoPolicyAgrData> pinoAgrmnts;

    /**
     * Takes KonaPolicyAgrData elements, not an Asp-named type. Both list setters keep the caller's
     * reference.
     */
    public void setAspAgrmnts(List<KonaPolicyAgrData> aspAgrmnts) {
        this.aspAgrmnts = aspAgrmnts;
    }

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setPinoAgrmnts(List<PinoPolicyAgrData> pinoAgrmnts) {
        this.pinoAgrmnts = pinoAgrmnts;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
