/*
 * One page of stamp cards: the PageInfo paging fields plus the list of StampCardData entries.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.util.List;

/**
 * 스템프카드 목록
 */
public class StampCardListData extends PageInfo {

    private List<StampCardData> stampCardList;

    public List<StampCardData> getStampCardList() {
        return stampCardList;
    }
}
