package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.CouponProductType;
import com.dorletec.konaprepaysdk.enums.IssuedCouponType;
import com.dorletec.konaprepaysdk.enums.OnlineSupportStatus;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class CouponShopItemData implements Serializable {
    private String purchaseId;
    private IssuedCouponType couponType;
    private OnlineSupportStatus onlineSupport;
    private CouponProductType kodCouponType;
    private boolean cancelable;
    private long cancelableDueDate;
}
