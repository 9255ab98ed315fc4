/*
 * Gathers a password, a list type and a treat type together with a list of TreatBrisaLiaData
 * documents. All four are plain mutable properties.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class TreatBrisaLiaReqData implements Serializable {

    private String password;
    private String listType;
    private String treatType;
    /**
     * The setter stores the caller's list by reference, so later changes to that list show through
     * getDocList, and a null list stays null.
     */
    private List<TreatBrisaLiaData> docList;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getListType() {
        return listType;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public String getTreatType() {
        return treatType;
    }

    public void setTreatType(String treatType) {
        this.treatType = treatType;
    }

    public List<TreatBrisaLiaData> getDocList() {
        return docList;
    }

    public void setDocList(List<TreatBrisaLiaData> docList) {
        this.docList = docList;
    }
}
