/*
 * Describes one folder with two id fields, two name fields and a priority string. getName merges
 * the two names into one displayed value.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopFolderInfoData implements Serializable {

    private String name;
    private String id;
    private String folderId;
    private String folderName;
    private String priority;

    /**
     * Falls back to name while folderName is null, and goes back to name if setFolderName(null) is
     * called. For example, name "Cafe" with folderName null gives "Cafe".
     */
    public String getName() {
        // a folder renamed on the screen (setFolderName) shows its new name
        return folderName != null ? folderName : name;
    }

    public String getId() {
        return id;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    /**
     * Returns only the override, which is null until set, whereas getName falls back to name.
     */
    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }
}
