/*
 * Sends a user id together with a list of AcceptedPolicyData items.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.asp.data.AcceptedPolicyData;
import java.util.List;

public class UpdatePolicyRequest {
    private String userId;
    private List<AcceptedPolicyData> tcList;

    /**
     * Stores the list reference as given, and null stays null.
     */
    public void setTcList(List<AcceptedPolicyData> tcList) {
        this.tcList = tcList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
