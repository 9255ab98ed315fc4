/*
 * Serializable wrapper that exposes a list of EasyCardInfoData. Unlike DeliveryImageOfData, its
 * getter returns null rather than an empty list when the list is unset.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class EasyCardInfoListData implements Serializable {
    private List<EasyCardInfoData> easyCardList;

    public List<EasyCardInfoData> getEasyCardList() {
        return easyCardList;
    }
}
