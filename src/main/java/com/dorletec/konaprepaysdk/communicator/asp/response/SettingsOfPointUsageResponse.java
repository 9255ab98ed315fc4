/*
 * Wraps a list of custom point info entries under the name customList; the getter returns the held
 * list, null when absent.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData;

import com.dorletec.konaprepaysdk.model.data.KonaCustomPointData;
import java.io.Serializable;
import java.util.List;

public class SettingsOfPointUsageResponse implements Serializable {
    private List<KonaCustomPointInfoData> customList;

    public List<KonaCustomPointInfoData> getCustomList() {
        return customList;
    }
}
