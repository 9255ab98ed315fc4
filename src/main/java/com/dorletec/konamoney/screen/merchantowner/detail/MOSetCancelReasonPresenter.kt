/*
 * Sends an order rejection with its reason and routes the outcome back to the screen.
 * rejectOrderByStaff subscribes on the io scheduler, delivers results on the main thread, hides
 * the loading dialog on any signal and calls goNext on success. A ServiceException goes through
 * the maintenance check first and then through a set of codes: some close the screen after an
 * alert, one offers a retry, and the rest show the server message with a failure tone. All
 * subscriptions share one CompositeDisposable that detachView clears.
 */
package com.dorletec.konamoney.screen.merchantowner.detail

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.merchantowner.detail.contract.MOSetCancelReasonContract
import com.dorletec.konamoney.screen.merchantowner.observable.RxMerchantOwner
import com.dorletec.konaprepaysdk.model.data.DeliveryReasonCancelData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class MOSetCancelReasonPresenter(
    var view: MOSetCancelReasonContract.View?
) : MOSetCancelReasonContract.Presenter {

    /**
     * The cast throws if view is null or is not a Context, so the error paths rely on the view
     * being the activity.
     */
    private fun requireContext(): Context {
        return view as Context
    }

    private fun requireActivity(): Activity {
        return view as Activity
    }

    /**
     * Holds every request subscription, retries included, so detachView can cancel them all
     * together.
     */
    private val disposables = CompositeDisposable()

    override fun detachView() {
        // clear disposes pending requests but, unlike dispose, keeps the container usable for
        // later calls; the view reference is kept.
        disposables.clear()
    }


    // ######################## 이벤트 요청 #################################
    // 배달주문 거부처리
    override fun rejectOrderByStaff(orderId: String, reasonCancelData: DeliveryReasonCancelData) {
        view?.showLoadingDialog(true)
        // doOnEach fires for every signal, so the loading dialog is hidden on success and on error
        // alike.
        disposables.add(
            RxMerchantOwner
                .rejectOrderByStaff(orderId, reasonCancelData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { signal -> view?.showLoadingDialog(false) }
                .subscribe({ next -> view?.goNext()

                }) { error ->
                    if (error is ServiceException) {

                        // A true result from the maintenance check ends processing before any code
                        // below. Errors that are not a ServiceException reach no branch and end
                        // with only the dialog hidden.
                        if (KonaNetworkUtil.handleMaintenanceError(
                                requireActivity(),
                                error.errorCode,
                                error.errorMessage
                            )
                        ) {
                            return@subscribe
                        }

                        // Any code not listed here falls through to the generic alert below, which
                        // leaves the screen open.
                        when (error.errorCode) {
                            "82_1003_001" -> {
                                // Once the user dismisses this alert, the screen closes with the
                                // scroll-up result.
                                view?.showAlert(
                                    requireContext().getString(R.string.alert1_491_title),
                                    requireContext().getString(R.string.alert1_491_message)
                                ) {
                                    view?.finishActivity()
                                }
                                return@subscribe
                            }
                            "82_1003_034", "82_1003_035", "82_1003_036" -> {
                                // These three codes show the server's own message and then close
                                // the screen.
                                view?.showAlert(
                                    requireContext().getString(R.string.alert_fail_title), error.errorMessage
                                ) {
                                    view?.finishActivity()
                                }
                                return@subscribe
                            }
                            "30_1002" -> {
                                // A retry from this dialog calls the method again with the same
                                // order id and reason, which shows the loading dialog again and
                                // adds a new subscription.
                                view?.startFailedSound()
                                view?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        this@MOSetCancelReasonPresenter.rejectOrderByStaff(
                                            orderId,
                                            reasonCancelData
                                        )
                                    }

                                    // Declining does nothing here, so the screen stays on the
                                    // reason list.
                                    override fun onNegative() {}
                                })
                                return@subscribe
                            }
                        }

                        // Generic failure: the tone plus the server message with no callback, so
                        // the user stays on the screen and can choose again.
                        view?.startFailedSound()
                        view?.showAlert(
                            requireContext().getString(R.string.alert_fail_title),
                            error.errorMessage
                        )
                    }
                }
        )
    }
}
