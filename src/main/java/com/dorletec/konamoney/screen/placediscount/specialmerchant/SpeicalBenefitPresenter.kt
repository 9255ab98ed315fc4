/*
 * Loads a paged list of benefit merchants around a location for the list view, and reads or
 * accepts the optional store-locator policies. getMerchantList picks the coordinates, builds the
 * request from the list view's request data, and on success passes the location, the total count
 * and the page result to the fragment view, then moves the page counter and the server's sort
 * cursor forward. refreshMerchantList resets the page and cursor before loading, while loadMore
 * continues from the stored coordinates and search word. Every subscription goes into one
 * CompositeDisposable, and detachView clears it.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant

import android.app.Activity
import android.location.Location
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.tbos.BenefitMerchantReqData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.listener.InfiniteScrollListener.OnInfiniteLoadListener
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialBenefitFragmentContract
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialDiscountBenefitListContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.network.ApiErrorMapperLegacy
import service.error.ServiceException

class SpeicalBenefitPresenter(
    private val activity: Activity?,
    private val view: SpecialBenefitFragmentContract.View,
    private val listView: SpecialDiscountBenefitListContract.View?
) : SpecialBenefitFragmentContract.Presenter {
    companion object {
        val TAG: String = SpeicalBenefitPresenter::class.java.simpleName
    }

    /**
     * Created on first use; clear() in detachView disposes the current subscriptions but leaves
     * the container usable for later requests.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Hold the coordinates of the last request so loadMore can repeat them for the next page.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    private var searchWord: String = ""
    private var totalCount: Int = 0
    /**
     * 1-based page number sent as pageNum; it only advances after a successful response, so a
     * failed load retries the same page.
     */
    private var page: Int = 1
    private var category = ""
    private var pageSize: Int = 20
    private var sggNm = ""
    private var channelKaId = ""
    /**
     * Paging cursor from the last response, sent back with the next request; refreshMerchantList
     * empties it to start over.
     */
    private val sortValues: ArrayList<String> = arrayListOf()
    override fun getMerchantList(
        dLatutude: Double?,
        dLongitude: Double?,
        searchWord: String,
        listener: OnInfiniteLoadListener?,
        isNotListMove: Boolean
    ) {
        val locationData = listView?.getLocationData()
        // When isNotListMove is true the given value is used as is, even null or 0.0; otherwise
        // null or 0.0 falls back to the list view's location, then to 0.0. Example: (null, false)
        // with a device latitude of 37.5 gives 37.5, and with no location gives 0.0.
        latitude = when (isNotListMove) {
            true -> {
                dLatutude
            }
            false -> {
                when (dLatutude == null || dLatutude == 0.0) {
                    true -> {
                        locationData?.latitude ?: 0.0
                    }
                    else -> {
                        dLatutude
                    }
                }
            }
        }

        // Same rule as latitude, applied to the longitude.
        longitude = when (isNotListMove) {
            true -> {
                dLongitude
            }
            false -> {
                when (dLongitude == null || dLongitude == 0.0) {
                    true -> {
                        locationData?.longitude ?: 0.0
                    }
                    else -> {
                        dLongitude
                    }
                }
            }
        }

        this.searchWord = searchWord

        listView?.showLoadingDialog(true)

        // The inner let yields the add() result, so if activity, listView or its request data is
        // null the run branch below hides the loading dialog and completes the listener without a
        // request.
        activity?.let {
            listView?.getReqData()?.let { data ->
                channelKaId = data.searchKaId

                compositeDisposable.add(
                    RxDda.get().getBenefitMerchants(
                        BenefitMerchantReqData(
                            aspId = "000140000000000",
                            kaId = data.searchKaId,
                            locationNm = data.selEupMyunDong,
                            pageNum = page,
                            pageSize = pageSize,
                            searchKey = data.searchKey,
                            siDoGunGuName = data.selSiGunGu,
                            categoryCode = data.selCategory,
                            latitude = latitude,
                            longitude = longitude,
                            tagIds = kotlin.run {
                                // Comma-separated ids are split into a list; an empty string gives
                                // an empty list instead of one empty entry.
                                ArrayList<String>().apply {
                                    if (data.tagIds.isNotEmpty()) {
                                        addAll(data.tagIds.split(","))
                                    }
                                }
                            },
                            sortValues = sortValues,
                            benefitsType = data.selBenefitTypeArray
                        )
                    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ root ->
                            if (root.sortValues != null) {
                                // The cursor is replaced only when the response carries one;
                                // otherwise the previous cursor is kept.
                                sortValues.clear()
                                sortValues.addAll(root.sortValues!!)
                            }
                            // Reports the coordinates actually sent, with null mapped to 0.0.
                            view.setLocationData(Location("").apply {
                                longitude = this@SpeicalBenefitPresenter.longitude ?: 0.0
                                latitude = this@SpeicalBenefitPresenter.latitude ?: 0.0
                            })

                            totalCount = root.totalCount.toInt()
                            view.setTotalCnt(root.totalCount.toInt())
                            // The view receives the page number that was requested, before the
                            // increment below.
                            view.getMerchantData(page, root)
                            page++

                            listView?.showLoadingDialog(false)
                            listener?.onCompleted()
                        }, { e ->
                            listView?.showLoadingDialog(false)
                            listener?.onCompleted()
                            // Only ServiceException errors reach the maintenance handler; other
                            // errors just close the dialog and complete the listener.
                            if (e is ServiceException) {
                                KonaNetworkUtil.handleMaintenanceError(activity, e.errorCode, e.errorMessage)
                            }
                        })
                )
            }
        } ?: run {
            listView?.showLoadingDialog(false)
            listener?.onCompleted()
        }
    }

    override fun refreshMerchantList(
        adLatitude: Double?,
        adLongitude: Double?,
        searchWord: String,
        isNotListMove: Boolean
    ) {
        // Reset before loading so the request asks for page 1 with no cursor.
        page = 1
        sortValues.clear()
        getMerchantList(adLatitude, adLongitude, searchWord, null, isNotListMove)
    }

    override fun loadMore(listener: OnInfiniteLoadListener?) {
        // Reuses the coordinates and search word stored by the previous call; isNotListMove is
        // left to its default.
        getMerchantList(latitude, longitude, searchWord, listener)
    }

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getTotalCount(): Int {
        return totalCount
    }

    /**
     * Fetches accepted-registration policies for the store-locator agreement and hands only the
     * optional ones to func.
     */
    override fun getPolicy(func: (List<PolicyData>) -> Unit) {
        listView?.showLoadingDialog(true)

        val disposable = RxAccountEx.getInstance()
            .getAcceptedRegistrationPolicyByRequest(
                PolicyReqData().apply {
                    viewPositionType = ServiceCodeType.AGREE_STORE_LOCATOR.type
                    actionType = Policy.ActionType.ALL
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { listView?.showLoadingDialog(false) }
            .subscribe({ apiData ->
                val filterList = apiData.filter {
                    it.required == Policy.Required.OPTIONAL
                }
                func(filterList.toList())
            }, { error ->
                val throwable = ApiErrorMapperLegacy.mapThrowable(error)

                // Further handling only happens when the maintenance handler does not take the
                // error.
                if (false == KonaNetworkUtil.handleMaintenanceError(
                        activity,
                        throwable.errorCode,
                        throwable.errorMessage
                    )
                ) {
                    // This code shows a network alert whose positive button calls getPolicy again
                    // with the same callback; any other code shows the error message.
                    if (throwable.errorCode == "30_1002") {
                        listView?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                getPolicy(func)
                            }

                            override fun onNegative() {}
                        })
                    } else {
                        listView?.showAlert(getStringRes(R.string.alert_fail_title), throwable.errorMessage) {}
                    }
                }
            })

        compositeDisposable.add(disposable)
    }

    override fun updatePolicy(list: List<PolicyData>, func: () -> Unit) {
        // Marks every given policy accepted in place, changing the caller's objects before they
        // are sent.
        list.forEach {
            it.accepted = true
        }

        listView?.showLoadingDialog(true)

        val disposable = RxAccountEx.getInstance()
            .updateTermsAndConditionsList(ArrayList(list))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { listView?.showLoadingDialog(false) }
            .subscribe({
                func.invoke()
            }, { error ->
                if (error is ServiceException) {
                    // On a ServiceException the shared network error handler may retry, which
                    // repeats updatePolicy with the same list and callback.
                    Triple(listView as Activity, error, listView).handleNetworkError {
                        updatePolicy(list, func)
                    }
                }
            })

        compositeDisposable.add(disposable)
    }

    override fun getChannelKaId(): String {
        return channelKaId
    }

    override fun setCategory(category: String) {
        this.category = category
    }

    override fun setSggNm(sggNm: String) {
        this.sggNm = sggNm
    }
}
