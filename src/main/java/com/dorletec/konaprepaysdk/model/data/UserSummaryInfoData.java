/*
 * User summary holding notification state in a nested UserSummaryNotifyInfoData, counts of
 * coupons, stamp cards and mileage cards, and the real name. The counts are ints that read 0 until
 * assigned, so 0 alone can't tell an empty box from a value never set.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class UserSummaryInfoData implements Serializable {

    private UserSummaryNotifyInfoData notifyInfo;
    private int couponCount;
    private int stampCardCount;
    private int mileageCardCount;
    private String realName;

    public UserSummaryNotifyInfoData getNotifyInfo() {
        return notifyInfo;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public int getStampCardCount() {
        return stampCardCount;
    }

    public int getMileageCardCount() {
        return mileageCardCount;
    }

    public String getRealName() {
        return realName;
    }
}
