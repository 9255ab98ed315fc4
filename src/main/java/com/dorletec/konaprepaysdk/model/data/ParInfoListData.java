/*
 * Wraps a list of DigitalParInfoData entries, which its getter returns as the same list object.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class ParInfoListData implements Serializable {

    private List<DigitalParInfoData> parList;

    public List<DigitalParInfoData> getParList() {
        return parList;
    }




}
