/*
 * Bundles ids, a password, list and treat types, and a list of TreatBrisaLiaData items into one
 * request object filled by setters.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import java.util.List;
import com.dorletec.konaprepaysdk.model.data.TreatBrisaLiaData;

public class TreatPinoDocumentRequest {
    private String aspId;
    private String userId;
    private String kaId;
    private String password;
    private String listType;
    private String treatType;
    private List<TreatBrisaLiaData> docList;

    public void setAspId(String aspId) {
        this.aspId = aspId;
    }

    /**
     * Keeps the caller's list reference, so adding to or clearing that list after this call
     * changes what the request holds. A null list stays null.
     */
    public void setDocList(List<TreatBrisaLiaData> docList) {
        this.docList = docList;
    }

    public void setKaId(String kaId) {
        this.kaId = kaId;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTreatType(String treatType) {
        this.treatType = treatType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
