/*
 * Sends the mileage transfer request on the io scheduler and reports the outcome to the view on
 * the main thread. Success calls completeTransferEcoMileage. Network code 30_1002 offers a retry,
 * and any other service error shows an alert whose callback calls errorTransferEcoMileage. The
 * request is kept in a CompositeDisposable that detachView clears.
 */
package com.dorletec.konamoney.screen.eco

import android.app.Activity
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.eco.contract.EcoMileageCardSelectContract
import com.dorletec.konamoney.sdk.challenge.RxChallengeEx
import com.dorletec.konaprepaysdk.model.data.ChallengePayReqData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException

/**
 * Moves the eco mileage of a finished challenge onto the chosen card.
 */
class EcoMileageCardSelectPresenter(private val view: EcoMileageCardSelectContract.View) : EcoMileageCardSelectContract.Presenter {

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * The view must be an Activity for the maintenance check.
     */
    private val activity: Activity
        get() = view as Activity

    override fun transferEcoMileage(reqData: ChallengePayReqData) {
        view.showLoadingDialog(true)
        val request = RxChallengeEx.getInstance().requestPayChallenge(reqData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({
                view.completeTransferEcoMileage()
            }, { e ->
                if (e is ServiceException && !KonaNetworkUtil.handleMaintenanceError(activity, e.errorCode, e.errorMessage)) {
                    if (e.errorCode == "30_1002") {
                        view.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                // Resends the same reqData unchanged, including its amount.
                                transferEcoMileage(reqData)
                            }

                            override fun onNegative() {}
                        })
                    } else {
                        // The callback lets the screen reset the card choice.
                        view.showErrorAlert(e.errorCode, e.errorMessage) { view.errorTransferEcoMileage() }
                    }
                }
            })
        compositeDisposable.add(request)
    }

    override fun detachView() {
        // clear, unlike dispose, keeps the container usable for later requests.
        compositeDisposable.clear()
    }
}
