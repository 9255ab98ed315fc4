/*
 * Wraps lite prepaid card entries, though the field and getter carry the detail info list name
 * used elsewhere.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.PrepaidCardLiteData;
import java.io.Serializable;
import java.util.List;

public class PrepaidCardLiteListResponse implements Serializable {
    private List<PrepaidCardLiteData> prepaidCardDetailInfoList;

    public List<PrepaidCardLiteData> getPrepaidCardDetailInfoList() {
        return prepaidCardDetailInfoList;
    }
}
