/*
 * Central entry point for the coupon and point RxJava streams. Each static method fetches the
 * lazily created shared instance and calls its matching create method, which builds a new
 * Observable subclass around the given arguments. Nothing is requested at creation time: the
 * network check and SDK call run in that observable's subscribeActual, so each subscription issues
 * its own request. The instance methods are public, so callers can also go through getInstance()
 * directly.
 */
package com.dorletec.konamoney.observable.coupon;

import android.app.Activity;

import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData;
import com.dorletec.konaprepaysdk.model.data.CouponShopItemData;

import com.dorletec.konamoney.data.PageInfoData;
import com.dorletec.konaprepaysdk.model.data.CouponPurchasedCountData;
import com.dorletec.konaprepaysdk.model.data.UserPointPolicyData;
import com.dorletec.konamoney.data.jackson.CouponShopDetailDataRoot.CouponShopDetailRoot;
import io.reactivex.Observable;

public class CouponObservableFactory {

    /**
     * Creates the instance on the first call and returns the same one afterwards. It holds no
     * state, so it only serves as the target for the create methods.
     */
    public static CouponObservableFactory getInstance() {
        if (instance == null) {
            instance = new CouponObservableFactory();
        }
        return instance;
    }

    /**
     * Public and non-final, so it can be read or replaced from outside; getInstance() only builds
     * a new one while it is null.
     */
    public static CouponObservableFactory instance;

    /**
     * 쿠폰 구매 취소 - 콘샵
     *
     * @param shopItem 구매 쿠폰 정보
     */
    public static Observable<String> cancelPurchaseCoupon(CouponShopItemData shopItem) {
        return CouponObservableFactory.getInstance().createCancelPurchaseCoupon(shopItem);
    }

    /**
     * 쿠폰 예약 취소
     */
    public static Observable<String> cancelReservedCoupon() {
        return CouponObservableFactory.getInstance().createCancelReservedCoupon();
    }

    /**
     * 쿠폰 재고 확인
     *
     * @param couponId 쿠폰 아이디
     */
    public static Observable<Boolean> checkRemainGroupCoupon(String couponId) {
        return CouponObservableFactory.getInstance().createCheckRemainGroupCoupon(couponId);
    }

    /**
     * 쿠폰 발행 - Coupon Id로 요청
     *
     * @param couponId 쿠폰 id
     */
    public static Observable<String> downloadCouponByCouponId(String couponId) {
        return CouponObservableFactory.getInstance().createDownloadCouponByCouponId(couponId);
    }

    /**
     * 프로모션 발행 - 프로모션 코드로 요청
     *
     * @param promotionCode 프로모션 코드
     */
    public static Observable<String> downloadCouponByPromotion(String promotionCode) {
        return CouponObservableFactory.getInstance().createDownloadCouponByPromotion(promotionCode);
    }

    /**
     * 쿠폰 상세 정보 요청
     *
     * @param act       : 액티비티
     * @param couponId  : 상세정보 가져오고 싶은 coupon ID
     */
    public static Observable<CouponShopDetailRoot> getCouponDetail(Activity act, String couponId) {
        return CouponObservableFactory.getInstance().createGetCouponDetail(act, couponId);
    }

    /**
     * 쿠폰 구매 건수 정보 요청
     *
     * @param searchKey  쿠폰 속성값 종류
     * @param searchValue 쿠폰 속성값
     */
    public static Observable<CouponPurchasedCountData> getPurchasedCouponDataForCouponShop(String searchKey, String searchValue) {
        // Yields only the purchase count object from the SDK list call, not the items;
        // getPurchasedCouponListForCouponShop returns the page of items instead.
        return CouponObservableFactory.getInstance().createPurchasedCouponDataForCouponShop(searchKey, searchValue);
    }

    /**
     * 쿠폰 목록 페이징 요청 - 콘샵
     *
     * @param pageNo       요청페이지
     * @param searchKey  쿠폰 속성값 종류
     * @param searchValue 쿠폰 속성값
     */
    public static Observable<PageInfoData> getPurchasedCouponListForCouponShop(int pageNo, String searchKey, String searchValue) {
        // pageNo is passed through unchanged; the page size is fixed at 20 inside the observable.
        return CouponObservableFactory.getInstance().createPurchasedCouponListForCouponShop(pageNo, searchKey, searchValue);
    }

    /**
     * 유저 포인트 정책 정보
     */
    public static Observable<UserPointPolicyData> getUserPointPolicyInfo() {
        return CouponObservableFactory.getInstance().createUserPointPolicyInfo();
    }

    /**
     * 쿠폰 예약
     *
     * @param item 예약할 쿠폰 정보
     */
    public static Observable<Long> reserveCoupon(CouponBoxItemData item) {
        // The Long emitted is the value the SDK passes to its time callback on success.
        return CouponObservableFactory.getInstance().createReserveCoupon(item);

    }






    /**
     * Each create method returns a fresh, unsubscribed observable. For the observables whose code
     * is given here, subscribing twice calls the SDK twice, because the work happens in
     * subscribeActual.
     */
    public Observable<String> createCancelPurchaseCoupon(CouponShopItemData shopItem) {
        return new CancelPurchaseCouponObServer(shopItem);
    }

    public Observable<String> createCancelReservedCoupon() {
        return new CancelReserveCouponObServer();
    }

    public Observable<Boolean> createCheckRemainGroupCoupon(String couponId) {
        return new CheckRemainGroupCouponObServer(couponId);
    }

    public Observable<String> createDownloadCouponByCouponId(String couponId) {
        return new DownloadCouponByCouponIdObServer(couponId);
    }

    /**
     * The parameter is named promotionId here but receives the promotion code from
     * downloadCouponByPromotion.
     */
    public Observable<String> createDownloadCouponByPromotion(String promotionId) {
        return new DownloadCouponByPromotionObServer(promotionId);
    }

    public Observable<CouponShopDetailRoot> createGetCouponDetail(Activity act, String couponId) {
        return new GetCouponDetailObServer(act, couponId);
    }

    public Observable<CouponPurchasedCountData> createPurchasedCouponDataForCouponShop(String searchKey, String searchValue) {
        return new PurchasedCouponDataForCouponShopObServer(searchKey, searchValue);
    }

    public Observable<PageInfoData> createPurchasedCouponListForCouponShop(int pageNo, String searchKey, String searchValue) {
        return new PurchasedCouponListForCouponShopObServer(pageNo, searchKey, searchValue);
    }

    /**
     * The point policy observable is built from GetUserPointPolicyInfo, which queries the SDK's
     * point module rather than its coupon module.
     */
    public Observable<UserPointPolicyData> createUserPointPolicyInfo() {
        return new GetUserPointPolicyInfo();
    }

    public Observable<Long> createReserveCoupon(CouponBoxItemData item) {
        return new ReserveCouponObServer(item);
    }

}
