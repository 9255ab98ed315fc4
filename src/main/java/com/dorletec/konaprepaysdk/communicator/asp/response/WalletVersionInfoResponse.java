/*
 * Wraps a list of version entries behind a getter; the list is null until the field is filled.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.WalletVersionInfo;
import java.io.Serializable;
import java.util.List;

public class WalletVersionInfoResponse implements Serializable {
    private List<WalletVersionInfo> versionInfoList;

    public List<WalletVersionInfo> getVersionInfoList() {
        return versionInfoList;
    }
}
