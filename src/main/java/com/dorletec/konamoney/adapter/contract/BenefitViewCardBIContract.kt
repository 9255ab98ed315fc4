/*
 * Declares a view contract for a card list: one object click listener plus full and range refresh;
 * the model side declares nothing.
 */
package com.dorletec.konamoney.adapter.contract

import com.dorletec.konamoney.listener.ObjectPositionListener

/**
 * 이벤트페이지/브랜드 담당자 추천페이지 Model&View
 */

interface BenefitViewCardBIContract {

    interface Model

    interface View {
        fun setOnObjectItemClickListener(listener: ObjectPositionListener)
        fun notifyDataAll()
        fun notifyDataRangeChanged(positionStart: Int, itemCount: Int)
    }
}
