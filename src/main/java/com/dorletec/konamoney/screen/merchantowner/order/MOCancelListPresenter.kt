/*
 * Runs delivery-service requests on an IO thread and delivers their results on the main thread.
 * The loading dialog and error handling go to startView, while order pages go to view. On failure,
 * errorHandle gets a lambda that repeats the same call with the same arguments. Every subscription
 * is kept in one CompositeDisposable, which detachView clears so pending requests stop calling
 * back.
 */
package com.dorletec.konamoney.screen.merchantowner.order

import com.dorletec.konamoney.screen.merchantowner.main.contract.MOStartContract
import com.dorletec.konamoney.screen.merchantowner.order.contract.MOCancelListContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopSearchStaffData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class MOCancelListPresenter(private var view: MOCancelListContract.View?, private var startView: MOStartContract.View?) :
    MOCancelListContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun getOrderAcceptable(func: (List<LopCeoSimpleData>) -> Unit) {
        startView?.showLoadingDialog(true)

        val subscription = RxDeliveryEx.getInstance()
            .getManagerInfoList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { startView?.showLoadingDialog(false) }
            .subscribe(
                {
                    // The result is copied into a mutable list before being passed to the
                    // callback.
                    func.invoke(it.toMutableList())
                },
                { throwable ->
                    startView?.errorHandle(throwable) { getOrderAcceptable(func) }
                }
            )

        disposables.add(subscription)
    }

    override fun inquiryDeliveryResultHistoryByStaff(data: LopSearchStaffData, page: Int, pageSize: Int) {
        startView?.showLoadingDialog(true)

        val subscription = RxDeliveryEx.getInstance()
            .inquiryDeliveryResultHistoryByStaff(data, page, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { startView?.showLoadingDialog(false) }
            .subscribe(
                {
                    view?.inquiryDeliveryResultHistoryByStaff(it)
                },
                { throwable ->
                    startView?.errorHandle(throwable) { inquiryDeliveryResultHistoryByStaff(data, page, pageSize) }
                }
            )

        disposables.add(subscription)
    }

    override fun detachView() {
        // clear disposes the pending requests but, unlike dispose, leaves the container usable for
        // later calls.
        disposables.clear()
    }
}
