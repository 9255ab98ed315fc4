package com.dorletec.konamoney.screen.transfer.contract

import android.os.Bundle
import app.transfer.TransferData
import com.dorletec.konamoney.data.PhoneBookData
import com.dorletec.konaprepaysdk.model.data.LatestGiftMoneyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/**
 * This View does not extend BaseView, so it declares no alert, toast or loading methods of its
 * own.
 */
interface TransferFragmentContract {
    interface View{
        // 최근 송금 리스트 업데이트
        fun updateLastestList(lastestList: List<LatestGiftMoneyData>)

        // 내게 송금 화면 업데이트
        fun updateTransferToMe(transferData: TransferData)

        // 새로고침
        fun refreshData(isSendToOther: Boolean)

        // 초기화
        fun getInitData()

        // 타인 송금 화면 업데이트
        fun updateTransferToOther(transferData: TransferData)

        // 출금 정보 업데이트
        fun updateFromDataInfo(transferData: TransferData)

        // 송금 대상 확인 다이얼로그
        fun showTransferUserCheckDialog(phoneBookData: PhoneBookData)

        // 송금 데이터 조회
        fun getTransferData(): TransferData

        // 내카드 없음
        fun showTransferFromDataIsEmpty()

        //내카드 선택 다이얼로그
        fun showCardSelectDialog()
    }
    interface Presenter{
        // 데이터 유지 객체
        var transferData: TransferData

        //데이터 유지 (onSaveInstanceState 불가능한 데이터)

        // 첫화면세팅
        fun onViewCreated(savedInstanceState: Bundle?)

        // 초기 데이터 조회
        fun getInitData()

        // 송금 대상 사용자 확인
        fun checkRemittanceUser(phoneBookData: PhoneBookData)

        // 데이터 유지 함수 - 마지막 데이터
        fun onSaveInstanceState(outState: Bundle)

        // 선물데이터 데이터 조회
        fun refresh(card: PrepaidCardDetailInfoData, func: (PrepaidCardDetailInfoData) -> Unit)

        // 초기화 여부
        var isInit: Boolean

        /**
         * Reads the flag written by setInit.
         */

        /**
         * detach view
         */
        fun detachView()
    }

    /**
     * onSelectCheck returns Boolean so the receiver can accept or reject the chosen contact.
     */
    interface OnContactCallback{
        /**
         * 연락처 정상일 경우 콜백
         */
        fun onSelectCheck(name: String, number : String): Boolean

        /**
         * 연락서 동의 성공
         */
        fun onComplete(name: String, number : String)
    }
}
