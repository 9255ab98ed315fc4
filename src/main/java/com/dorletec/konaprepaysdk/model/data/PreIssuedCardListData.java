/*
 * Read-only wrapper for a list of PreIssuedCardData, returned as the stored reference.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class PreIssuedCardListData implements Serializable {

    private List<PreIssuedCardData> issuedCardList;

    public List<PreIssuedCardData> getIssuedCardList() {
        return issuedCardList;
    }




}
