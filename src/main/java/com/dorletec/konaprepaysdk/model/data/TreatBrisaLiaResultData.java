package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class TreatBrisaLiaResultData implements Serializable {

    /** The service's response message; for an OPEN request it holds the document URL. */
    private String rspnsMssage;

    public String getRspnsMssage() {
        return rspnsMssage;
    }
}
