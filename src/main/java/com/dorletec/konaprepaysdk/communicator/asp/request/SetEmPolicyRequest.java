/*
 * Holds a long userId and a list of EmTcInfoData entries.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.model.data.EmTcInfoData;
import java.util.List;

public class SetEmPolicyRequest {
    private long userId;
    /**
     * The list is kept by reference, and a null argument is stored as null.
     */
    private List<EmTcInfoData> termsList;

    public void setTermsList(List<EmTcInfoData> termsList) {
        this.termsList = termsList;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
