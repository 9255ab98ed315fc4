/*
 * Holds one point payment policy's id and name, and classifies the policy into a PointPaymentType.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.PointPaymentType;
import com.dorletec.konaprepaysdk.presenter.setup.SetUpInfo;

import java.io.Serializable;

public class KonaPointPaymentInfoData implements Serializable {

    private String policyId;
    private String policyName;


    public PointPaymentType getPaymentType() {
        // The BL prefix is checked before the ASP id, so a policyId such as BL01 gives BALANCE
        // even if it also equals the ASP id; policyId must be non-null or startsWith throws.
        if(policyId.startsWith("BL")) {
            return PointPaymentType.BALANCE;
        }

        // Reads the SetUpInfo singleton on every call, so the result follows the ASP id held there
        // at call time; any other id falls through to CARD_POINT.
        if( SetUpInfo.getInstance().getAspId().equals(policyId) ) {
            return PointPaymentType.USER_POINT;
        }

        return PointPaymentType.CARD_POINT;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getPolicyName() {
        return policyName;
    }
}
