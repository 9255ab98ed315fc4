/*
 * Wraps the callback-based transaction and transfer calls of the KonaPrePay SDK as RxJava
 * Observables, reached through one replaceable shared instance. Each method builds an Observable
 * whose create block gives its emitter to NetworkChecker.runIfConnected, together with either an
 * inline SDK listener or an action object that carries the emitter. The inline listeners emit one
 * item and then complete on success, and on failure they turn the SDK's code and message into a
 * ServiceException through tryOnError. Because the create block runs once per subscription, every
 * subscribe sends a new SDK request, and nothing is cached between calls.
 */
package com.dorletec.konamoney.sdk.transaction

import app.network2.NetworkChecker
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.communicator.vvan.data.KonaPGTransactionData
import com.dorletec.konaprepaysdk.model.data.CardBasicModel
import com.dorletec.konaprepaysdk.model.data.CollectionTrData
import com.dorletec.konaprepaysdk.model.data.KodPolicyPlatformData
import com.dorletec.konaprepaysdk.model.data.MonthlyTransactionResultData
import com.dorletec.konaprepaysdk.model.data.OnlinePaymentBenefitReqData
import com.dorletec.konaprepaysdk.model.data.OnlinePaymentBenefitResultData
import com.dorletec.konaprepaysdk.model.data.PaymentPolicyData
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData
import com.dorletec.konaprepaysdk.model.data.RemotePaymentReqData
import com.dorletec.konaprepaysdk.model.data.TrHistoryReqData
import com.dorletec.konaprepaysdk.model.data.TransactionHistoryV3ReqData
import com.dorletec.konaprepaysdk.model.data.TransactionHistoryV3ResData
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryReqData
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryResData
import com.dorletec.konaprepaysdk.model.data.ExtTxHistoryHistoryData
import com.dorletec.konaprepaysdk.model.data.PageInfo
import com.dorletec.konaprepaysdk.model.data.TxLogReqData
import com.dorletec.konaprepaysdk.model.data.UserBenefitInfoResData
import com.dorletec.konaprepaysdk.presenter.transaction.OnCollectTransactionInfoListener
import com.dorletec.konaprepaysdk.presenter.transaction.OnEmvQrPurchaseRequestListener
import com.dorletec.konaprepaysdk.presenter.transaction.OnKodPolicyPlatformListener
import com.dorletec.konaprepaysdk.presenter.transaction.OnKonaPaymentTxDataListener
import com.dorletec.konaprepaysdk.presenter.transaction.OnMonthlyTransactionResultListener
import com.dorletec.konaprepaysdk.presenter.transaction.OnOnlinePaymentBenefitListener
import com.dorletec.konaprepaysdk.presenter.transaction.OnOnlineRequestCheckPurchaseListener
import com.dorletec.konaprepaysdk.presenter.transaction.OnOnlineRequestPurchaseListener
import com.dorletec.konaprepaysdk.presenter.transaction.OnPaymentEmvQrCodeListener
import com.dorletec.konaprepaysdk.presenter.transaction.OnPaymentPolicyListener
import com.dorletec.konaprepaysdk.presenter.transaction.OnRPGPurchaseDataListener
import com.dorletec.konaprepaysdk.presenter.transaction.OnRemotePaymentResponseListener
import com.dorletec.konaprepaysdk.presenter.transaction.OnReqTrHistoryReportListener
import com.dorletec.konaprepaysdk.presenter.transaction.OnTransactionHistoryV3Listener
import com.dorletec.konaprepaysdk.presenter.transaction.OnTransactionLogFromOnlineListener
import com.dorletec.konaprepaysdk.presenter.transaction.OnTransactionLogWithNrListener
import com.dorletec.konaprepaysdk.presenter.transaction.OnTransactionSummaryListener
import com.dorletec.konaprepaysdk.presenter.transaction.OnTransactionLogInquiryListener
import com.dorletec.konaprepaysdk.presenter.transfer.OnExtTxHistoryListListener
import com.dorletec.konaprepaysdk.presenter.transaction.OnUserBenefitInfoListener
import com.dorletec.konaprepaysdk.presenter.transaction.OnMonthlyTxResultListener
import com.dorletec.konaprepaysdk.model.data.MonthlyTxResultData
import com.dorletec.konaprepaysdk.presenter.transaction.OnPaymentPolicyDataListener
import com.dorletec.konaprepaysdk.presenter.transaction.OnUserBenefitListener
import com.dorletec.konaprepaysdk.model.data.UserBenefitInfoData
import com.dorletec.konaprepaysdk.presenter.transaction.OnRemotePaymentListener
import com.dorletec.konaprepaysdk.model.data.RemotePaymentResData
import com.dorletec.konaprepaysdk.presenter.transaction.OnVvanPurchaseDataListener
import com.dorletec.konaprepaysdk.model.data.VvanPurchaseData
import com.dorletec.konaprepaysdk.presenter.transaction.OnKonaPaymentListener
import com.dorletec.konaprepaysdk.communicator.vvan.data.KonaPGTransactionResult
import com.dorletec.konamoney.data.PageInfoData
import app.point.model.PaymentQrCode
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryData
import com.dorletec.konaprepaysdk.model.data.OnlinePaymentBenefitData
import com.dorletec.konaprepaysdk.model.data.AccumulatedDiscountInfoData
import com.dorletec.konaprepaysdk.model.data.TrHistoryResult
import com.dorletec.konaprepaysdk.presenter.transaction.OnTrHistoryResultListener
import com.dorletec.konamoney.sdk.taskListener
import io.reactivex.Observable
import service.error.ServiceException

class RxTransactionEx {

    companion object {
        /**
         * Holds the instance that getInstance returns. getInstance creates it lazily, setMock
         * replaces it and clearMock resets it.
         */
        private var INSTANCE: RxTransactionEx? = null

        /**
         * Creates the instance on the first call and returns that same object on later calls until
         * setMock or clearMock changes it.
         */
        fun getInstance() : RxTransactionEx {
            if (INSTANCE == null) {
                INSTANCE = RxTransactionEx()
            }

            return INSTANCE!!
        }

        /**
         * Stores isMock as the instance that every later getInstance call returns, and also
         * returns it, so a substitute can be put in place before other code asks for the instance.
         */
        fun setMock(isMock: RxTransactionEx) : RxTransactionEx {
            INSTANCE = isMock
            return INSTANCE!!
        }

        /**
         * Drops the stored instance, so the next getInstance call builds a fresh RxTransactionEx
         * instead of returning the substitute.
         */
        fun clearMock() {
            INSTANCE = null
        }

    }

    /**
     * Asks the SDK for platform policies under the fixed key "ECO_DEPOSIT" and emits the returned
     * list unchanged as a single item.
     */
    fun getExpAmtBase(): Observable<MutableList<KodPolicyPlatformData>> {
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit) {
                KonaPrePay.getInstance().transaction.getKodPoliciesPlatform(
                    "ECO_DEPOSIT",
                    object : OnKodPolicyPlatformListener {
                        override fun onFailure(errorCode: String, errorMsg: String) {
                            // tryOnError does not route the error to RxJava's global handler once
                            // the subscriber has gone, so a late SDK failure after disposal is
                            // dropped instead of being reported as undeliverable.
                            emit.tryOnError(ServiceException(errorCode, errorMsg))
                        }

                        override fun onSuccess(policies: MutableList<KodPolicyPlatformData>) {
                            // onNext must come before onComplete, because an item emitted after
                            // completion is ignored by the emitter.
                            emit.onNext(policies)
                            emit.onComplete()
                        }
                    })
            }
        }
    }

    /**
     * This method and the others up to getTransactionSummary hand runIfConnected an action object
     * built with the emitter. AccumulatedDiscountInfoAction shows that shape: the action's invoke
     * makes the SDK call, and a listener that holds the same emitter reports the result.
     */
    fun getMonthlyTransactionResult(cardData: CardBasicModel, checkDate: String): Observable<MonthlyTxResultData> {
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit, MonthlyTransactionResultCardAction(cardData, checkDate, emit))
        }
    }

    fun getOnlinePaymentBenefit(reqData: OnlinePaymentBenefitReqData): Observable<OnlinePaymentBenefitData> {
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit, OnlinePaymentBenefitAction(reqData, emit))
        }
    }

    fun getPaymentEmvQrCode(cardId: String): Observable<PaymentQrCode> {
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit, PaymentEmvQrCodeAction(cardId, emit))
        }
    }

    fun getPaymentPolicy(): Observable<PaymentPolicyData> {
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit, PaymentPolicyAction(emit))
        }
    }

    fun getRPGPurchaseData(referenceId: String): Observable<RPGPurchaseData> {
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit, RpgPurchaseDataAction(referenceId, emit))
        }
    }

    fun getTransactionHistoryV3(transactionHistoryV3ReqData: TransactionHistoryV3ReqData): Observable<PageInfoData> {
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit, TransactionHistoryV3Action(transactionHistoryV3ReqData, emit))
        }
    }

    /**
     * pageSize falls back to 20 when it is omitted. pageNo and pageSize reach the action
     * unchanged, with no range check here.
     */
    fun getTransactionLogFromOnline(reqData: TxLogReqData, pageNo: Int, pageSize: Int = 20): Observable<PageInfoData> {
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit, TransactionLogFromOnlineAction(reqData, pageNo, pageSize, emit))
        }
    }

    fun getTransactionLogWithNr(nrNumber: String): Observable<TransactionLogData> {
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit, TransactionLogWithNrAction(nrNumber, emit))
        }
    }

    fun getTransactionSummary(transactionSummaryReqData: TransactionSummaryReqData): Observable<MutableList<TransactionSummaryData>> {
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit, TransactionSummaryAction(transactionSummaryReqData, emit))
        }
    }

    /**
     * One page (number, from 0) of the past (TSS) usage history, from the SDK's transfer history
     * call. Emits the page's entries and whether a further page exists.
     */
    fun getTssTransactionLog(number: Int): Observable<Pair<List<ExtTxHistoryHistoryData>, Boolean>> {
        // Reads from the SDK's transfer part and not its transaction part, with the page size
        // fixed at 20.
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit) {
                KonaPrePay.getInstance().transfer.getTransactionLog(number, 20, object : OnExtTxHistoryListListener {
                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                        // Null code or message become empty strings, so ServiceException always
                        // receives non-null values.
                        emit.tryOnError(ServiceException(errorCode.orEmpty(), errorMsg.orEmpty()))
                    }

                    override fun onSuccess(datas: MutableList<ExtTxHistoryHistoryData>?, info: PageInfo?) {
                        // PageInfo.number is compared as zero-based. For example, number 0 with
                        // totalPages 3 gives 1 < 3, so hasMore is true; number 2 with totalPages 3
                        // gives 3 < 3, so it is false. A null info also gives false.
                        val hasMore = info != null && info.number + 1 < info.totalPages
                        // A null list from the SDK is emitted as an empty list, so subscribers
                        // always get a Pair with a non-null list.
                        emit.onNext(Pair(datas.orEmpty(), hasMore))
                        emit.onComplete()
                    }

                })
            }
        }
    }

    /**
     * The transaction log that matches reqData (its nrNumber, par and dates), from the SDK's log
     * inquiry. Emits the first entry found; completes without an item when none matches.
     */
    fun getTxLogInNrNumber(reqData: TxLogReqData): Observable<TransactionLogData> {
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit) {
                // Passes 1 for both paging arguments, so only one entry is requested; reqData
                // alone carries the filter.
                KonaPrePay.getInstance().transaction.getTransactionLogFromOnline(reqData, 1, 1, object : OnTransactionLogInquiryListener {
                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                        emit.tryOnError(ServiceException(errorCode.orEmpty(), errorMsg.orEmpty()))
                    }

                    override fun onSuccess(transactionList: MutableList<TransactionLogData>?, pageInfo: PageInfo?) {
                        // A null or empty list emits nothing, so subscribers see only onComplete.
                        // Operators that need an item, such as firstOrError, would then fail with
                        // NoSuchElementException.
                        transactionList?.firstOrNull()?.let { emit.onNext(it) }
                        emit.onComplete()
                    }

                })
            }
        }
    }

    /**
     * This emits AccumulatedDiscountInfoData through AccumulatedDiscountInfoAction, which calls
     * the SDK's getAccumulatedDiscountInfo. The SDK's getUserBenefitInfo is reached from
     * getTransactionByMonth instead, so choose the method by the result type you need. targetMonth
     * and kaId are passed through unchanged.
     */
    fun getUserBenefitInfo(targetMonth: String, kaId: String = ""): Observable<AccumulatedDiscountInfoData> {
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit, AccumulatedDiscountInfoAction(targetMonth, kaId, emit))
        }
    }

    /**
     * The user's benefit summary of one month (targetMonth as the SDK expects it); kaId may be
     * omitted.
     */
    fun getTransactionByMonth(targetMonth: String, kaId: String = ""): Observable<UserBenefitInfoData> {
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit) {
                // Here the SDK's getUserBenefitInfo is called, even though the method is named
                // getTransactionByMonth.
                KonaPrePay.getInstance().transaction.getUserBenefitInfo(targetMonth, kaId, object : OnUserBenefitListener {
                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                        emit.tryOnError(ServiceException(errorCode.orEmpty(), errorMsg.orEmpty()))
                    }

                    override fun onSuccess(userBenefitInfoData: UserBenefitInfoData) {
                        emit.onNext(userBenefitInfoData)
                        emit.onComplete()
                    }
                })
            }
        }
    }

    /**
     * Sends reqData to the SDK's remote payment call and emits its response.
     */
    fun remotePayment(reqData: RemotePaymentReqData): Observable<RemotePaymentResData> {
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit) {
                KonaPrePay.getInstance().transaction.remotePayment(reqData, object : OnRemotePaymentListener {

                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                        emit.tryOnError(ServiceException(errorCode.orEmpty(), errorMsg.orEmpty()))
                    }

                    override fun onSuccess(data: RemotePaymentResData?) {
                        // A null response is replaced with a default-constructed
                        // RemotePaymentResData, so success always produces one item and never an
                        // empty stream.
                        emit.onNext(data ?: RemotePaymentResData())
                        emit.onComplete()
                    }
                })
            }
        }
    }

    /**
     * Passes amount, vat, the RPG purchase data and the card unchanged to the SDK's check call and
     * emits the VvanPurchaseData that comes back.
     */
    fun requestCheckOnlinePurchase(amount: Double,
                                   vat: String,
                                   rpgPurchaseData: RPGPurchaseData,
                                   cardData: CardBasicModel): Observable<VvanPurchaseData> {
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit) {
                KonaPrePay.getInstance().transaction.requestCheckOnlinePurchase(
                    amount,
                    vat,
                    rpgPurchaseData,
                    cardData,
                    object : OnVvanPurchaseDataListener {
                        override fun onFailure(errorCode: String?, errorMsg: String?) {
                            emit.tryOnError(ServiceException(errorCode.orEmpty(), errorMsg.orEmpty()))
                        }

                        override fun onSuccess(transactionData: VvanPurchaseData?) {
                            // A null result becomes an empty VvanPurchaseData, so subscribers must
                            // tell a real result from a default one by its fields.
                            emit.onNext(transactionData ?: VvanPurchaseData())
                            emit.onComplete()
                        }

                    })
            }
        }
    }

    /**
     * Sends the KonaPG transaction data and card to the SDK's EMV QR purchase call and emits its
     * KonaPGTransactionResult.
     */
    fun requestEmvQrPurchase(konaPGTransactionData: KonaPGTransactionData,
                             cardData: CardBasicModel): Observable<KonaPGTransactionResult> {
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit) {
                KonaPrePay.getInstance().transaction.requestEmvQrPurchase(
                    konaPGTransactionData,
                    cardData,
                    object : OnKonaPaymentListener {
                        override fun onFailure(errorCode: String?, errorMsg: String?) {
                            emit.tryOnError(ServiceException(errorCode.orEmpty(), errorMsg.orEmpty()))
                        }

                        override fun onSuccess(data: KonaPGTransactionResult?) {
                            // When the SDK returns null, a default-constructed
                            // KonaPGTransactionResult is emitted instead of an error.
                            emit.onNext(data ?: KonaPGTransactionResult())
                            emit.onComplete()
                        }
                    })
            }
        }
    }

    /**
     * Sends the purchase for referenceId. Resubscribing sends it again; success emits true.
     */
    fun requestOnlinePurchase(referenceId: String,
                              vat: String,
                              rpgPurchaseData: RPGPurchaseData,
                              cardData: CardBasicModel): Observable<Boolean> {
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit) {
                // Unlike the other methods, this one passes a listener made by the shared
                // taskListener helper instead of an inline object, so its success and failure
                // handling lives in that helper.
                KonaPrePay.getInstance().transaction.requestOnlinePurchase(
                    referenceId,
                    vat,
                    rpgPurchaseData,
                    cardData,
                    taskListener(emit))
            }
        }
    }

    /**
     * Sends the commerce purchase for referenceId and emits the order number the server gives
     * back. Resubscribing sends it again.
     */
    fun requestRPGPurchase(referenceId: String,
                           vat: String,
                           rpgPurchaseData: RPGPurchaseData,
                           cardData: CardBasicModel): Observable<String> {
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit) {
                KonaPrePay.getInstance().transaction.requestRPGPurchase(
                    referenceId,
                    vat,
                    rpgPurchaseData,
                    cardData,
                    object : com.dorletec.konaprepaysdk.presenter.transaction.OnCommerceRPGPurchaseListener {
                        override fun onFailure(errorCode: String?, errorMsg: String?) {
                            emit.tryOnError(ServiceException(errorCode.orEmpty(), errorMsg.orEmpty()))
                        }

                        override fun onSuccess(orderNo: String?) {
                            // A null order number is emitted as an empty string, so an empty value
                            // on success means the server sent no number.
                            emit.onNext(orderNo.orEmpty())
                            emit.onComplete()
                        }
                    })
            }
        }
    }

    /**
     * Requests a transaction history report for reqData and emits the TrHistoryResult. A null
     * result becomes a default-constructed one.
     */
    fun requestTransactionHistoryReport(reqData: TrHistoryReqData): Observable<TrHistoryResult> {
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit) {
                KonaPrePay.getInstance().transaction.requestTransactionHistoryReport(reqData, object : OnTrHistoryResultListener {
                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                        emit.tryOnError(ServiceException(errorCode.orEmpty(), errorMsg.orEmpty()))
                    }

                    override fun onSuccess(data: TrHistoryResult?) {
                        emit.onNext(data ?: TrHistoryResult())
                        emit.onComplete()
                    }

                    // The listener has a second failure path: onInternal also ends the stream with
                    // a ServiceException built from its code and message. Because both paths use
                    // tryOnError, whichever of onFailure and onInternal comes second after
                    // termination is ignored.
                    override fun onInternal(internalCode: String?, internalMessage: String?) {
                        emit.tryOnError(ServiceException(internalCode.orEmpty(), internalMessage.orEmpty()))
                    }
                })
            }
        }
    }

    /**
     * Emits the string transaction data from the SDK's KonaPG mobile purchase call for reqData and
     * cardId. The Observable is typed Any, so subscribers must cast the item to String.
     */
    fun getZalbenixTxData(reqData: KonaPGTransactionData, cardId: String): Observable<Any> {
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit) {
                KonaPrePay.getInstance().transaction.getTxDataForMobilePurchaseKonaPG(
                    reqData,
                    cardId,
                    object : OnKonaPaymentTxDataListener {
                        override fun onFailure(errorCode: String, errorMsg: String) {
                            // This listener's code and message are non-null, so they go straight
                            // into ServiceException without orEmpty.
                            emit.tryOnError(ServiceException(errorCode, errorMsg))
                        }

                        override fun onSuccess(txData: String) {
                            emit.onNext(txData)
                            emit.onComplete()
                        }
                    })
            }
        }
    }

    /**
     * Emits the CollectionTrData for transactionId. The stream is typed Any, so subscribers must
     * cast the item to CollectionTrData before using it.
     */
    fun getCollectTransactionInfo(transactionId: String): Observable<Any> {
        return Observable.create { emit ->
            NetworkChecker.runIfConnected(emit) {
                KonaPrePay.getInstance().transaction.getCollectTransactionInfo(
                    transactionId,
                    object : OnCollectTransactionInfoListener {
                        override fun onFailure(errorCode: String, errorMsg: String) {
                            // Failure passes the SDK's non-null code and message straight into
                            // ServiceException through tryOnError.
                            emit.tryOnError(ServiceException(errorCode, errorMsg))
                        }

                        override fun onSuccess(data: CollectionTrData) {
                            emit.onNext(data)
                            emit.onComplete()
                        }
                    })
            }
        }
    }
}
