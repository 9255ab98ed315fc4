/*
 * Holds a par, a point policy id and a collection id as strings in a serializable request with
 * getters only.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class WithPayReceivedReqData implements Serializable {

    private String par;
    private String pointPolicyId;
    private String collectionId;

    public String getPar() {
        return par;
    }

    public String getPointPolicyId() {
        return pointPolicyId;
    }

    public String getCollectionId() {
        return collectionId;
    }
}
