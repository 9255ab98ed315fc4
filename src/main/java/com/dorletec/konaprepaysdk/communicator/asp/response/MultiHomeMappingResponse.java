/*
 * Wraps a list of multi home user mapping entries; the getter returns the held list, null when
 * absent.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.MultiHomeMappingData;
import java.io.Serializable;
import java.util.List;

public class MultiHomeMappingResponse implements Serializable {
    private List<MultiHomeMappingData> multiHomeUserMappingInfoList;

    public List<MultiHomeMappingData> getMultiHomeUserMappingInfoList() {
        return multiHomeUserMappingInfoList;
    }
}
