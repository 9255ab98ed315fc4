/*
 * Declares the contract between a remote-payment merchant screen and its presenter. Presenter
 * requests that take a lambda deliver their result to it. The two init requests take no callback.
 * View declares methods of the same names that take the loaded payloads. View also extends
 * TabAware, so any implementation must handle tab selection and deselection as well.
 */
package com.dorletec.konamoney.screen.integrationpay.payremotemerchant.contract

import com.dorletec.konamoney.data.Op2PayableChipsRoot
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData
import com.dorletec.konamoney.data.Op2PayableMerchantRoot
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.Tuple7
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.payable.PayableMerchantEupMyunDongRoot
import com.dorletec.konamoney.data.payable.PayableMerchantSiGunGuRoot
import com.dorletec.konamoney.data.tbos.AppTagRoot
import com.dorletec.konamoney.data.tbos.PayableMerchantReqData
import com.dorletec.konaprepaysdk.model.data.MerchantListByRemotePaymentReqData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import tab.TabAware

interface PayRemoteMerchantContract {
    interface Presenter {
        /**
         * Takes a non-null location, while getInitDataOnlyMerchant accepts a null one. Callers of
         * this variant must always supply coordinates.
         */
        fun getInitData(
            kaId: String,
            latLng: PayableMerchantReqData.PayableLatLng,
            reqData: MerchantListByRemotePaymentReqData
        )

        fun getInitDataOnlyMerchant(
            kaId: String,
            anyTag: Boolean,
            latLng: PayableMerchantReqData.PayableLatLng?,
            reqData: MerchantListByRemotePaymentReqData
        )

        /**
         * isNew and size travel with the request. The merchant root is handed to func rather than
         * to a View method.
         */
        fun getMerchantList(
            isNew: Boolean,
            size: Int,
            reqData: PayableMerchantReqData,
            func: (Op2PayableMerchantRoot) -> Unit
        )

        fun getRemotePayableCardList(
            merchantId: String,
            func: (List<MerchantAvailableCardData>, RPGPurchaseData) -> Unit
        )

        fun updatePolicy(
            list: List<PolicyData>,
            func: () -> Unit
        )

        fun getEupMyunDong(
            kaId: String,
            siGunGu: String,
            func: (PayableMerchantEupMyunDongRoot.PayableMerchantEupMyunDong) -> Unit
        )

        fun getTermsList(
            func: (List<PolicyData>) -> Unit
        )

        fun detachView()
    }

    /**
     * The View's error() carries no details, so an implementation can only show a generic failure
     * state.
     */
    interface View : TabAware {
        fun error()

        /**
         * The Tuple7 slots come in a fixed order: KA list, chips, si-gun-gu, eup-myun-dong, app
         * tags, page info, merchant root. An implementation must read them positionally in that
         * order.
         */
        fun getInitData(
            setLatLng: PayableMerchantReqData.PayableLatLng,
            initData: Tuple7<KaListRoot, Op2PayableChipsRoot, PayableMerchantSiGunGuRoot.PayableMerchantSiGunGu, PayableMerchantEupMyunDongRoot.PayableMerchantEupMyunDong, AppTagRoot, PageInfoData, Op2PayableMerchantRoot>
        )

        fun getInitDataOnlyMerchant(
            setLatLng: PayableMerchantReqData.PayableLatLng?,
            initData: Pair<PageInfoData, Op2PayableMerchantRoot>
        )

        fun getMerchantListByRemotePayment(remoteMerchantList: PageInfoData)

        fun getEupMyunDong(
            eupMyunDongList: PayableMerchantEupMyunDongRoot.PayableMerchantEupMyunDong
        )

        /**
         * Re-declared from TabAware without a body, so every View implementation must provide both
         * tab methods.
         */
        override fun onTabSelected()

        override fun onTabUnSelected()
    }
}
