/*
 * Runs the membership lookup for an eco service on an IO thread and reports back on the main
 * thread. Failures are sorted into maintenance handling, a network alert that can be retried,
 * specific codes forwarded to the view, or a generic error alert. The view must be an Activity,
 * because requireActivity casts it to finish it or to use it as a context. All subscriptions,
 * retries included, collect in one CompositeDisposable that detachView clears.
 */
package com.dorletec.konamoney.screen.eco

import android.app.Activity
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.eco.contract.EcoGateContract
import com.dorletec.konaprepaysdk.model.data.ChallengeUserInfoData
import app.challenge.RxChallengeRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class EcoGatePresenter(private val view: EcoGateContract.View) : EcoGateContract.Presenter {
    /**
     * Holds every lookup subscription so they can be disposed together; clear() leaves it usable
     * for later adds.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun checkChallengeAffiliateMember(
        ecoServiceId: String,
        func: (data: ChallengeUserInfoData) -> Unit,
    ) {
        // Shown before subscribing. doOnEach sits upstream of the handlers, so the dialog is
        // hidden before the success or error code below runs.
        view.showLoadingDialog(isShow = true)
        compositeDisposable.add(
            RxChallengeRepository
                .getChallengeByEcoService(ecoServiceId = ecoServiceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view.showLoadingDialog(isShow = false) }
                .subscribe({ data ->
                    func(data)
                }, { error ->
                    if (error is ServiceException) {
                        when {
                            // Checked first; when it returns true the activity finishes, otherwise
                            // the later branches are tried in order.
                            KonaNetworkUtil.handleMaintenanceError(
                                context = requireActivity(),
                                errCode = error.errorCode,
                                errMsg = error.errorMessage
                            ) -> requireActivity().finish()

                            // For this code the user can retry. Positive reruns the whole lookup
                            // with the same id and callback, which shows the loading dialog again
                            // and adds a new subscription.
                            error.errorCode == "30_1002" -> {
                                view?.showNetworkErrorAlert(object :
                                    DefaultDialog.OnDialogCallback {
                                    override fun onNegative() = requireActivity().finish()
                                    override fun onPositive() {
                                        checkChallengeAffiliateMember(
                                            ecoServiceId = ecoServiceId,
                                            func = func
                                        )
                                    }
                                })
                            }

                            // Passed to the view unchanged; showFailCase decides which screen
                            // follows.
                            error.errorCode == "129_0008_003" ||
                                    error.errorCode == "129_0001_007" ||
                                    error.errorCode == "129_0008_007" ||
                                    error.errorCode == "129_0001_004" ||
                                    error.errorCode == "129_0001_003" -> view.showFailCase(error.errorCode)

                            else -> view.showErrorAlert(
                                error.errorCode,
                                error.errorMessage
                            ) { requireActivity().finish() }
                        }
                    } else {
                        // Any other kind of error closes the gate without a message.
                        requireActivity().finish()
                    }
                }))
    }

    override fun detachView() {
        // Disposes pending lookups so their handlers no longer reach the view.
        compositeDisposable.clear()
    }

    /**
     * Requires the view to be an Activity, as EcoGateActivity is.
     */
    private fun requireActivity(): Activity = view as Activity
}
