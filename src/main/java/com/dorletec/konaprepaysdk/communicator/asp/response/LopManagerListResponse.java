/*
 * Wraps a list of manager info entries; same field name as the alarm list response but a different
 * element type.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.LopManagerInfoData;
import java.io.Serializable;
import java.util.List;

public class LopManagerListResponse implements Serializable {
    private List<LopManagerInfoData> managerList;

    public List<LopManagerInfoData> getManagerList() {
        return managerList;
    }
}
