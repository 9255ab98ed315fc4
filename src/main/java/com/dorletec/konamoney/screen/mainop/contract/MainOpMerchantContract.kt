/*
 * Declares the View and Presenter of a payable-merchant screen. The Presenter's initData has no
 * callback. The View's initData takes a Tuple7 that bundles seven results, so the view receives
 * all parts of the first load in a single call. Later, getPayableMerchant requests carry an
 * optional location, a category tag and a siGunGuNm string. The View's counterpart takes merchant
 * data with the same tag and location. Coupon queries answer through lambdas instead.
 */
package com.dorletec.konamoney.screen.mainop.contract

import com.google.android.gms.maps.model.LatLng
import com.dorletec.konamoney.data.Tuple7
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckData
import com.dorletec.konamoney.data.payable.PayableCategoryTagData
import com.dorletec.konamoney.data.payable.PayableMerchantRoot
import com.dorletec.konamoney.data.payable.PayableMerchantSiGunGuRoot
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.data.tbos.CouponAndStampReqData
import com.dorletec.konamoney.data.tbos.PayableCategoryRoot
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.UserCouponAndStampInfo

// 결제가능한 가맹점
interface MainOpMerchantContract {
    interface View {
        /**
         * Tuple7 positions are fixed by type, from AspInfoDataRoot first to UserCouponAndStampInfo
         * last. Changing that order changes every implementer and caller.
         */
        fun initData(initData: Tuple7<AspInfoDataRoot, PayableCategoryRoot, PayableMerchantSiGunGuRoot.PayableMerchantSiGunGu, MerchantOwnerCheckData, KaListRoot, List<PolicyData>, UserCouponAndStampInfo>)

        /**
         * defaultLatLng may be null, so implementers need a path without a default position.
         */
        fun getPayableMerchant(payableMerchantData: PayableMerchantRoot.PayableMerchantData, categoryTagData: PayableCategoryTagData, defaultLatLng: LatLng?)
    }

    interface Presenter {
        fun initData()

        fun detachView()

        fun startMerchantOwnerPortal(url: String)

        /**
         * defaultLatLng is nullable here as well. The district is passed as the siGunGuNm string,
         * not as the SiGunGu object used in initData.
         */
        fun getPayableMerchant(defaultLatLng: LatLng?, categoryTagData: PayableCategoryTagData, siGunGuNm: String)

        /**
         * The merchants that carry the requested coupons and stamps reach func.
         */
        fun getCouponAndStampMct(couponAndStampReqData: CouponAndStampReqData, func: ((couponList: PayableMerchantRoot.PayableMerchantData) -> Unit))

        /**
         * Only a couponId is sent. The matching CouponBoxItemData comes back through func.
         */
        fun getUserCoupon(couponId: String, func: ((result: CouponBoxItemData) -> Unit))
    }
}
