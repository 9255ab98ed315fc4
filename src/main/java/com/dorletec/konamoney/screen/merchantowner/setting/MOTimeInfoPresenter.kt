/*
 * Saves a staff-set delivery time list for one place and closes the screen on success.
 * setDeliveryTimeByStaff shows a loading dialog, runs the request on an IO thread, then hides the
 * dialog and reports back on the main thread. All subscriptions share one CompositeDisposable,
 * which detachView clears.
 */
package com.dorletec.konamoney.screen.merchantowner.setting

import android.app.Activity
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.screen.merchantowner.observable.RxMerchantOwner
import com.dorletec.konamoney.screen.merchantowner.setting.contract.MOTimeInfoContract
import com.dorletec.konaprepaysdk.model.data.LopPlaceTimeData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class MOTimeInfoPresenter(
    var view: MOTimeInfoContract.View?
) : MOTimeInfoContract.Presenter{

    private val disposables = CompositeDisposable()
    /**
     * Casts the view on every read, so the view must be an Activity when an error arrives.
     */
    private val requireActivity: Activity
        get() = view as Activity

    override fun detachView() {
        disposables.clear()
    }

    override fun setDeliveryTimeByStaff(
        placeId: String,
        timeDataList: List<LopPlaceTimeData>
    ) {
        view?.showLoadingDialog(true)
        disposables.add(
            RxMerchantOwner.getInstance()
                .setDeliveryTimeByStaff2(placeId, timeDataList)
                .subscribeOn(Schedulers.io()) // 백그라운드 스레드에서 작업 수행
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view?.showLoadingDialog(false) }
                .subscribe({
                    view?.goFinish()
                },{
                    // Only ServiceException errors are acted on; any other error type matches no
                    // branch and nothing further happens.
                    when(it){
                        is ServiceException -> {
                            handleNetworkError(Triple(requireActivity, it, view)) {
                                // Retries by re-entering this method with the same arguments,
                                // which shows the loading dialog again and adds a new
                                // subscription.
                                setDeliveryTimeByStaff(placeId, timeDataList)
                            }
                        }
                    }
                })
        )
    }

}
