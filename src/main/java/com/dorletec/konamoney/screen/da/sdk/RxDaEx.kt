/*
 * Wraps the KonaPrePay SDK's DA calls as RxJava Observables, with one public method per SDK
 * request. Each public method returns Observable.create, whose subscribe block hands its emitter
 * to a private companion helper. The helper builds the SDK request object, passes the user ID
 * through normalizeUserKaId, and turns the SDK listener callbacks into emitter calls. The query
 * helpers run inside NetworkChecker.runIfConnected and either emit one DaCreativeItemData or
 * DaCreativeListData and then complete, or signal a ServiceException. The counter, click and
 * approach helpers emit no items and complete whether the SDK reports success or failure. One
 * shared RxDaEx is kept in the companion, and tests can replace it through setMock and clearMock.
 */
package com.dorletec.konamoney.screen.da.sdk

import com.google.gson.Gson
import app.network2.NetworkChecker
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.supplement.ext.buildInventoryCode
import com.dorletec.konamoney.screen.supplement.ext.normalizeUserKaId
import com.dorletec.konaprepaysdk.KonaPrePay
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData
import com.dorletec.konaprepaysdk.model.data.DaCreativeListData
import com.dorletec.konaprepaysdk.model.data.DaCreativesIdReqData
import com.dorletec.konaprepaysdk.model.data.DaInventoryIdInfo
import com.dorletec.konaprepaysdk.model.data.DaInventoryListReqData
import com.dorletec.konaprepaysdk.model.data.DaInventoryReqData
import com.dorletec.konaprepaysdk.model.data.DaRepeatCntV2ReqData
import com.dorletec.konaprepaysdk.model.data.SupplementServiceApproachListData
import com.dorletec.konaprepaysdk.presenter.da.OnDaCreativeListListener
import com.dorletec.konaprepaysdk.presenter.da.OnDaCreativeListener
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import service.error.ServiceException

/**
 * KonaMoney DA RxJava 확장
 */
class RxDaEx (){
    /**
     * The helpers here are private functions that take everything they need as parameters, so the
     * only state shared across calls is the singleton field.
     */
    companion object {
        /**
         * Stays null until the first getInstance call, and becomes null again after clearMock.
         */
        private var instance : RxDaEx? = null

        /**
         * Creates the instance on the first call and returns that same object afterwards, unless
         * setMock has stored a different one.
         */
        fun getInstance(): RxDaEx {
            if(instance == null){
                instance = RxDaEx()
            }
            return instance!!
        }

        /**
         * Stores the given object so every later getInstance call returns it until clearMock runs;
         * the same object is also returned here.
         */
        fun setMock(isMock: RxDaEx): RxDaEx {
            instance = isMock
            return instance!!
        }

        /**
         * Drops the stored object, so the next getInstance call builds a fresh RxDaEx instead of
         * returning the mock.
         */
        fun clearMock() {
            instance = null
        }

        /**
         * emit increase da repeat count v2
         */
        private fun emitIncreaseDaRepeatCntV2(
            reqCreativesIdList: List<String>,
            userKa: String,
            emit: ObservableEmitter<Any>,
        ) {
            // Sends the whole ID list in one request, while emitIncreaseDaRepeatCnt sends a single
            // creativesId.
            val props = DaRepeatCntV2ReqData()
            props.creativesIdList = reqCreativesIdList
            props.userKa = normalizeUserKaId(userKa)
            KonaPrePay.getInstance().da.increaseDaRepeatCntV2(
                props,
                object : OnTaskFinishListener {
                    // The failure is swallowed: the error code and message are discarded and the
                    // stream completes just as on success. A subscriber therefore never receives
                    // onError and cannot tell the two outcomes apart.
                    override fun onFailure(errorCode: String, errorMsg: String) {
                        emit.onComplete()
                    }

                    override fun onSuccess() {
                        emit.onComplete()
                    }
                })
        }

        /**
         * emit update supplement service approach
         */
        private fun emitUpdateSupplementServiceApproach(
            reqData: SupplementServiceApproachListData,
            emit: ObservableEmitter<Any>
        ) {
            // reqData goes to the SDK exactly as the caller built it; unlike the other helpers, no
            // user ID is normalized here.
            KonaPrePay.getInstance().da.updateSupplementServiceApproach(
                reqData,
                object : OnTaskFinishListener {
                override fun onFailure(errorCode: String, errorMsg: String) {
                    emit.onComplete()
                }

                override fun onSuccess() {
                    emit.onComplete()
                }
            })
        }

        /**
         * emit da creative click
         */
        private fun emitClickDaCreative(
            creativesId: String,
            userKa: String,
            emit: ObservableEmitter<Any>,
        ) {
            val props = DaCreativesIdReqData()
            props.creativesId = creativesId
            props.userKa = normalizeUserKaId(userKa)
            // Calls clickDaCreative, whereas emitClickDaSubject sends the same request shape to
            // getDaClicked.
            KonaPrePay.getInstance().da.clickDaCreative(
                props,
                object : OnTaskFinishListener {
                    override fun onFailure(errorCode: String, errorMsg: String) {
                        emit.onComplete()
                    }

                    override fun onSuccess() {
                        emit.onComplete()
                    }
                })
        }

        /**
         * emit da subject click
         */
        private fun emitClickDaSubject(
            creativesId: String,
            userKa: String,
            emit: ObservableEmitter<Any>,
        ) {
            val props = DaCreativesIdReqData()
            props.creativesId = creativesId
            props.userKa = normalizeUserKaId(userKa)
            // This is the only helper that calls getDaClicked; it is exposed publicly as
            // clickDaSubject.
            KonaPrePay.getInstance().da.getDaClicked(props, object : OnTaskFinishListener {
                override fun onFailure(errorCode: String, errorMsg: String) {
                    emit.onComplete()
                }

                override fun onSuccess() {
                    emit.onComplete()
                }
            })
        }

        /**
         * emit da initial inventory
         */
        private fun emitDaInitialInventory(
            inventoryId: String,
            exposeCountType: String,
            userKa: String,
            emit: ObservableEmitter<DaCreativeItemData>,
        ) {
            // The request is built and sent only inside the runIfConnected block, which also
            // receives the emitter; NetworkChecker decides what the subscriber sees when the block
            // does not run.
            NetworkChecker.runIfConnected(emit) {
                val props = DaInventoryReqData()
                props.inventoryId = inventoryId
                props.exposeCountType = exposeCountType
                props.userKa = normalizeUserKaId(userKa)
                KonaPrePay.getInstance().da.getDaInitialInventory(props,
                    object : OnDaCreativeListener {
                        override fun onFailure(errorCode: String, errorMsg: String) {
                            // The check is exact string equality against two codes built with an
                            // empty second argument. Any inventoryId that differs from both
                            // strings takes the error branch.
                            if (inventoryId == buildInventoryCode(DAInventoryId.USAGE_CARD_TOP_1, "") ||
                                inventoryId == buildInventoryCode(DAInventoryId.USAGE_USERCASH_TOP_1, "")
                            ) {
                                // 지정된 재고 ID는 실패해도 빈 데이터로 성공 상태를 반환합니다.
                                emit.onNext(DaCreativeItemData())
                                emit.onComplete()
                            } else {
                                // tryOnError delivers the error only while the subscriber is still
                                // attached; after disposal it returns false instead of sending the
                                // error to RxJava's global error handler.
                                emit.tryOnError(ServiceException(errorCode, errorMsg))
                            }
                        }

                        override fun onSuccess(data: DaCreativeItemData?) {
                            // data.let runs even when data is null, because it is not ?.let; the
                            // null-safe accesses inside are what skip the title copy for a null
                            // response.
                            data.let {
                                val inventoryExposeinfo = data?.inventoryExposeInfo
                                // Copies the inventory's expose title onto every creative, using
                                // "" when that title is null. For example, title "Top" with three
                                // creatives sets all three titles to "Top". When there is no
                                // inventoryExposeInfo, the creatives keep their own titles.
                                if (inventoryExposeinfo != null) {
                                    data?.creativesInfoList?.forEach { creativesinfo ->
                                        val title = inventoryExposeinfo.title
                                        if (title != null) {
                                            creativesinfo.title = title
                                        } else {
                                            creativesinfo.title = ""
                                        }
                                    }
                                }
                            }
                            // A null response is replaced by an empty DaCreativeItemData, so the
                            // subscriber gets exactly one non-null item before completion.
                            emit.onNext(data ?: DaCreativeItemData())
                            emit.onComplete()
                        }
                    })
            }
        }

        /**
         * emit da initial inventory list
         */
        private fun emitDaInitialInventoryList(
            inventoryList: List<DaInventoryIdInfo>,
            userKa: String,
            emit: ObservableEmitter<DaCreativeListData>
        ) {
            NetworkChecker.runIfConnected(emit) {
                val props = DaInventoryListReqData().apply {
                    // The inventory list reaches the SDK as a JSON string produced by Gson rather
                    // than as a list object; a two-element list becomes one JSON array string.
                    this.inventoryList = Gson().toJson(inventoryList)
                    this.userKa = normalizeUserKaId(userKa)
                }
                KonaPrePay.getInstance().da.getDaInitialInventoryList(props,
                    object : OnDaCreativeListListener {
                        // There is no empty-data fallback here; every SDK failure ends the stream
                        // with a ServiceException.
                        override fun onFailure(errorCode: String, errorMsg: String) {
                            emit.tryOnError(ServiceException(errorCode, errorMsg))
                        }

                        // The list is emitted as the SDK returns it, with no title copying and no
                        // null replacement.
                        override fun onSuccess(list: DaCreativeListData) {
                            emit.onNext(list)
                            emit.onComplete()
                        }
                    })
            }
        }

        /**
         * emit da initial inventory page (page size 10)
         */
        private fun emitDaInitialInventoryPage(
            inventoryId: String,
            exposeCountType: String,
            userKa: String,
            pageNo: Int,
            emit: ObservableEmitter<DaCreativeItemData>
        ) {
            NetworkChecker.runIfConnected(emit) {
                val props = DaInventoryReqData()
                props.inventoryId = inventoryId
                props.exposeCountType = exposeCountType
                props.userKa = normalizeUserKaId(userKa)
                // The request takes the page number as a string. pageNo is not range-checked, so 0
                // or negative values are sent as they are.
                props.pageNo = pageNo.toString()
                // The page size is fixed at 10, and callers cannot change it.
                props.pageSize = 10
                // Uses the same SDK call as emitDaInitialInventory and differs only in the paging
                // fields. No inventory code gets the empty-data fallback on failure here.
                KonaPrePay.getInstance().da.getDaInitialInventory(props,
                    object : OnDaCreativeListener {
                        override fun onFailure(errorCode: String, errorMsg: String) {
                            emit.tryOnError(ServiceException(errorCode, errorMsg))
                        }

                        // Applies the same title copy and null replacement as
                        // emitDaInitialInventory's onSuccess.
                        override fun onSuccess(data: DaCreativeItemData?) {
                            data.let {
                                val inventoryExposeinfo = data?.inventoryExposeInfo
                                if (inventoryExposeinfo != null) {
                                    data?.creativesInfoList?.forEach { creativesinfo ->
                                        val title = inventoryExposeinfo.title
                                        if (title != null) {
                                            creativesinfo.title = title
                                        } else {
                                            creativesinfo.title = ""
                                        }
                                    }
                                }
                            }
                            emit.onNext(data ?: DaCreativeItemData())
                            emit.onComplete()
                        }
                    })
            }
        }

        /**
         * emit da inventory list
         */
        private fun emitDaInventoryList(
            inventoryId: String,
            userKa: String,
            emit: ObservableEmitter<DaCreativeItemData>
        ) {
            NetworkChecker.runIfConnected(emit) {
                // No exposeCountType is set on this request, unlike the two initial-inventory
                // queries.
                val props = DaInventoryReqData()
                props.inventoryId = inventoryId
                props.userKa = normalizeUserKaId(userKa)
                // The response is handled like the paged query: failures go through tryOnError,
                // titles are copied from inventoryExposeInfo, and null data becomes an empty item.
                KonaPrePay.getInstance().da.getDaInventoryList(props, object : OnDaCreativeListener {
                    override fun onFailure(errorCode: String, errorMsg: String) {
                        emit.tryOnError(ServiceException(errorCode, errorMsg))
                    }

                    override fun onSuccess(data: DaCreativeItemData?) {
                        data.let {
                            val inventoryExposeinfo = data?.inventoryExposeInfo
                            if (inventoryExposeinfo != null) {
                                data?.creativesInfoList?.forEach { creativesinfo ->
                                    val title = inventoryExposeinfo.title
                                    if (title != null) {
                                        creativesinfo.title = title
                                    } else {
                                        creativesinfo.title = ""
                                    }
                                }
                            }
                        }
                        emit.onNext(data ?: DaCreativeItemData())
                        emit.onComplete()
                    }
                })
            }
        }

        /**
         * emit increase da repeat count
         */
        private fun emitIncreaseDaRepeatCnt(
            creativesId: String,
            userKa: String,
            emit: ObservableEmitter<Any>,
        ) {
            val props = DaCreativesIdReqData()
            props.creativesId = creativesId
            props.userKa = normalizeUserKaId(userKa)
            // This is the single-creative counterpart of emitIncreaseDaRepeatCntV2. Like every
            // Observable<Any> helper here, it sends the request without going through
            // NetworkChecker.
            KonaPrePay.getInstance().da.increaseDaRepeatCnt(props, object : OnTaskFinishListener {
                override fun onFailure(errorCode: String, errorMsg: String) {
                    emit.onComplete()
                }

                override fun onSuccess() {
                    emit.onComplete()
                }
            })
        }
    }

    /**
     * da 초기 재고 조회
     * @param inventoryId 인벤토리ID
     * @param exposeCountType 노출 카운트 유형
     * @param userKa
     */
    fun getDaInitialInventory(inventoryId: String, exposeCountType : String, userKa: String): Observable<DaCreativeItemData> {
        // Observable.create is cold: each subscription sends a new request, and nothing is sent
        // until something subscribes.
        return Observable.create { emit ->
            emitDaInitialInventory(inventoryId, exposeCountType, userKa, emit)
        }
    }

    /**
     * da 초기 재고 목록 조회
     * @param inventoryList
     * @param userKa
     */
    fun getDaInitialInventoryList(inventoryList: List<DaInventoryIdInfo>, userKa: String): Observable<DaCreativeListData> {
        // Emits one DaCreativeListData on success.
        return Observable.create { emit ->
            emitDaInitialInventoryList(inventoryList, userKa, emit)
        }
    }

    /**
     * da 초기 재고 페이지 조회
     * @param inventoryId 인벤토리ID
     * @param exposeCountType 노출 카운트 유형
     * @param userKa
     * @param pageNo
     */
    fun getDaInitialInventoryPage(inventoryId: String, exposeCountType : String, userKa: String,pageNo : Int): Observable<DaCreativeItemData> {
        // The Observable keeps no page cursor; callers fetch another page by calling again with a
        // new pageNo.
        return Observable.create { emit ->
            emitDaInitialInventoryPage(inventoryId, exposeCountType, userKa, pageNo, emit)
        }
    }

    /**
     * da 재고 목록 조회
     * @param inventoryId
     */
    fun getDaInventoryList(inventoryId: String, userKa: String): Observable<DaCreativeItemData> {
        // Emits one DaCreativeItemData per subscription, which is empty when the SDK returns null.
        return Observable.create { emit ->
            emitDaInventoryList(inventoryId, userKa, emit)
        }
    }

    /**
     * da 반복 카운트 증가
     * @param creativesId 해당 요소 CId
     */
    fun increaseDaRepeatCnt(creativesId: String, userKa: String): Observable<Any> {
        // Emits no items; completion tells the subscriber only that the SDK call returned, never
        // whether it succeeded.
        return Observable.create { emit ->
            emitIncreaseDaRepeatCnt(creativesId, userKa, emit)
        }
    }

    /**
     * da 반복 카운트 증가
     * @param reqCreativesIdList creativesIdList
     */
    fun increaseDaRepeatCntV2(reqCreativesIdList: List<String>, userKa: String): Observable<Any> {
        // The list, including an empty one, is passed to the SDK without any check here.
        return Observable.create { emit ->
            emitIncreaseDaRepeatCntV2(reqCreativesIdList, userKa, emit)
        }
    }

    /**
     * da 주제 클릭
     * @param creativesId 해당 요소 CId
     */
    fun clickDaSubject(creativesId: String, userKa: String): Observable<Any> {
        // Reports the click through the SDK's getDaClicked call and completes whatever the result.
        return Observable.create { emit ->
            emitClickDaSubject(creativesId, userKa, emit)
        }
    }

    /**
     * da 클릭
     * @param creativesId 해당 요소 CId
     */
    fun clickDaCreative(creativesId: String, userKa: String): Observable<Any> {
        // Reports the click through the SDK's clickDaCreative call and completes whatever the
        // result.
        return Observable.create { emit ->
            emitClickDaCreative(creativesId, userKa, emit)
        }
    }

    /**
     * update supplement service approach
     * @param reqData
     */
    fun updateSupplementServiceApproach(reqData: SupplementServiceApproachListData): Observable<Any> {
        // Completes once the SDK answers, with no item and no error, whether the update succeeded
        // or failed.
        return Observable.create { emit ->
            emitUpdateSupplementServiceApproach(reqData, emit)
        }
    }
}
