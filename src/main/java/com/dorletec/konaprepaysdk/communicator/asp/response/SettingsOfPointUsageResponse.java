package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.KonaCustomPointData;
import java.io.Serializable;
import java.util.List;

public class SettingsOfPointUsageResponse implements Serializable {
    private List<KonaCustomPointData> customList;

    public List<KonaCustomPointData> getCustomList() {
        return customList;
    }
}
