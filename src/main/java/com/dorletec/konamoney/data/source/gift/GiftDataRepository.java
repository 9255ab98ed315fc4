/*
 * Sends a gift coupon through the KonaPrePay SDK and reports the outcome to a BaseDataCallback,
 * from a lazily created static singleton that tests can swap or reset. sendGiftCoupon checks
 * connectivity first and, when offline, reports only onNetworkConnectionError. Otherwise the
 * callback gets onPreExecute, then onSuccess or onFailure, each followed by onPostExecute. If
 * KonaNetworkUtil.handleMaintenanceError returns true for a failure, the callback receives neither
 * onFailure nor onPostExecute.
 */
package com.dorletec.konamoney.data.source.gift;

import android.app.Activity;

import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.network.KonaNetworkUtil;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData;

import kr.co.renvenix.networklibrary.NetworkChecker;

/**
 * 기프트 쿠폰 데이터 레퍼지토리
 */

public class GiftDataRepository implements GiftRemoteDataSource{
    private static GiftDataRepository sInstance;

    public static GiftDataRepository getInstance() {
        if (sInstance == null) {
            sInstance = new GiftDataRepository();
        }
        return sInstance;
    }

    // todo : Mocking을 위해 인스턴스 클리어 및 변경자 (테스트용)
    public static void clearMock() {
        sInstance = null;
    }

    /**
     * Later getInstance calls return the given object until clearMock or destroyInstance resets
     * the field.
     */
    public static GiftDataRepository setMock(GiftDataRepository mock) {
        sInstance = mock;
        return sInstance;
    }

    public static void destroyInstance() {
        sInstance = null;
    }


    @Override
    public void clearData() {
    }

    @Override
    public void sendGiftCoupon(final Activity act, CouponBoxItemData couponBoxItemData,
                               String phoneNo, String message, final BaseDataCallback cb) {
        if (!NetworkChecker.isConnected(act)) {
            cb.onNetworkConnectionError();
            return;
        }
        cb.onPreExecute();
        // The SDK takes the message before the phone number, the reverse of this method's
        // parameter order.
        KonaPrePay.getInstance().getGift().sendGiftCoupon(couponBoxItemData, message, phoneNo, new OnTaskFinishListener() {
            @Override
            public void onSuccess() {
                cb.onSuccess(null);
                cb.onPostExecute();
            }

            @Override
            public void onFailure(String resultCode, String resultMsg) {
                if (KonaNetworkUtil.handleMaintenanceError(act, resultCode, resultMsg)) {
                    return;
                }

                cb.onFailure(resultCode, resultMsg);
                cb.onPostExecute();
            }
        });
    }
}
