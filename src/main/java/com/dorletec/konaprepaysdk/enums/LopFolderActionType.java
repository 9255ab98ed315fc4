/*
 * Folder actions REMARK and REMOVE; getType returns the same string as the name.
 */
package com.dorletec.konaprepaysdk.enums;

public enum LopFolderActionType {
    REMARK("REMARK"),
    REMOVE("REMOVE");

    private final String type;

    LopFolderActionType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
