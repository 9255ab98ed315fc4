/*
 * Combines a CurrentPointBenefitInfoData object with three longs: accAmtTotal, remainAmt and
 * serverCurrentDateTime. The class derives nothing; remainAmt is stored on its own and is not
 * computed here from accAmtTotal, so each getter returns exactly what was filled in.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.CurrentPointBenefitInfoData;
import java.io.Serializable;

public class GetCurrentPointBenefitInfoResponse implements Serializable {
    private CurrentPointBenefitInfoData benefitInfo;
    private long accAmtTotal;
    private long remainAmt;
    private long serverCurrentDateTime;

    public long getAccAmtTotal() {
        return accAmtTotal;
    }

    public CurrentPointBenefitInfoData getBenefitInfo() {
        return benefitInfo;
    }

    public long getRemainAmt() {
        return remainAmt;
    }

    public long getServerCurrentDateTime() {
        return serverCurrentDateTime;
    }
}
