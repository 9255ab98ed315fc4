/*
 * Presenter for the remote-payment merchant screen that fetches region lists, merchant pages,
 * payable cards and optional terms from several Rx services and hands the results to the screen's
 * view or to caller-supplied callbacks. Every request subscribes on the io scheduler, observes on
 * the main thread and is added to one CompositeDisposable, so detachView cancels whatever is still
 * running. The paging fields are shared only by getMerchantList, which needs a first call with
 * isNew true before later pages load. On a ServiceException, each method hands handleNetworkError
 * a lambda that calls itself again with the same arguments.
 */
package com.dorletec.konamoney.screen.integrationpay.payremotemerchant

import android.app.Activity
import com.google.android.gms.maps.model.LatLng
import com.dorletec.konamoney.data.Op2PayableMerchantRoot
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.Tuple5
import com.dorletec.konamoney.data.Tuple7
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.payable.PayableMerchantEupMyunDongRoot
import com.dorletec.konamoney.data.payable.PayableMerchantSiGunGuRoot
import com.dorletec.konamoney.data.tbos.Op2PayableMerchantReqData
import com.dorletec.konamoney.data.tbos.PayableMerchantReqData
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.observable.network.payable.RxPayableMerchant
import com.dorletec.konamoney.screen.integrationpay.contract.IntegrationPayContract
import com.dorletec.konamoney.screen.integrationpay.payremotemerchant.contract.PayRemoteMerchantContract
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantLatLngData
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.sdk.cardservice.RxCardServiceEx
import com.dorletec.konamoney.sdk.portal.RxPortalEx
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.MerchantType
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData
import com.dorletec.konaprepaysdk.model.data.MerchantByRemotePaymentData
import com.dorletec.konaprepaysdk.model.data.MerchantListByRemotePaymentReqData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import com.dorletec.konaprepaysdk.model.data.RPGPurchaseData
import apptag.MerchantCategory
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Takes the parent view for the loading dialog and error handling, and the screen view for
 * delivering merchant data.
 */
class PayRemoteMerchantPresenter(
    private val parentView: IntegrationPayContract.View,
    private val view: PayRemoteMerchantContract.View
) : PayRemoteMerchantContract.Presenter {

    /**
     * parentView must also be an Activity, or the first access fails with a ClassCastException.
     */
    private val activity: Activity
        get() = parentView as Activity

    /**
     * Once detachView has disposed this container, RxJava disposes any later add at once, so
     * requests made after detaching are cancelled immediately.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Page count from the last merchant response; 0 until the first page arrives.
     */
    private var totalPage: Int = 0
    /**
     * 1-based number of the next page to request; it is incremented only after a page succeeds.
     */
    private var currentPage: Int = 1
    /**
     * Returned by each merchant page and sent with the next request, so pages continue from where
     * the last one ended.
     */
    private var sortValues: ArrayList<String>? = arrayListOf()

    override fun detachView() {
        disposables.dispose()
    }

    /**
     * Loads the eup-myun-dong list for one si-gun-gu and passes it to func; any failure also calls
     * view.error before the retry handling.
     */
    override fun getEupMyunDong(
        kaId: String,
        siGunGu: String,
        func: (PayableMerchantEupMyunDongRoot.PayableMerchantEupMyunDong) -> Unit
    ) {
        parentView.showLoadingDialog(true)
        disposables.add(
            RxPayableMerchant.getInstance().getEupMyunDong(activity, kaId, siGunGu)
            .cast(PayableMerchantEupMyunDongRoot.PayableMerchantEupMyunDong::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { parentView.showLoadingDialog(false) }
            .subscribe({
                func(it)
            }) { ex ->
                view.error()
                if (ex is ServiceException)
                    Triple(activity, ex, parentView).handleNetworkError {
                        getEupMyunDong(kaId, siGunGu, func)
                    }
            }
        )
    }

    /**
     * Combines five lookups and two dependent ones into a single Tuple7 for the view's first
     * render.
     */
    override fun getInitData(
        kaId: String,
        latLng: PayableMerchantReqData.PayableLatLng,
        reqData: MerchantListByRemotePaymentReqData
    ) {
        // Written inside flatMap and read again in the success handler to restore the
        // remote-payment order of the merchants returned later.
        var konaMctIds: ArrayList<String>? = null
        parentView.showLoadingDialog(true)
        // These five sources run in parallel under zip below; none starts until the zip is
        // subscribed.
        val kaList = RxPortalEx.getInstance().getKaList(activity)
        val kaSettings = RxDda.get().getKaSettings(kaId)
        val siGunGu = RxPayableMerchant.getInstance().getSiGunGu(activity, kaId)
            .cast(PayableMerchantSiGunGuRoot.PayableMerchantSiGunGu::class.java)
        val isVisible = RxDda.get().getServiceStatusForKa(MerchantCategory.PAYMENT_MERCHANT_OPEN_PLATFORM_2_0, kaId)
        val remotePayment = RxCardServiceEx.instance.getMerchantsByRemotePayment(reqData)

        // Zip emits once all five sources have emitted, pairing their values by position.
        disposables.add(
            Observable.zip(kaList, kaSettings, siGunGu, isVisible, remotePayment) { first, second, third, fourth, fifth ->
                Tuple5(first, second, third, fourth, fifth)
            }.flatMap { response ->
                val op2MerchantList: Observable<Op2PayableMerchantRoot> = if (
                    response.fourth.tagInfos.any { it.mcTypeTgCd == "RP" }
                    && response.fifth.data != null
                    && response.fifth.pageInfo.totalElements != 0
                    ) {
                    // Only the first five remote-payment merchant ids are looked up.
                    konaMctIds = ArrayList((response.fifth.data as MutableList<MerchantByRemotePaymentData>).take(5).map {
                        it.merchantId
                    })
                    // This lookup runs only when the visibility result has a tag with code "RP"
                    // and the remote-payment page is non-empty; otherwise an empty root is used.
                    RxDda.get().getOp2PayableMerchants(
                        Op2PayableMerchantReqData(
                            KaList().apply { this.kaId = kaId },
                            konaMctIds = konaMctIds ?: ArrayList()
                        )
                    )
                } else Observable.just(Op2PayableMerchantRoot())

                // The eup-myun-dong list is fetched only when there is exactly one si-gun-gu,
                // using that entry's name.
                val eupMyunDongList =
                    if (
                        !response.third.siGunGuList.isNullOrEmpty()
                        && (response.third.siGunGuList ?: listOf()).size == 1
                    )
                        RxPayableMerchant.getInstance().getEupMyunDong(activity, kaId, response.third.siGunGuList?.firstOrNull()?.siGunGuNm ?: "")
                            .cast(PayableMerchantEupMyunDongRoot.PayableMerchantEupMyunDong::class.java)
                    else //읍면동이 존재하지 않을 경우에 해당
                        Observable.just(PayableMerchantEupMyunDongRoot.PayableMerchantEupMyunDong())

                // Both dependent results are needed before the tuple can be built, so they are
                // zipped as well.
                Observable.zip(
                    op2MerchantList,
                    eupMyunDongList
                ) { op2, payList ->
                    Pair(op2, payList)
                }.map {
                    // Slot order differs from Tuple5: the eup-myun-dong list goes in fourth, which
                    // pushes visibility and remote payment to fifth and sixth, and the merchant
                    // lookup goes in seventh.
                    return@map Tuple7(
                        response.first,
                        response.second,
                        response.third,
                        it.second,
                        response.fourth,
                        response.fifth,
                        it.first
                    )
                }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {  }
            .subscribe({
                view.getInitData(
                    setLatLng = latLng, initData = it.apply {
                        // Reorders the merchants to match the remote-payment order in konaMctIds.
                        seventh.payableMcts = seventh.payableMcts?.sortedWith(
                            compareBy {
                                // With ids [A,B,C] and merchants [C,X,A] the keys are 2, -1 and 0,
                                // giving X, A, C, because ids that are not found get -1 and sort
                                // first. If konaMctIds is null every key is null and the stable
                                // sort keeps the original order.
                                konaMctIds?.indexOf(it.konaMctId)
                            })?.toMutableList()
                    }
                )
            }) { ex ->
                if (ex is ServiceException)
                    Triple(activity, ex, parentView).handleNetworkError {
                        getInitData(kaId, latLng, reqData)
                    }
            }
        )
    }

    /**
     * A lighter version of getInitData that fetches only the remote-payment page and its matching
     * merchants.
     */
    override fun getInitDataOnlyMerchant(kaId: String, anyTag: Boolean, latLng: PayableMerchantReqData.PayableLatLng?, reqData: MerchantListByRemotePaymentReqData) {
        var konaMctIds: ArrayList<String>? = null
        parentView.showLoadingDialog(true)
        // When anyTag is false, no request is made and the view gets an empty page info and an
        // empty merchant root at once.
        if (anyTag) {
            disposables.add(
                RxCardServiceEx.instance.getMerchantsByRemotePayment(reqData)
                    .flatMap { remotePayment ->
                        val op2MerchantList: Observable<Op2PayableMerchantRoot> = if (
                            remotePayment.data != null && remotePayment.pageInfo.totalElements != 0
                        ) {
                            // As in getInitData, only the first five merchant ids are used, and
                            // the same list later sets the sort order.
                            konaMctIds = ArrayList((remotePayment.data as MutableList<MerchantByRemotePaymentData>).take(5).map {
                                it.merchantId
                            })
                            // Requests page 1 explicitly, because this is an initial load.
                            RxDda.get().getOp2PayableMerchants(
                                Op2PayableMerchantReqData(
                                    KaList().apply { this.kaId = kaId },
                                    pageNum = 1,
                                    konaMctIds = konaMctIds ?: ArrayList()
                                )
                            )
                        } else Observable.just(Op2PayableMerchantRoot())

                        op2MerchantList.map {
                            return@map Pair(
                                remotePayment,
                                it
                            )
                        }
                    }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach {  }
                    .subscribe({
                        // The Pair holds the remote-payment page first and the merchant root
                        // second.
                        view.getInitDataOnlyMerchant(
                            setLatLng = latLng, initData = it.apply {
                                // Same ordering as in getInitData: ids not in konaMctIds sort
                                // first, and the rest follow their remote-payment order.
                                second.payableMcts = second.payableMcts?.sortedWith(
                                    compareBy {
                                        konaMctIds?.indexOf(it.konaMctId)
                                    })?.toMutableList()
                            }
                        )
                    }) { ex ->
                        if (ex is ServiceException)
                            Triple(activity, ex, parentView).handleNetworkError {
                                getInitDataOnlyMerchant(kaId, anyTag, latLng, reqData)
                            }
                    }
            )
        } else view.getInitDataOnlyMerchant(latLng, Pair(PageInfoData(), Op2PayableMerchantRoot()))
    }

    /**
     * Loads the next merchant page into func, or page 1 after a reset when isNew is true; size is
     * not read here.
     */
    override fun getMerchantList(
        isNew: Boolean,
        size: Int,
        reqData: PayableMerchantReqData,
        func: (Op2PayableMerchantRoot) -> Unit
    ) {
        // If totalPage is 3, the calls run with currentPage 1, 2 and 3, and after the third
        // success 4-1<3 is false, so further calls do nothing. Before any fetch, 0<0 blocks every
        // call unless isNew is true.
        if (isNew || currentPage - 1 < totalPage) {
            // Resetting all three fields starts the list over without the previous page's
            // sortValues.
            if (isNew) {
                currentPage = 1
                totalPage = 0
                sortValues = arrayListOf()
            }
            parentView.showLoadingDialog(true)

            val list: Observable<Op2PayableMerchantRoot> =
                // Without a remote tag there is nothing to look up
                if (reqData.remoteTagId.isEmpty())
                    Observable.just(Op2PayableMerchantRoot())
                else
                    RxDda.get().getOp2PayableMerchants(
                        Op2PayableMerchantReqData(
                            KaList().apply { kaId = reqData.kaId },
                            latLngData = MainOp2MerchantLatLngData(
                                MainOp2MerchantLatLngData.LatLngType.MINE,
                                LatLng(
                                    reqData.payableLatLng?.latitude ?: 0.0,
                                    reqData.payableLatLng?.longitude ?: 0.0
                                )
                            ),
                            bizType = reqData.bizType,
                            tagIds = reqData.tagIds,
                            siDoGunGuName = reqData.siDoGunGuName,
                            locationNm = reqData.locationNm,
                            searchKey = reqData.searchKey,
                            remoteTagId = reqData.remoteTagId,
                            pageNum = currentPage,
                            sortValues = sortValues ?: arrayListOf()
                        )
                    )

            // A retry passes the original isNew, so retrying a new search resets paging again.
            disposables.add(
                list
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                parentView.showLoadingDialog(false)
            }.subscribe({
                // Paging state changes only after a success, so a failed page is requested again
                // on the next call.
                currentPage++
                totalPage = it.totalPage.toInt()
                // These values feed the next request's sortValues; if they are null, the next
                // request sends an empty list.
                sortValues = it.sortValues
                func(it)
            }) { ex ->
                if (ex is ServiceException)
                    Triple(activity, ex, parentView).handleNetworkError {
                        getMerchantList(isNew, size, reqData, func)
                    }
            }
            )
        }
    }

    /**
     * Fetches the cards that can pay the given merchant and keeps only those usable for remote
     * payment.
     */
    override fun getRemotePayableCardList(merchantId: String, func: (List<MerchantAvailableCardData>, RPGPurchaseData) -> Unit) {
        parentView.showLoadingDialog(true)
        // Passed back to func together with the cards, so the caller receives the same merchantId
        // and KONA_ONLINE type.
        val data = RPGPurchaseData().apply {
            this.merchantId = merchantId
            this.merchantType = MerchantType.KONA_ONLINE
        }
        disposables.add(
            RxCardServiceEx.instance.getRemotePayableCards(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    parentView.showLoadingDialog(false)
                }
                .subscribe({
                    // A card is kept only if it is not BASIC, is ACTIVE and allows non-contact
                    // payment; an empty result still calls func.
                    func(
                        it.filter { item ->
                            item.prepaidType != PrepaidServiceType.BASIC
                            && item.cardStatus == CardStatus.ACTIVE
                            && item.isNonContactPay
                        }.toMutableList(),
                        data
                    )
                }) { ex ->
                    if (ex is ServiceException)
                        Triple(activity, ex, parentView).handleNetworkError {
                            getRemotePayableCardList(merchantId, func)
                        }
                }
        )
    }

    /**
     * Loads the store-locator agreement policies and keeps only the optional ones.
     */
    override fun getTermsList(func: (List<PolicyData>) -> Unit) {
        parentView.showLoadingDialog(true)
        disposables.add(
            RxAccountEx.getInstance().getAcceptedRegistrationPolicy(
                PolicyReqData().apply {
                    // All action types are requested for this view position, and filtering happens
                    // on the client.
                    viewPositionType = ServiceCodeType.AGREE_STORE_LOCATOR.type
                    actionType = Policy.ActionType.ALL
                }
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                parentView.showLoadingDialog(false)
            }.subscribe({
                // Required policies are dropped, so func receives only those with
                // Policy.Required.OPTIONAL.
                func(
                    it.filter { item ->
                        item.required == Policy.Required.OPTIONAL
                    }.toMutableList()
                )
            }) { ex ->
                if (ex is ServiceException)
                    Triple(activity, ex, parentView).handleNetworkError {
                        getTermsList(func)
                    }
            }
        )
    }

    /**
     * Accepts every policy in list on the server and calls func when the update succeeds.
     */
    override fun updatePolicy(list: List<PolicyData>, func: () -> Unit) {
        // This changes the caller's PolicyData objects before the request, so they stay marked
        // accepted even if the update fails.
        list.forEach { item ->
            item.accepted = true
        }
        // A copy of the list is sent as an ArrayList, but the items inside it are the same
        // objects.
        parentView.showLoadingDialog(true)
        disposables.add(
            RxAccountEx.getInstance().updateTermsAndConditionsList(ArrayList(list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    parentView.showLoadingDialog(false)
                }.subscribe({
                    func()
                }) { ex ->
                    if (ex is ServiceException)
                        // The retry reuses the same list, whose items are already marked accepted.
                        Triple(activity, ex, parentView).handleNetworkError {
                            updatePolicy(list, func)
                        }
                }
        )
    }
}
