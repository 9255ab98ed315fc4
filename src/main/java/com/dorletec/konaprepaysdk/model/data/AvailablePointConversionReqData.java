/*
 * Request body carrying a par and a point policy id, sent under the srcPar and srcPlcyId keys that
 * AvailablePointConversionData also uses for its source fields. The caller fills it with setters
 * before serialization.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class AvailablePointConversionReqData implements Serializable {

    @SerializedName("srcPar")
    private String par;
    @SerializedName("srcPlcyId")
    private String pointPolicyId;

    public String getPar() {
        return par;
    }

    public String getPointPolicyId() {
        return pointPolicyId;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setPointPolicyId(String pointPolicyId) {
        this.pointPolicyId = pointPolicyId;
    }
}
