/*
 * Wraps a list of memo policy entries; the getter returns the held list, null when none arrived.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.LopMemoPolicyData;
import java.io.Serializable;
import java.util.List;

public class LopPlaceMemoPolicyListResponse implements Serializable {
    private List<LopMemoPolicyData> memoPolicyList;

    public List<LopMemoPolicyData> getMemoPolicyList() {
        return memoPolicyList;
    }
}
