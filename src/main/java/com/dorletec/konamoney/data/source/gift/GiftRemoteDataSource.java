/*
 * Declares the gift operations a repository offers: clearing cached data and sending a coupon to a
 * phone number with a message, reported through a callback.
 */
package com.dorletec.konamoney.data.source.gift;

import android.app.Activity;

import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData;

/**
 * Gift 관련 데이터 Repository
 */
public interface GiftRemoteDataSource {
    void clearData();

    void sendGiftCoupon(Activity act, CouponBoxItemData couponBoxItemData, String phoneNo, String message, BaseDataCallback cb);
}
