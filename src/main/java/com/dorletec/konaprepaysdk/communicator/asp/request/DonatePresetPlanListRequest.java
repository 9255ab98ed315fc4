/*
 * Wraps a list of preset plan entries; the setter keeps the caller's list reference, so later
 * changes to that list show through.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

import com.dorletec.konaprepaysdk.communicator.asp.data.DonatePresetPlanInfo;
import java.util.List;

public class DonatePresetPlanListRequest {
    private List<DonatePresetPlanInfo> presetInfoList;

    public void setPresetInfoList(List<DonatePresetPlanInfo> presetInfoList) {
        this.presetInfoList = presetInfoList;
    }
}
