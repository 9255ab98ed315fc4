/*
 * One page of stamp history: the PageInfo paging fields plus the entries, which Gson reads from
 * the JSON key userStampHistoryResList.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StampHistoryListData extends PageInfo {

    @SerializedName("userStampHistoryResList")
    private List<StampHistoryData> stampHistories;

    public List<StampHistoryData> getStampHistories() {
        return stampHistories;
    }
}
