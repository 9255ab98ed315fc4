/*
 * Holds one source card's point balance and yearly conversion figures, together with the list of
 * target cards. Gson maps these from abbreviated keys that begin with src or annl. Each target is
 * an AvailablePointConversionItem whose trgt keys mirror the src keys here. All members are
 * read-only, except that getTrgtList creates its list when it is missing.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class AvailablePointConversionData implements Serializable {

    @SerializedName("srcPar")
    private String par;
    @SerializedName("srcPntAmt")
    private long pointAmt;
    /**
     * The accumulated amount and the yearly limit are stored separately and no remainder is
     * computed here. A caller that wants the remaining allowance subtracts them itself: for
     * example, a limit of 100000 minus an accumulated 30000 leaves 70000.
     */
    @SerializedName("annlPntAccAmt")
    private long pointConversionAccYear;
    @SerializedName("annlPntCvsnLmtAmt")
    private long pointConversionLimitYear;
    @SerializedName("srcPlcyId")
    private String pointPolicyId;
    @SerializedName("srcPlcyNm")
    private String pointPolicyName;
    @SerializedName("srcSvcId")
    private String serviceId;
    @SerializedName("srcSvcNm")
    private String serviceName;
    private List<AvailablePointConversionItem> trgtList;

    public String getPar() {
        return par;
    }

    public long getPointAmt() {
        return pointAmt;
    }

    public long getPointConversionAccYear() {
        return pointConversionAccYear;
    }

    public long getPointConversionLimitYear() {
        return pointConversionLimitYear;
    }

    public String getPointPolicyId() {
        return pointPolicyId;
    }

    public String getPointPolicyName() {
        return pointPolicyName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public List<AvailablePointConversionItem> getTrgtList() {
        // A missing list is replaced by a new ArrayList and stored in the field, so later calls
        // return that same list and anything a caller adds stays on this object.
        if (trgtList == null) {
            trgtList = new ArrayList<>();
        }
        return trgtList;
    }
}
