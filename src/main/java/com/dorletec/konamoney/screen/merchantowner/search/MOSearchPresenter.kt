/*
 * Loads the delivery staff list and staff delivery-result pages off the main thread, then passes
 * them to the view on the main thread. Each request shows the loading dialog and hides it again on
 * every event it emits, whether data or error. All subscriptions go into one CompositeDisposable,
 * which detachView disposes. Only a ServiceException reaches handleNetworkError, with a callback
 * that repeats the same request; any other error is dropped.
 */
package com.dorletec.konamoney.screen.merchantowner.search

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.merchantowner.search.contract.MOSearchContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konaprepaysdk.model.data.LopSearchStaffData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class MOSearchPresenter(var view: MOSearchContract.View?) : MOSearchContract.Presenter {

    /**
     * The view is cast each time this is read, so the view implementation must be an Activity.
     */
    private val hostActivity: Activity
        get() = view as Activity

    /**
     * After detachView disposes it, every subscription added later is disposed at once, so
     * requests started after detaching deliver nothing.
     */
    private val disposables = CompositeDisposable()

    override fun detachView() {
        disposables.dispose()
    }

    override fun getDeliveryStaffInfo() {
        view?.showLoadingDialog(true)

        // Staff entries are sorted by placeName before they reach the view. For example, names C,
        // A, B arrive as A, B, C.
        val observable = RxDeliveryEx.getInstance().getManagerInfoList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view?.showLoadingDialog(false) }
            .subscribe(
                { data ->
                    view?.getDeliveryStaffInfo(data!!.sortedBy { it.placeName }.toMutableList())
                },
                { error ->
                    if (error is ServiceException) {
                        // The lambda retries the request once the error has been handled
                        handleNetworkError(Triple(hostActivity, error, view)) {
                            getDeliveryStaffInfo()
                        }
                    }
                })
        disposables.add(observable)
    }

    override fun inquiryDeliveryResultHistoryByStaff(data: LopSearchStaffData, page: Int, pageSize: Int) {
        view?.showLoadingDialog(true)

        val observable = RxDeliveryEx.getInstance().inquiryDeliveryResultHistoryByStaff(data, page, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view?.showLoadingDialog(false) }
            .subscribe(
                { data ->
                    view?.inquiryDeliveryResultHistoryByStaff(data!!)
                },
                { error ->
                    if (error is ServiceException) {
                        handleNetworkError(Triple(hostActivity, error, view)) {
                            // The retry repeats the request with the same staff, page and page
                            // size that failed.
                            inquiryDeliveryResultHistoryByStaff(data, page, pageSize)
                        }
                    }
                })
        disposables.add(observable)
    }
}
