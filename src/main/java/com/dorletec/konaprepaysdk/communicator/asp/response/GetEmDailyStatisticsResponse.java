/*
 * Wraps a list of EmDailyCountData named dailyCountInfos, returned by reference and null if never
 * filled.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.EmDailyCountData;
import java.io.Serializable;
import java.util.List;

public class GetEmDailyStatisticsResponse implements Serializable {
    private List<EmDailyCountData> dailyCountInfos;

    public List<EmDailyCountData> getDailyCountInfos() {
        return dailyCountInfos;
    }
}
