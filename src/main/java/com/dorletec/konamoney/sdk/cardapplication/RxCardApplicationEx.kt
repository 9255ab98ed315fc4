package com.dorletec.konamoney.sdk.cardapplication

import com.dorletec.konamoney.sdk.done
import com.dorletec.konamoney.sdk.fail
import com.dorletec.konamoney.sdk.sdkCall
import com.dorletec.konamoney.sdk.taskWithIntlListener
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import com.dorletec.konaprepaysdk.enums.ShippingRouteType
import com.dorletec.konaprepaysdk.model.data.AddressData
import com.dorletec.konaprepaysdk.model.data.AddressInfoData
import com.dorletec.konaprepaysdk.model.data.CardBasicInfoData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryMethodListData
import com.dorletec.konaprepaysdk.model.data.CardDeliveryRouteV2ReqData
import com.dorletec.konaprepaysdk.model.data.CardIssuanceReqData
import com.dorletec.konaprepaysdk.model.data.CardIssueCostData
import com.dorletec.konaprepaysdk.model.data.CardReissuanceReqData
import com.dorletec.konaprepaysdk.model.data.CostOfCardIssueReqData
import com.dorletec.konaprepaysdk.model.data.DeliveryReceiptReqData
import com.dorletec.konaprepaysdk.model.data.LinkedCardListReqData
import com.dorletec.konaprepaysdk.model.data.ParInfoListData
import com.dorletec.konaprepaysdk.model.data.PreIssuedCardListData
import com.dorletec.konaprepaysdk.model.data.ReturnedReissueCardReqData
import com.dorletec.konaprepaysdk.model.data.UpdateAddressOfCardDeliveryReqData
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnCardDeliveryMethodListener
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnExistIssuedCardListener
import io.reactivex.Observable

/**
 * [카드 발급 기능]
 * The prepaid SDK's card application as Observables: issuing mobile and physical cards, their
 * cost and delivery, activating a delivered card, and reissuing lost, expired or returned cards.
 */
class RxCardApplicationEx {

    private val cardApplication get() = KonaPrePay.getInstance().cardApplication

    // ------------------------------------------------------------------ issuing

    /** Issues a card (mobile, or physical when the request asks delivery); emits the new card. */
    fun issueCard(reqData: CardIssuanceReqData): Observable<CardBasicInfoData> = sdkCall { RequestIssuanceOfCardV2Call(reqData, it).invoke() }

    fun cardIssuanceRequest(reqData: CardIssuanceReqData): Observable<CardBasicInfoData> = issueCard(reqData)

    /** Asks for a physical card to be delivered; emits "" when asked. */
    fun issueCardWithDeliveryCheck(reqData: CardIssuanceReqData): Observable<String> =
        sdkCall { RequestIssuanceOfPhysicalCardCall(reqData, it).invoke() }

    /** Issues the member's mobile card. */
    fun requestMobileCard(memberId: String): Observable<CardBasicInfoData> = sdkCall { RequestIssuanceOfMobileCardCall(memberId, it).invoke() }

    fun getCardBasicInfo(memberId: String): Observable<CardBasicInfoData> = requestMobileCard(memberId)

    /** Whether the user already has an issued card (or one on its way). */
    fun getExistIssuedCard(): Observable<Boolean> = sdkCall { emitter ->
        cardApplication.existIssuedCard(object : OnExistIssuedCardListener {
            override fun onSuccess(isExist: Boolean) = emitter.done(isExist)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    fun checkExistIssueCard(): Observable<Boolean> = getExistIssuedCard()

    fun isExistCardApplication(): Observable<Boolean> = getExistIssuedCard()

    /** The physical cards of the service waiting for the card par. */
    fun getPreIssuedCardList(serviceId: String, par: String): Observable<PreIssuedCardListData> =
        sdkCall { GetPhysicalCardWaitingListV2Call(serviceId, par, it).invoke() }

    /** The cards that can be linked (pars). */
    fun getLinkedCardList(reqData: LinkedCardListReqData): Observable<ParInfoListData> =
        sdkCall { GetLinkExpectedCardListSecureCall(reqData, it).invoke() }

    // ------------------------------------------------------------------ cost and delivery

    fun getCostOfCardIssue(reqData: CostOfCardIssueReqData): Observable<CardIssueCostData> = sdkCall { GetCostOfCardIssueCall(reqData, it).invoke() }

    fun createGetCostOfCardIssue(reqData: CostOfCardIssueReqData) = getCostOfCardIssue(reqData)

    fun getCardIssueCost(reqData: CostOfCardIssueReqData) = getCostOfCardIssue(reqData)

    /** The ways the card can be delivered. */
    fun getCardDeliveryMethodList(reqData: CardDeliveryRouteV2ReqData): Observable<CardDeliveryMethodListData> =
        sdkCall { GetCardDeliveryMethodV2Call(reqData, it).invoke() }

    fun getDeliveryRouteV2(reqData: CardDeliveryRouteV2ReqData) = getCardDeliveryMethodList(reqData)

    fun getDeliveryRoutes(reqData: CardDeliveryRouteV2ReqData) = getCardDeliveryMethodList(reqData)

    /** How the card was (or will be) delivered. */
    fun getCardDeliveryMethod(cardId: String): Observable<CardDeliveryMethodData> = sdkCall { emitter ->
        cardApplication.getCardDeliveryMethod(cardId, object : OnCardDeliveryMethodListener {
            override fun onSuccess(info: CardDeliveryMethodData?) = emitter.done(info)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /** The last delivery address (an empty one when there is none). */
    fun getAddressInfo(): Observable<AddressInfoData> = sdkCall { GetLastDeliveryAddressCall(it).invoke() }

    /** Changes the delivery address of a card on its way; emits "" when changed. */
    fun updateAddressOfCardDelivery(reqData: UpdateAddressOfCardDeliveryReqData): Observable<String> = sdkCall { emitter ->
        cardApplication.updateAddressOfCardDelivery(reqData, object : OnTaskFinishListener {
            override fun onSuccess() = emitter.done("")
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    fun createUpdateAddressOfCardDelivery(reqData: UpdateAddressOfCardDeliveryReqData) = updateAddressOfCardDelivery(reqData)

    /** Confirms that the card was received (emits true). */
    fun getDeliveryReceipt(reqData: DeliveryReceiptReqData): Observable<Boolean> = sdkCall { emitter ->
        cardApplication.confirmDeliveryReceipt(reqData, object : OnTaskFinishListener {
            override fun onSuccess() = emitter.done(true)
            override fun onFailure(errorCode: String?, errorMessage: String?) = emitter.fail(errorCode, errorMessage)
        })
    }

    /** Cancels the delivery of a partner (converged) card (emits true). */
    fun cancelCnvgCardDeliveryBeingRequested(cardApplyNo: String, cnvgAspId: String): Observable<Boolean> = sdkCall { emitter ->
        cardApplication.cancelCnvgCardDeliveryBeingRequested(cardApplyNo, cnvgAspId, taskWithIntlListener(emitter))
    }

    // ------------------------------------------------------------------ activation

    /** Activates the delivered card of the application; emits "" when done. */
    fun requestIssuedCardActivation(cardApplyNo: String): Observable<String> =
        sdkCall { RequestIssuedCardActivationCall(cardApplyNo, it).invoke() }

    fun activateCard(cardApplyNo: String) = requestIssuedCardActivation(cardApplyNo)

    fun activateIssuedCard(cardApplyNo: String) = requestIssuedCardActivation(cardApplyNo)

    fun getProspectiveCards(cardApplyNo: String) = requestIssuedCardActivation(cardApplyNo)

    fun getSubmitRegistrationForm(cardApplyNo: String) = requestIssuedCardActivation(cardApplyNo)

    // ------------------------------------------------------------------ reissuing

    /** Reissues a lost card; emits the new card. */
    fun reissueCard(reqData: CardReissuanceReqData): Observable<CardBasicInfoData> = sdkCall { RequestNewCardForLostCall(reqData, it).invoke() }

    /** Reissues an expired card; emits the new card. */
    fun requestCardReissuance(reqData: CardReissuanceReqData): Observable<CardBasicInfoData> = sdkCall { emitter ->
        cardApplication.requestReissuanceOfExpiredCard(reqData, RequestReissuanceOfExpireCardListener(emitter))
    }

    /** Sends a returned card again to the address (home or not); emits the new card. */
    fun requestReturnedIssueCard(
        cardApplyNo: String, addressData: AddressData, isHome: Boolean, routeType: ShippingRouteType?
    ): Observable<CardBasicInfoData> = sdkCall { emitter ->
        val reqData = ReturnedReissueCardReqData().apply {
            setPreCardApplyNo(cardApplyNo)
            setDeliveryRequired(true)
            setAddress(listOfNotNull(addressData.address, addressData.detailAddress).joinToString(" ").trim())
            setHomeAddress(isHome)
            setRouteType(routeType?.type)
        }
        cardApplication.requestReturnedReissueCard(reqData, RequestNewCardForLostListener(emitter))
    }

    fun requestReissueCard(cardApplyNo: String, addressData: AddressData, isHome: Boolean) =
        requestReturnedIssueCard(cardApplyNo, addressData, isHome, null)

    companion object {
        private var shared: RxCardApplicationEx? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): RxCardApplicationEx = shared ?: RxCardApplicationEx().also { shared = it }

        /** The shared instance (the same as getInstance()). */
        val instance: RxCardApplicationEx
            @JvmName("instanceProperty") get() = getInstance()
    }
}
