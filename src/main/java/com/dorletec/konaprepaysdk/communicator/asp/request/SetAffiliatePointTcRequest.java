/*
 * Holds a userId and a list of AffiliatePointTcAgreeData entries for one request.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.asp.data.AffiliatePointTcAgreeData;
import java.util.List;

public class SetAffiliatePointTcRequest {
    /**
     * A long rather than the String most sibling requests use for userId; it defaults to 0.
     */
    private long userId;
    /**
     * The list is kept by reference, not copied.
     */
    private List<AffiliatePointTcAgreeData> agreedTcInfos;

    public void setAgreedTcInfos(List<AffiliatePointTcAgreeData> agreedTcInfos) {
        this.agreedTcInfos = agreedTcInfos;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
