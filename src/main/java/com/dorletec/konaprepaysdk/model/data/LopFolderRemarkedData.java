/*
 * Read-only pair of a folder id and a mapped flag. The flag defaults to false.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopFolderRemarkedData implements Serializable {
    private String lopFolderId;
    private boolean isMapped;

    public String getLopFolderId() {
        return lopFolderId;
    }

    public boolean isMapped() {
        return isMapped;
    }




}
