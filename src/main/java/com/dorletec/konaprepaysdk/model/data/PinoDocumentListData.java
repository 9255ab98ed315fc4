/*
 * Pairs a totRow count, kept as a string, with the list of PinoDocumentData entries; nothing here
 * checks that the two agree.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class PinoDocumentListData implements Serializable {

    private String totRow;
    private List<PinoDocumentData> receptList;

    public String getTotRow() {
        return totRow;
    }

    public List<PinoDocumentData> getReceptList() {
        return receptList;
    }
}
