package com.dorletec.konamoney.screen.emergency

import android.app.Activity
import com.dorletec.konamoney.data.jackson.EmergencyPushRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.emergency.RxEmergencyPush
import com.dorletec.konamoney.screen.emergency.contract.EmergencyPushContract
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

/**
 * 긴급공지 Presenter
 */

class EmergencyPushPresenter(
    private var view: EmergencyPushContract.View,
    private val activity: Activity,
) : EmergencyPushContract.Presenter {

    // the view is the hosting activity
    private fun viewAsActivity(): Activity {
        return view as Activity
    }

    /**
     * detachView uses clear() rather than dispose(), so the container can still accept new
     * subscriptions afterwards.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun detachView() {
        compositeDisposable.clear()
    }

    override fun getEmergencyPush(id: String) {

        view.showLoadingDialog(true)

        // The view is cast to Activity here, so a view that is not an Activity throws
        // ClassCastException.
        compositeDisposable.add(RxEmergencyPush.getInstance().observePush(viewAsActivity(), id).subscribe({ emergencyPushData: EmergencyPushRoot.EmergencyPushData? ->
            view.showLoadingDialog(false)
            view.onLoadComplete(emergencyPushData!!)
        }, { e: Throwable? ->
            view.showLoadingDialog(false)
            // Errors of any other type only hide the loading dialog.
            if (e is ServiceException) {
                // A true result means the maintenance handler took care of the error, so no
                // further alert is shown.
                if (!KonaNetworkUtil.handleMaintenanceError(activity, e.errorCode, e.errorMessage)) {
                    // 긴급공지 network 오류시 특수 처리 (Positive: 재시도)
                    if ("30_1002" == e.errorCode) {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                // Starts a fresh request with the same id, which shows the loading
                                // dialog again and adds a new subscription.
                                getEmergencyPush(id) // retry
                            }

                            override fun onNegative() {
                                // do nothing
                            }
                        })
                    } else {
                        view.showErrorAlert(e.errorCode, e.errorMessage)
                    }
                }
            }
        }))
    }
}
