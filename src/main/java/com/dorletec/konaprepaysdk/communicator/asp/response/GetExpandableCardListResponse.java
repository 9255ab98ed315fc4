/*
 * Wraps a list of ExpandableCardData named expandableCardList, which the getter returns as the
 * stored reference.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.model.data.ExpandableCardData;
import java.util.List;

import java.io.Serializable;

public class GetExpandableCardListResponse implements Serializable {
    private List<ExpandableCardData> expandableCardList;

    public List<ExpandableCardData> getExpandableCardList() {
        return expandableCardList;
    }
}
