/*
 * Wraps a list of simple CEO entries; returned as the held list, null when absent.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData;
import java.io.Serializable;
import java.util.List;

public class LopCeoListResponse implements Serializable {
    private List<LopCeoSimpleData> placeCeoSimpleList;

    public List<LopCeoSimpleData> getPlaceCeoSimpleList() {
        return placeCeoSimpleList;
    }
}
