/*
 * Lists DiscountGroupMappingInfo entries, each pairing a channel with a groupId. Both the list and
 * its entries are read-only, and the list getter returns null when nothing filled the list.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;
import java.util.List;

public class UserDiscountInfoData implements Serializable {

    private List<UserDiscountInfoData.DiscountGroupMappingInfo> discountGroupMappingInfos;

    public List<UserDiscountInfoData.DiscountGroupMappingInfo> getDiscountGroupMappingInfos() {
        return discountGroupMappingInfos;
    }

    /**
     * The discount group that applies to a channel.
     */
    public static class DiscountGroupMappingInfo implements Serializable {
        private String channel;
        private String groupId;

        public String getChannel() {
            return channel;
        }

        public String getGroupId() {
            return groupId;
        }
    }
}
