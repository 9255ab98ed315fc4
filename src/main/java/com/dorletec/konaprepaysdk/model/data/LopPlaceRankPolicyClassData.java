/*
 * One level of a place's rank policy: threshold count, level number, name, two image URLs and a
 * coupon book id. The ints default to 0, and nothing here orders levels or compares a count
 * against thresholdCount.
 */
package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class LopPlaceRankPolicyClassData implements Serializable {

    private int thresholdCount;
    private String name;
    private String detailImageUrl;
    private String imageUrl;
    private String couponBookId;
    private int level;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDetailImageUrl() {
        return detailImageUrl;
    }

    public int getLevel() {
        return level;
    }

    public int getThresholdCount() {
        return thresholdCount;
    }

    public String getCouponBookId() {
        return couponBookId;
    }
}
