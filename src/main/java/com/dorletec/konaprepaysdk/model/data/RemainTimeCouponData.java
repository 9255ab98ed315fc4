package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class RemainTimeCouponData implements Serializable {

    private boolean couponId;
    private String couponNo;
    private long remainTime;

    public boolean getCouponId() {
        return couponId;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public long getRemainTime() {
        return remainTime;
    }
}
