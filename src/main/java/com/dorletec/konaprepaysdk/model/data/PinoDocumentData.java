package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PinoDocumentData implements Serializable {

    private String docId;
    private String docBundleId;

    public String getDocId() {
        return docId;
    }

    public String getDocBundleId() {
        return docBundleId;
    }
}
