/*
 * Wraps one list of national info entries; the getter hands back the held list itself, not a copy.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.NationalInfoData;
import java.io.Serializable;
import java.util.List;

public class GetNationalInfoListResponse implements Serializable {
    private List<NationalInfoData> nationalInfoList;

    public List<NationalInfoData> getNationalInfoList() {
        return nationalInfoList;
    }
}
