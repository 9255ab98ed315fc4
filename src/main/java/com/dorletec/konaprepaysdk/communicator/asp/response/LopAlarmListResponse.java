/*
 * Wraps a list of manager configuration entries under the name managerList; null when absent.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.LopManagerConfigData;
import java.io.Serializable;
import java.util.List;

public class LopAlarmListResponse implements Serializable {
    private List<LopManagerConfigData> managerList;

    public List<LopManagerConfigData> getManagerList() {
        return managerList;
    }
}
