/*
 * Holds a group of discounts: an id, a type code, background image and colour, and the
 * DiscountList entries it contains. The type code is stored raw and mapped to ScopeType by the
 * getter, while toString prints the raw code along with each nested discount.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konamoney.enums.ScopeType;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Groups implements Serializable {
    String aspNo;
    String bgColor;
    Image bgImage;
	List<DiscountList> discountList;
    long groupId;
    String groupType;

    public String getAspNo() {
        return aspNo;
    }

    public String getBgColor() {
        return bgColor;
    }

    public Image getBgImage() {
        return bgImage;
    }

    public List<DiscountList> getDiscountList() {
        return discountList;
    }

    public long getGroupId() {
        return groupId;
    }

    /**
     * Runs ScopeType.getType on the raw string at every call, so the mapping is never cached.
     */
    public ScopeType getGroupType() {
        return ScopeType.getType(groupType);
    }

    @Override
    public String toString() {
        // Expands the whole nested discount list, including each policy, so output can grow large.
        return "Groups{" +
                "groupId=" + groupId +
                ", groupType='" + groupType + '\'' +
                ", bgImage=" + bgImage +
                ", bgColor='" + bgColor + '\'' +
                ", aspNo='" + aspNo + '\'' +
                ", discountList=" + discountList +
                '}';
    }
}
