/*
 * Read-only serializable pair of strings, collectionId and par, with getters and no setters.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RejectWithPayReqData implements Serializable {

    private String collectionId;
    private String par;

    public String getCollectionId() {
        return collectionId;
    }

    public String getPar() {
        return par;
    }
}
