/*
 * Connects the merchant-owner order wait-list screen to network requests. Each request method
 * shows a loading dialog on the start view, runs one Rx request, hides the dialog on the first
 * emission or termination, and passes the result to the wait-list view or a callback. All
 * subscriptions go into one CompositeDisposable, so detachView cancels them together. Failures go
 * to the start view's errorHandle with a lambda that repeats the same call, except in the notice
 * popup, which only forwards ServiceException maintenance errors.
 */
package com.dorletec.konamoney.screen.merchantowner.order

import android.app.Activity
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.merchantowner.main.contract.MOStartContract
import com.dorletec.konamoney.screen.merchantowner.observable.RxMerchantOwner
import com.dorletec.konamoney.screen.merchantowner.order.contract.MOWaitListContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopSearchStaffData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class MOWaitListPresenter(
        private var waitListView: MOWaitListContract.View?,
        private var startView: MOStartContract.View?
) : MOWaitListContract.Presenter {

    /**
     * startView must be a non-null Activity, because this cast throws otherwise.
     */
    private fun getActivity() : Activity {
        return startView as Activity
    }

    private val disposables = CompositeDisposable()

    override fun detachView() {
        // clear() disposes pending requests but leaves the container usable, so requests made
        // after detaching are still tracked.
        disposables.clear()
    }


    /**
     * 주문대기 공지사항 조회
     */
    override fun getNoticePopup() {
        startView?.showLoadingDialog(true)
        // doOnEach also fires on error, so the dialog is hidden there before the error lambda
        // hides it again.
        val disposable = RxMerchantOwner
                .getNoticePopup(getActivity())
                .doOnEach { startView?.showLoadingDialog(false) }
                .subscribe(
                        { noticePopupDataRoot -> waitListView?.getNoticePopup(noticePopupDataRoot.data.popup) },
                        { ex ->
                            startView?.showLoadingDialog(false)
                            // Only ServiceException errors reach the maintenance handler, with
                            // their code and message; other errors end the request with no further
                            // action.
                            if (ex is ServiceException) {
                                KonaNetworkUtil.handleMaintenanceError(getActivity(), ex.errorCode, ex.errorMessage)
                            }
                        })


        disposables.add(disposable)
    }

    override fun getOrderAcceptable(func: (List<LopCeoSimpleData>) -> Unit) {
        startView?.showLoadingDialog(true)
        // The received list is copied into a MutableList before the callback gets it, and a retry
        // reuses the same callback.
        val disposable = RxDeliveryEx.getInstance().getManagerInfoList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { startView?.showLoadingDialog(false) }
                .subscribe(
                        { additionStaffList -> func(additionStaffList.toMutableList()) },
                        { ex -> startView?.errorHandle(ex) { getOrderAcceptable(func) } })

        disposables.add(disposable)
    }

    /**
     * Only data, page and pageSize go into the request; isPushSound and isHandler are passed
     * unchanged to the view together with the result.
     */
    override fun inquiryDeliveryResultHistoryByStaff(data: LopSearchStaffData, page: Int, pageSize: Int, isPushSound: Boolean, isHandler: Boolean) {
        startView?.showLoadingDialog(true)
        val disposable = RxDeliveryEx.getInstance().inquiryDeliveryResultHistoryByStaff(data, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { startView?.showLoadingDialog(false) }
                .subscribe(
                        { data -> waitListView?.inquiryDeliveryResultHistoryByStaff(data, isPushSound, isHandler) },
                        { ex -> startView?.errorHandle(ex) { inquiryDeliveryResultHistoryByStaff(data, page, pageSize, isPushSound, isHandler) } })
        disposables.add(disposable)
    }
}
