/*
 * Wraps a list of LopFolderInfoData. The getter hands back the stored list, which may be null.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.util.List;

import java.io.Serializable;

public class LopFolderListData implements Serializable {

    private List<LopFolderInfoData> folderList;

    public List<LopFolderInfoData> getFolderList() {
        return folderList;
    }
}
