/*
 * Wraps a list of EmUserTcData named termsList, with no paging information.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.EmUserTcData;
import java.io.Serializable;
import java.util.List;

public class GetEmPolicyListResponse implements Serializable {
    private List<EmUserTcData> termsList;

    public List<EmUserTcData> getTermsList() {
        return termsList;
    }
}
