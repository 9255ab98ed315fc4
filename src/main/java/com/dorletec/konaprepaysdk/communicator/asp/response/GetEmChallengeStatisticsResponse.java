/*
 * Wraps a list of EmDateCountData named yearlyCountInfos, the same field name and type that
 * GetEmYearlyStatisticsResponse uses.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.EmDateCountData;
import java.io.Serializable;
import java.util.List;

public class GetEmChallengeStatisticsResponse implements Serializable {
    private List<EmDateCountData> yearlyCountInfos;

    public List<EmDateCountData> getYearlyCountInfos() {
        return yearlyCountInfos;
    }
}
