/*
 * Holds a docId and a docBundleId as plain mutable strings; TreatBrisaLiaReqData carries a list of
 * these as its docList.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class TreatBrisaLiaData implements Serializable {

    private String docId;
    private String docBundleId;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getDocBundleId() {
        return docBundleId;
    }

    public void setDocBundleId(String docBundleId) {
        this.docBundleId = docBundleId;
    }
}
