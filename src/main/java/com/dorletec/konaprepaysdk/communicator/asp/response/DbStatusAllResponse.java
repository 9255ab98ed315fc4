/*
 * Wraps a list of DbStatusData named resultList, which the getter returns by reference without
 * copying.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.DbStatusData;
import java.io.Serializable;
import java.util.List;

public class DbStatusAllResponse implements Serializable {
    private List<DbStatusData> resultList;

    public List<DbStatusData> getResultList() {
        return resultList;
    }
}
