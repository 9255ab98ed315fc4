/*
 * Pairs a par with a point policy id in a serializable request with getters only.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class WithPayCardReqData implements Serializable {

    private String par;
    private String pointPolicyId;

    public String getPar() {
        return par;
    }

    public String getPointPolicyId() {
        return pointPolicyId;
    }
}
