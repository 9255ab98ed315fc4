/*
 * Describes moving a long point amount from one par and point policy to another par and policy;
 * only getters exist, so nothing in the class sets or checks the values.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class PointConversionReqData implements Serializable {

    private String fromPar;
    private String fromPointPolicyId;
    private String toPar;
    private String toPointPolicyId;
    private long pointAmt;

    public String getFromPar() {
        return fromPar;
    }

    public String getFromPointPolicyId() {
        return fromPointPolicyId;
    }

    public String getToPar() {
        return toPar;
    }

    public String getToPointPolicyId() {
        return toPointPolicyId;
    }

    public long getPointAmt() {
        return pointAmt;
    }
}
