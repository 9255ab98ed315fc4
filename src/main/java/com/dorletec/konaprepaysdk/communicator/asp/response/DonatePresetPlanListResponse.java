/*
 * Wraps a list of DonatePresetPlanInfo from the asp.data package, named presetInfoList, with no
 * paging fields.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.communicator.asp.data.DonatePresetPlanInfo;
import java.io.Serializable;
import java.util.List;

public class DonatePresetPlanListResponse implements Serializable {
    private List<DonatePresetPlanInfo> presetInfoList;

    public List<DonatePresetPlanInfo> getPresetInfoList() {
        return presetInfoList;
    }
}
