/*
 * Read-only wrapper for a list of PolicyVersionInfo entries, which is never assigned inside the
 * class.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class PolicyDetailData implements Serializable {

    private List<PolicyVersionInfo> versionInfo;

    public List<PolicyVersionInfo> getVersionInfo() {
        return versionInfo;
    }
}
