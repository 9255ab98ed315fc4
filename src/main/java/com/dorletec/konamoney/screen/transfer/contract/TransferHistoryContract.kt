package com.dorletec.konamoney.screen.transfer.contract

import com.dorletec.konamoney.screen.transfer.data.TransferHistoryData
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

interface TransferHistoryContract {
    interface View {
        // 화면 아이템 갯수 업데이트
        fun updateData(loadEnable: Boolean, isLoadMore: Boolean)

        // 초기화 플래그 리셋
        fun resetInitFlag()

        fun getInitData()

        //카드수령 카드 선택
        fun showCardSelectDialog(giftMoneyData: GiftMoneyData, cardList: MutableList<Any>)

        // 받은 송금 내역 없음 팝업
        fun showReceiveNone()
    }

    interface Presenter {
        // 데이터 변동 플래그 전환 함수
        var isInit: Boolean

        //상태 판변 함수

        // 초기 데이터 조회
        fun getInitData()

        // 추가 로드 가능 여부
        var loadEnable: Boolean

        /**
         * Reads the flag set by setLoadEnable.
         */

        //히스토리 데이터 로드
        fun loadMoreData()

        //히스토리 데이터
        var historyList: MutableList<TransferHistoryData>


        /**
         * Returns nothing. View.showCardSelectDialog takes the same GiftMoneyData together with a
         * card list.
         */
        fun getTransferAbleCardList(giftMoneyData: GiftMoneyData)

        fun canRemittanceUserHoldingLimit(giftMoneyData: GiftMoneyData, cardData: PrepaidCardDetailInfoData)

        fun checkCheckTransferCardAccept(giftMoneyData: GiftMoneyData, selectCardData: PrepaidCardDetailInfoData)

        fun reqTransferCancel(giftMoneyData: GiftMoneyData)

        fun reqTransferReject(giftMoneyData: GiftMoneyData)

        /**
         * Accepts without choosing a card. reqTransferCardAccept is the variant that needs the
         * selected card.
         */
        fun reqTransferUserCashAccept(giftMoneyData: GiftMoneyData)

        fun reqTransferCardAccept(giftMoneyData: GiftMoneyData, cardData: PrepaidCardDetailInfoData)

        /**
         * detach view
         */
        fun detachView()
    }
}
