/*
 * Presenter and view roles for a paged list of delivery brands. The presenter fetches pages and
 * tracks a total count, and the view gets each page with a flag telling whether to start a new
 * list or extend the current one.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.brand.contract

import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserReqData
import com.dorletec.konamoney.listener.InfiniteScrollListener

interface DeliveryBrandDetailListContract {

    interface Presenter {
        /**
         * The infinite-scroll listener is optional and defaults to null for plain loads.
         */
        fun getBrandList(reqData: DeliveryMerchantListForUserReqData, onInfiniteLoadListener: InfiniteScrollListener.OnInfiniteLoadListener? = null)
        fun getTotalCnt(): Int
        fun detachView()
    }

    interface View{
        /**
         * When isNew is true, the view replaces its list instead of appending.
         */
        fun getBrandList(listData: DeliveryMerchantListForUserData, isNew: Boolean)
    }
}
