/*
 * Wraps a set-only list of MultiHomeMappingData. The setter keeps the caller's list reference
 * rather than a copy, so later changes to that list show up in this object.
 */
package com.dorletec.konaprepaysdk.communicator.asp.data;

import java.util.List;
import com.dorletec.konaprepaysdk.model.data.MultiHomeMappingData;

import java.io.Serializable;

public class MultiHomeMappingModel implements Serializable {
    private List<MultiHomeMappingData> multiHomeUserMappingInfoList;

    public void setMultiHomeUserMappingInfoList(List<MultiHomeMappingData> multiHomeUserMappingInfoList) {
        this.multiHomeUserMappingInfoList = multiHomeUserMappingInfoList;
    }
}
