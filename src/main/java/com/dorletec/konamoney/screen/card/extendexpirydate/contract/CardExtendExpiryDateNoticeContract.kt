package com.dorletec.konamoney.screen.card.extendexpirydate.contract

import android.os.Bundle
import com.dorletec.konamoney.BaseView
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData

/**
 * 카드 유효기간 연장 안내 (연장 가능 / 재발급 가능 카드 확인).
 */
interface CardExtendExpiryDateNoticeContract {

    interface View : BaseView

    interface Presenter {
        /** true when opened from a deep link (유효기간 연장 사용) */
        fun isUseExtendExpiryDate(): Boolean

        fun init(bundle: Bundle?)
        fun onSaveInstanceState(outState: Bundle)
        fun initDataRequest()
        fun getExpandableCardList(): List<ExpandableCardData>
        fun getExpandableCardList(func: () -> Unit)
        fun getReIssuableCardList(func: () -> Unit)
        fun isReIssuableCardEmpty(): Boolean
        fun isExtendableCardEmpty(): Boolean
        fun isExtendableCardOne(): Boolean
        fun detachView()
    }
}
