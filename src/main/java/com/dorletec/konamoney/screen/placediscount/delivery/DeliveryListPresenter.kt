/*
 * Drives a delivery merchant list screen. It loads banner creatives, the category list and pages
 * of merchants through Rx calls that run on the io scheduler and deliver on the main thread, then
 * passes the results to the view. Every subscription goes into one CompositeDisposable, which
 * detachView disposes. Merchant loading moves through phases kept in presenter fields: open
 * merchants without priority, then up to two priority categories, then closed merchants, with each
 * phase starting again at page 1. Rows of every kind build up in merchantItems, the whole list is
 * handed to the view after each response, and a short page leads straight into the next phase.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import android.app.Activity
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserReqData
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.da.enums.DAInventoryId
import com.dorletec.konamoney.screen.supplement.ext.buildInventoryCode
import com.dorletec.konamoney.screen.da.sdk.RxDaEx
import com.dorletec.konamoney.screen.main.MainBasePresenter
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryListContract
import com.dorletec.konamoney.screen.placediscount.delivery.data.DeliveryMerchantListData
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konaprepaysdk.enums.DaExposeCountType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The view passed in must also be an Activity, because the activity property casts it and uses the
 * result for the maintenance error handling.
 */
class DeliveryListPresenter(view: DeliveryListContract.View) : MainBasePresenter(), DeliveryListContract.Presenter {

    private var view: DeliveryListContract.View = view
    private val disposables = CompositeDisposable()
    /**
     * Holds the typed rows shown by the list: HEADER, EMPTY_MERCHANT, CHAIN_TITLE, CHAIN_TITLE_1
     * or CHAIN_TITLE_2, CHAIN, MERCHANT and CHAIN_BOTTOM. It is cleared only on a fresh load.
     */
    private val merchantItems: ArrayList<DeliveryMerchantListData> = ArrayList()

    /**
     * Page number within the current phase, starting at 1. It is set back to 1 on refresh, on a
     * fresh load and on every phase change, and it grows by one after each successful response.
     */
    private var pageNum: Int = 1
    /**
     * Holds the sortValues from the last response, which are sent with the next page request. They
     * are cleared whenever page 1 is requested.
     */
    private var sortValues: MutableList<String>? = ArrayList()

    private val activity: Activity
        get() = view as Activity

    override fun detachView() {
        // Once the composite is disposed, any disposable added to it later is disposed at once, so
        // requests issued after detach deliver nothing.
        disposables.dispose()
    }

    /**
     * Given to the HEADER row each time the list is rebuilt.
     */
    private var merchantList: List<DaCreativeInfo>? = null

    private var totalCount: Long = 0

    override fun refreshList() {
        // Resets only the page counter; the phase fields and rows stay as they are until
        // getMerchantList is called with a null pagnation.
        pageNum = 1
    }

    override fun getBanner(kaId: String) {
        var observable = RxDaEx.getInstance()
                .getDaInitialInventory(buildInventoryCode(DAInventoryId.DELIVERY_LIST, ""), DaExposeCountType.ONLY_FIRST.type, kaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        var disposable = observable.subscribe(
                { response ->
                    view.getBanner(response.creativesInfoList)
                },
                { e ->
                    if (e is ServiceException) {
                        // The view gets an empty banner list only when handleMaintenanceError
                        // returns false. Errors that are not a ServiceException produce no view
                        // callback at all.
                        if (!KonaNetworkUtil.handleMaintenanceError(activity, e.errorCode, e.errorMessage)) {
                            view.getBanner(ArrayList<DaCreativeInfo>())
                        }
                    }
                })
        disposables.add(disposable)
    }

    override fun getCategory(kaId: String, network: Boolean) {
        // doOnEach below hides the dialog on any notification, so it closes on errors as well as
        // on success.
        view.showLoadingDialog(true)
        var observable = RxDeliveryEx.getInstance().getCategoryList(activity, kaId, network)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        var disposable = observable
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                        { response ->
                            if (response.categories.size > 1) {
                                // Sorts the category list in place by sortId, so the view receives
                                // them in ascending sortId order.
                                response.categories.sortBy {
                                    it.sortId
                                }
                            }
                            view.getCategory(response.categories as ArrayList<DeliveryCategory>)
                        },
                        { e ->
                            if (e is ServiceException) {
                                KonaNetworkUtil.handleMaintenanceError(activity, e.errorCode, e.errorMessage)
                            }
                        })
        disposables.add(disposable)
    }

    private var categoryCode: String? = null
    private var priority: Int? = null
    /**
     * Value that reachedEnd takes when the phases move to CLOSE. A fresh load sets it to false.
     */
    private var endBase: Boolean = false
    /**
     * Once true, every later call still writes the paging fields into reqData but returns before
     * making a request.
     */
    private var reachedEnd: Boolean = false

    private var orderStatus: STATUS = STATUS.OPEN
    /**
     * N while a priority category is being fetched and Y otherwise. It is sent as the request's
     * relatedCateUseYn.
     */
    private var relatedCateUseYn: YnStatus = YnStatus.Y

    override fun getMerchantList(reqData: DeliveryMerchantListForUserReqData, pagnation: Boolean?, resetByCate: Boolean) {
        // A null pagnation means a fresh load: the list is rebuilt with just the HEADER row and
        // shown straight away, before the first page arrives.
        if (pagnation == null) {
            // reset
            pageNum = 1
            merchantItems.clear()
            DeliveryMerchantListData(DeliveryMerchantListData.TYPE.HEADER.toString(), DeliveryMerchantListData.TYPE.HEADER, null, merchantList, reqData)
                    .apply {
                        merchantItems.add(this)
                    }

            orderStatus = STATUS.OPEN
            categoryCode = null
            priority = null
            relatedCateUseYn = YnStatus.Y
            reachedEnd = false
            endBase = false
            view.getMerchantData(merchantItems, "")
        }

        // Phase change. OPEN with no priority moves to priority 1 when prityCate1 is set, and
        // priority 1 moves to priority 2 when prityCate2 is set. Any other state moves to CLOSE,
        // and reachedEnd is copied from endBase.
        if (resetByCate || priority != null) {
            // reset
            pageNum = 1
            // This runs for a fresh load when resetByCate is true, so that first request skips the
            // unprioritised open phase. It also runs for any call made while a priority is set,
            // which means each priority phase fetches a single page before moving on.
            if (orderStatus == STATUS.OPEN && priority == null && !reqData.prityCate1.isNullOrEmpty()) {
                orderStatus = STATUS.OPEN
                categoryCode = reqData.categoryCode
                priority = 1
                relatedCateUseYn = YnStatus.N
            } else if (orderStatus == STATUS.OPEN && priority == 1 && !reqData.prityCate2.isNullOrEmpty()) {
                orderStatus = STATUS.OPEN
                categoryCode = reqData.categoryCode
                priority = 2
                relatedCateUseYn = YnStatus.N
            } else {
                orderStatus = STATUS.CLOSE
                categoryCode = null
                priority = null
                relatedCateUseYn = YnStatus.Y
                reachedEnd = endBase
            }
        }

        if (pageNum == 1) {
            sortValues?.clear()
        }

        reqData.sortValues = sortValues ?: ArrayList()
        reqData.pageNum = pageNum
        reqData.orderMctOpen = orderStatus == STATUS.OPEN
        reqData.relatedCateUseYn = relatedCateUseYn
        reqData.priority = priority

        // temp keeps this request's phase (orderMctOpen, priority, categories), so the response
        // handler reads those values even if reqData or the fields change before it runs.
        val temp = reqData.deepCopy()
        if (reachedEnd) {
            return
        }
        view.showLoadingDialog(true)
        val observable = RxDda.get().getDeliveryMerchants(temp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val disposable = observable
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe(
                        { response ->
                            sortValues = response.sortValues.toMutableList()
                            totalCount = response.totalCount

                            // Chain rows are built only for a non-empty open page with a priority.
                            // The single CHAIN_TITLE row is added the first time, and each
                            // priority page adds its own numbered title row.
                            if (response.orderMcts.isNotEmpty() && temp.orderMctOpen == true && temp.priority != null) {
                                val chainTitle = merchantItems.find {
                                    it.type == DeliveryMerchantListData.TYPE.CHAIN_TITLE
                                }

                                if (chainTitle == null) {
                                    DeliveryMerchantListData(DeliveryMerchantListData.TYPE.CHAIN_TITLE.toString(), DeliveryMerchantListData.TYPE.CHAIN_TITLE)
                                            .apply {
                                                merchantItems.add(this)
                                            }
                                }

                                // The title text is prityCate1 for priority 1 and prityCate2 for
                                // priority 2. A missing value gives an empty title.
                                DeliveryMerchantListData(when (temp.priority) {
                                    1 -> temp.prityCate1 ?: ""
                                    2 -> temp.prityCate2 ?: ""
                                    else -> ""
                                }, when (temp.priority) {
                                    1 -> DeliveryMerchantListData.TYPE.CHAIN_TITLE_1
                                    else -> DeliveryMerchantListData.TYPE.CHAIN_TITLE_2
                                })
                                        .apply {
                                            merchantItems.add(this)
                                        }

                                response.orderMcts.forEach {
                                    // Merchants without an orderMctId are skipped, both here and
                                    // in the plain MERCHANT branch.
                                    if (it.orderMctId != null) {
                                        DeliveryMerchantListData(it.orderMctId, DeliveryMerchantListData.TYPE.CHAIN, merchantData = it)
                                                .apply {
                                                    merchantItems.add(this)
                                                }
                                    }
                                }
                            } else {
                                // EMPTY_MERCHANT is added only on a fresh load whose first page
                                // comes back empty. A later empty page adds nothing.
                                if (pagnation == null && response.orderMcts.isEmpty()) {
                                    DeliveryMerchantListData(DeliveryMerchantListData.TYPE.EMPTY_MERCHANT.toString(), DeliveryMerchantListData.TYPE.EMPTY_MERCHANT, reqData = temp)
                                            .apply {
                                                merchantItems.add(this)
                                            }
                                } else {
                                    response.orderMcts.forEach {
                                        if (it.orderMctId != null) {
                                            DeliveryMerchantListData(it.orderMctId, DeliveryMerchantListData.TYPE.MERCHANT, merchantData = it)
                                                    .apply {
                                                        merchantItems.add(this)
                                                    }
                                        }
                                    }
                                }
                            }

                            // CHAIN_BOTTOM closes the chain section after the last priority phase:
                            // priority 1 when prityCate2 is empty, or priority 2. It is added even
                            // when that page had no merchants, as long as a CHAIN_TITLE row
                            // exists.
                            if (merchantItems.any { item ->
                                        item.type == DeliveryMerchantListData.TYPE.CHAIN_TITLE
                                    } && ((temp.priority == 1 && (temp.prityCate2.isNullOrEmpty())) || temp.priority == 2)
                            ) {
                                DeliveryMerchantListData(DeliveryMerchantListData.TYPE.CHAIN_BOTTOM.toString(), DeliveryMerchantListData.TYPE.CHAIN_BOTTOM)
                                        .apply {
                                            merchantItems.add(this)
                                        }
                            }

                            view.loadingComplete()
                            if (merchantItems.any { item ->
                                        item.type != DeliveryMerchantListData.TYPE.HEADER && item.type != DeliveryMerchantListData.TYPE.EMPTY_MERCHANT
                                    }) {
                                // The page number is passed only for unprioritised open pages.
                                // Priority and closed pages pass -1.
                                view.getMerchantData(merchantItems, response.resourceUrl, when (temp.orderMctOpen == true && temp.priority == null) {
                                    true -> {
                                        pageNum
                                    }

                                    else -> {
                                        -1
                                    }
                                })
                            }

                            // The empty view is shown when no row other than HEADER or
                            // EMPTY_MERCHANT exists. Its category argument comes from the request
                            // copy.
                            view.setEmptyView(merchantItems.all {
                                it.type == DeliveryMerchantListData.TYPE.HEADER || it.type == DeliveryMerchantListData.TYPE.EMPTY_MERCHANT
                            }, temp.categoryCode)
                            pageNum += 1

                            // Example with only prityCate1 set: the open page returns 12 (fewer
                            // than 20), so priority 1 is requested. That page returns 5 (at most
                            // 10), so CLOSE is requested next. It returns 8 (fewer than 20), so
                            // reachedEnd stops further loading.
                            if (temp.orderMctOpen == true && temp.priority == null && response.orderMcts.size < 20) {
                                getMerchantList(temp, true, true)
                            } else if (temp.orderMctOpen == true && temp.priority != null && response.orderMcts.size <= 10) {
                                // For a priority page of more than 10 rows, the next scroll call
                                // still advances the phase, since priority is set.
                                getMerchantList(temp, true, true)
                            } else if (temp.orderMctOpen == false && response.orderMcts.size < 20) {
                                reachedEnd = true
                            }
                        },
                        { e ->
                            if (e is ServiceException) {
                                // Merchant list errors are not passed to the view; only a
                                // ServiceException reaches the maintenance handler.
                                KonaNetworkUtil.handleMaintenanceError(activity, e.errorCode, e.errorMessage)
                            }
                        })
        disposables.add(disposable)

    }

    enum class STATUS {
        /**
         * OPEN requests set orderMctOpen to true, and CLOSE requests set it to false.
         */
        OPEN, CLOSE
    }
}
