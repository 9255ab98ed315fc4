/*
 * Wraps one list of MultiHomeMappingRequestData; setList keeps the caller's list reference rather
 * than a copy.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import java.util.List;
import com.dorletec.konaprepaysdk.communicator.asp.data.MultiHomeMappingRequestData;

public class MultiHomeMappingRequest {
    private List<MultiHomeMappingRequestData> list;

    public void setList(List<MultiHomeMappingRequestData> list) {
        this.list = list;
    }
}
