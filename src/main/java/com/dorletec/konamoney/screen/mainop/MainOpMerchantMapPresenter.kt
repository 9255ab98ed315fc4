/*
 * Drives the merchant map screen: it loads category contents for the favorite card, pages through
 * payable merchants or coupon-and-stamp results, and fetches and submits acceptance of the
 * optional store-locator terms. Each request runs on a background scheduler, delivers on the main
 * thread, hides the loading dialog on every event it gets, and is held in one CompositeDisposable
 * that detachView clears. Paging state is shared between getPayableMerchant and loadMore, so
 * getPayableMerchant must run first. Failures go to handleNetworkError with a callback that
 * repeats the call; in the two policy methods only ServiceException failures do.
 */
package com.dorletec.konamoney.screen.mainop

import android.app.Activity
import app.network.ApiErrorMapperLegacy
import com.dorletec.konamoney.data.tbos.CouponAndStampReqData
import com.dorletec.konamoney.data.tbos.PayableCategoryRoot
import com.dorletec.konamoney.data.tbos.PayableMerchantReqData
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.ext.FavoriteCardHelper
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.screen.mainop.contract.MainOpMerchantMapContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konaprepaysdk.enums.Policy
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PolicyReqData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class MainOpMerchantMapPresenter(
    private var view: MainOpMerchantMapContract.View
) : MainOpMerchantMapContract.Presenter {

    /**
     * The getter casts on every access, and it is only read in error handlers, so a view that is
     * not an Activity fails with ClassCastException only when a request fails.
     */
    private val activity: Activity get() = view as Activity
    /**
     * clear() disposes the running subscriptions but keeps the container usable, so requests
     * started after detachView are still tracked.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Set from the last page response, with null read as 0; loadMore compares the shown count
     * against it.
     */
    private var totalCount: Int = 0
    private var pageNum: Int = 1
    /**
     * Holds the last search so loadMore can repeat it; calling loadMore before any
     * getPayableMerchant throws UninitializedPropertyAccessException.
     */
    private lateinit var reqData: Any

    override fun detachView() {
        // releases all running subscriptions
        compositeDisposable.clear()
    }

    override fun getPayableMerchant(reqData: Any, scrollDown: Boolean) {
        // A new search resets the counter, but the request keeps whatever pageNum the caller put
        // in it.
        if (!scrollDown)
            pageNum = 1

        this.reqData = reqData
        // A request of any other type is stored for paging but nothing is sent and the dialog is
        // not shown.
        if (reqData is PayableMerchantReqData) {
            view.showLoadingDialog(true)

            // Only a scroll request writes the counter into the request, so the same object then
            // asks for the next page.
            if (scrollDown)
                reqData.pageNum = pageNum

            compositeDisposable.add(
                RxDda.get()
                    .getPayableMerchants(reqData)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach { view.showLoadingDialog(false) }
                    .subscribe({
                        totalCount = it.totalCount?.toInt() ?: 0
                        // The flag is true only when the request was for page 1, so the view can
                        // tell a fresh list from a later page.
                        view.getPayableMerchant(it, reqData.pageNum == 1)
                    }, {
                        val error = ApiErrorMapperLegacy.mapThrowable(it)
                        handleNetworkError(Triple(activity, error, view)) {
                            getPayableMerchant(reqData)
                        }
                    })
            )
        } else if (reqData is CouponAndStampReqData) {
            view.showLoadingDialog(true)

            if (scrollDown)
                reqData.pageNum = pageNum

            compositeDisposable.add(
                RxDda.get()
                    .getCouponAndStamps(reqData)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach { view.showLoadingDialog(false) }
                    .subscribe({
                        totalCount = it.totalCount?.toInt() ?: 0
                        view.getPayableMerchant(it, reqData.pageNum == 1)
                    }, {
                        val error = ApiErrorMapperLegacy.mapThrowable(it)
                        handleNetworkError(Triple(activity, error, view)) {
                            getPayableMerchant(reqData)
                        }
                    })
            )
        }
    }

    override fun getTermsList(func: (ArrayList<PolicyData>) -> Unit) {
        view.showLoadingDialog(true)
        // Asks for the accepted registration policies of the store-locator position across all
        // action types.
        compositeDisposable.add(RxAccountEx.getInstance().getAcceptedRegistrationPolicyByRequest(PolicyReqData().apply {
            viewPositionType = ServiceCodeType.AGREE_STORE_LOCATOR.type
            actionType = Policy.ActionType.ALL
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                // only the optional policies are handed to the caller
                func(it.filter { policy -> policy.required == Policy.Required.OPTIONAL }.toMutableList() as ArrayList<PolicyData>)
            }, {
                if (it is ServiceException) {
                    handleNetworkError(Triple(activity, it, view)) {
                        getTermsList(func)
                    }
                }
            })
        )
    }

    override fun initData() {
        view.showLoadingDialog(true)

        compositeDisposable.add(
            RxDda.get()
                .getKaContents(FavoriteCardHelper.getFavoriteCardId())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ kaDetailData: PayableCategoryRoot ->
                    view.initData(kaDetailData)
                }, { throwable: Throwable ->
                    val error = ApiErrorMapperLegacy.mapThrowable(throwable)
                    handleNetworkError(Triple(activity, error, view)) {
                        initData()
                    }
                })
        )
    }

    override fun loadMore(visibleItemCount: Int) {
        // requests the next page while not all merchants are loaded
        if (visibleItemCount < totalCount) {
            pageNum++
            getPayableMerchant(reqData, true)
        }
    }

    override fun updatePolicy(list: List<PolicyData>, func: () -> Unit) {
        // Marks the caller's own objects as accepted before sending. The ArrayList copy holds the
        // same objects, so the flags are sent, and a retry marks them again.
        list.forEach { it.accepted = true }
        view.showLoadingDialog(true)
        compositeDisposable.add(
            RxAccountEx.getInstance().updateTermsAndConditionsList(ArrayList(list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    // Runs only after the server call succeeds, on the main thread.
                    func()
                }, {
                    if (it is ServiceException) {
                        handleNetworkError(Triple(activity, it, view)) {
                            updatePolicy(list, func)
                        }
                    }
                })
        )
    }
}
