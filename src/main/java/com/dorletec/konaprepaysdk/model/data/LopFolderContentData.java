/*
 * Wraps a list of LopPlaceData and returns it as stored. The list is null if it was never filled.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class LopFolderContentData implements Serializable {

    private List<LopPlaceData> contentList;

    public List<LopPlaceData> getContentList() {
        return contentList;
    }




}
