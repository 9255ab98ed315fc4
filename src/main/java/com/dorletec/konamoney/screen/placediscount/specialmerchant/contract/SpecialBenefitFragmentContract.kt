/*
 * Declares the contract between a merchant list fragment and its presenter: setType binds the
 * fragment View to a LIST_TYPE and to the parent SpecialDiscountBenefitListContract.View, while
 * the presenter loads, refreshes and pages merchants and handles policies through callbacks.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.contract

import android.location.Location
import com.dorletec.konamoney.listener.InfiniteScrollListener
import com.dorletec.konamoney.data.tbos.BenefitMerchantRoot
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import com.dorletec.konaprepaysdk.model.data.PolicyData

interface SpecialBenefitFragmentContract {

    interface View {
        /**
         * creativesInfoList is a star-projected list that defaults to null. Its elements arrive as
         * Any?, so the implementation must cast them.
         */
        fun getMerchantData(page: Int, benefitMerchantRoot: BenefitMerchantRoot, creativesInfoList: List<*>? = null)
        fun onLoadMore()
        fun setLocationData(reqLocation: Location)
        fun setType(listType: LIST_TYPE, mainView: SpecialDiscountBenefitListContract.View)
        fun setTotalCnt(totalCnt: Int)
        fun refreshData(latitude: Double? = null, longitude: Double? = null)
    }

    interface Presenter {

        /**
         * 액티비티가 종료 되었을 때
         * View Class (메모리)에서 해제
         */
        fun detachView()
        fun setCategory(category: String)
        fun setSggNm(sggNm: String)
        /**
         * Only the listener lacks a default. refreshMerchantList takes the same arguments without
         * the listener.
         */
        fun getMerchantList(latitude: Double?, longitude: Double?, searchWord: String = "", onInfiniteLoadListener: InfiniteScrollListener.OnInfiniteLoadListener?, isResetLocation: Boolean = false)

        fun refreshMerchantList(latitude: Double?, longitude: Double?, searchWord: String = "", isResetLocation: Boolean = false)
        fun getTotalCount(): Int
        fun getChannelKaId(): String
        fun loadMore(onInfiniteLoadListener: InfiniteScrollListener.OnInfiniteLoadListener? = null)
        fun updatePolicy(list: List<PolicyData>, func: () -> Unit)
        fun getPolicy(func: (List<PolicyData>) -> Unit)
    }

    /**
     * The two list kinds; setType receives one of them.
     */
    enum class LIST_TYPE { ARROUND_ME, LOCAL_BENEFIT }
}
