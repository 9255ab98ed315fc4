/*
 * Declares the contract for a refundable card list and the callbacks that its rows use. The model
 * side adds, sets, replaces and selects cards, and attaches fee and point data to a position
 * through isOpen. OnCardClickListener asks the host about the refund account, the account type and
 * a contact number, and reports card moves, screen launches, refundable data requests and checkbox
 * changes by position.
 */
package com.dorletec.konamoney.adapter.contract

import com.dorletec.konamoney.data.RefundPrepaidCardData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RefundFeeData
import com.dorletec.konaprepaysdk.model.data.RefundPointListData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData

/**
 * 환급금 카드선택(리스트) Model & View
 */

interface RefundableListContract {

    interface Model {
        fun addItem(data: RefundPrepaidCardData)
        fun setItems(list: MutableList<RefundPrepaidCardData>)
        /**
         * Selects the card at the given list position.
         */
        fun setCardSelect(position: Int)
        fun updateItems(list: MutableList<RefundPrepaidCardData>)
        /**
         * Attaches refund fee and point list data to the card at pos.
         */
        fun isOpen(pos : Int, refundFeeData: RefundFeeData, refundPointListData: RefundPointListData)
    }

    interface View {
        fun notifyDataAll()
        fun notifyDataRangeChanged(positionStart : Int, itemCount : Int)
    }

    //카드 클릭 이벤트 전달위한 리스너
    interface OnCardClickListener {
        /**
         * 환불계좌가 없는지 여부
         */
        fun noAccount() : Boolean

        /**
         * 등록된 환불계좌
         */
        fun registeredAccount() : RegisteredAccountData

        /**
         * Returns a contact number as a string for a row to show or use.
         */
        fun getContactNum() : String

        /**
         * 카드 전환 처리
         */
        fun setOnMoveMoneyCard(cardData: PrepaidCardDetailInfoData, isRequest : Boolean = false)

        /**
         * Answers a yes/no question about the account so a row can branch on it.
         */
        fun isBizAccount(): Boolean

        /**
         * Launches a screen, passing a single string argument.
         */
        fun onStartCardReissueExpiryDateNoticeActivity(par: String)

        /**
         * Launches a screen for the given card detail.
         */
        fun onStartSwitchSelectActivity(cardData: PrepaidCardDetailInfoData)

        /**
         * Asks the host for the refundable data of the given card.
         */
        fun getRefundableData(refundPrepaidCardData: RefundPrepaidCardData)

        /**
         * Reports a checkbox change by position; isClearing flags that the change comes from
         * clearing.
         */
        fun onChecked(checked: Boolean, position: Int, isClearing: Boolean)
    }
}
