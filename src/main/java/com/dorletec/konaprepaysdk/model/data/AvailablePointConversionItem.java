/*
 * Holds one target card that points can be converted to. Gson maps it from keys beginning with
 * trgt, which mirror the src keys of AvailablePointConversionData, while cardImageUrl and nickName
 * use their field names as keys. getDisplayServiceName combines nickname and service name through
 * KonaConvert.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import com.dorletec.konaprepaysdk.utility.KonaConvert;

@SuppressWarnings("unused")
public class AvailablePointConversionItem implements Serializable {

    private String cardImageUrl;
    private String nickName;

    @SerializedName("trgtPar")
    private String par;
    @SerializedName("trgtPntAmt")
    private long pointAmt;
    @SerializedName("trgtPlcyId")
    private String pointPolicyId;
    @SerializedName("trgtPlcyNm")
    private String pointPolicyName;
    @SerializedName("trgtSvcId")
    private String serviceId;
    @SerializedName("trgtSvcNm")
    private String serviceName;

    public String getCardImageUrl() {
        return cardImageUrl;
    }

    public String getDisplayServiceName() {
        // Unlike AvailableCouponData, which passes null, this passes the stored nickname as well
        // as serviceName, so KonaConvert receives both values when building the display name.
        return KonaConvert.getDisplayServiceName(nickName, serviceName);
    }

    public String getNickName() {
        return nickName;
    }

    public String getPar() {
        return par;
    }

    public long getPointAmt() {
        return pointAmt;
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
}
