package com.dorletec.konamoney.screen.local.contract

import com.dorletec.konamoney.BaseView

/**
 * 지역 가맹점 상세.
 */
interface LocalStoreDetailContract {

    interface View : BaseView {
        /**
         * Receives the store detail (LocalDetailDataRoot.LocalDetailRoot).
         */
        fun setLocalDetailData(data: Any)

        /**
         * The store no longer exists: tell the user and close.
         */
        fun emptyMerchantFinish()
    }

    interface Presenter {
        fun detachView()
        fun getLocalDetailData(aspNo: String, mctPlayerId: String, placeNo: Int)
    }
}
