/*
 * Wraps the list of AmlGroupInfoData groups; the getter hands back the field itself, which is null
 * until set.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.util.List;

import java.io.Serializable;

public class AmlGroupInfoListData implements Serializable {

    private List<AmlGroupInfoData> codeInfoByGroupCodes;

    public List<AmlGroupInfoData> getCodeInfoByGroupCodes() {
        return codeInfoByGroupCodes;
    }
}
