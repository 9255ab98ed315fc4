/*
 * Response envelope that extends BaseRoot and whose data object carries the list of PlccCard
 * entries. Unknown top-level properties are ignored, and getData returns null when no data was
 * set.
 */
package com.dorletec.konamoney.screen.affiliatecard.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konamoney.data.jackson.BaseRoot;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlccCardsListRoot extends BaseRoot
{

    PlccCardsListData data;

    public PlccCardsListData getData() {
        return data;
    }

    public class PlccCardsListData
    {
        List<PlccCard> plccCardList;

        public List<PlccCard> getPlccCardList() {
            return plccCardList;
        }
    }
}
