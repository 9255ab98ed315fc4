/*
 * Contract for the QR reader screen: the presenter looks up a card by par and checks CNVG
 * presence. Its AML check has two steps: checkCnvgAmlResult loads a result, and isCnvgAmlReject
 * reads it.
 */
package com.dorletec.konamoney.screen.pay.payqr.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

interface PayQrReaderContract {
    interface View : BaseView
    interface Presenter {
        fun detachView()

        fun getPrepaidCardDetailListByPar(par: String, func: (PrepaidCardDetailInfoData) -> Unit)
        fun hasCnvgCard(cardInfo: PrepaidCardDetailInfoData): Boolean
        /**
         * cnvg aml reject 여부
         * @return 거절 시 true
         */
        fun isCnvgAmlReject(): Boolean

        /**
         * 사전 AML 점검 확인
         */
        fun checkCnvgAmlResult(cnvgAspId: String, func: () -> Unit)
    }
}
