/*
 * Holds one named group of discounts read from JSON: a group name, its DiscountList entries, and
 * two counts, discountCnt and localDiscountCnt. The counts arrive from the payload as given and
 * are not computed from the list here. Only getters are exposed.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductDiscountGroups implements Serializable {
    int discountCnt;
    List<DiscountList> discountList;
    String groupName;
    int localDiscountCnt;

    public ProductDiscountGroups(){

    }

    public int getDiscountCnt() {
        return discountCnt;
    }

    public List<DiscountList> getDiscountList() {
        return discountList;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getLocalDiscountCnt() {
        return localDiscountCnt;
    }

}
