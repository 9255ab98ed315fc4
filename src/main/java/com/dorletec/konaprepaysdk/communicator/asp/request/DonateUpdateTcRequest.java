/*
 * Wraps the list of agreed Tc entries; the setter stores the given list reference, not a copy, and
 * null is accepted.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.asp.data.DonateTcAgreeData;
import java.util.List;

public class DonateUpdateTcRequest {
    private List<DonateTcAgreeData> agreedTcInfos;

    public void setAgreedTcInfos(List<DonateTcAgreeData> agreedTcInfos) {
        this.agreedTcInfos = agreedTcInfos;
    }
}
