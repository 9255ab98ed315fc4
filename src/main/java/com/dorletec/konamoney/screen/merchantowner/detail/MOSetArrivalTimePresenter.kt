/*
 * Sends the staff accept request for an order with the chosen minutes, on an IO thread, and
 * returns the result to the view on the main thread. A loading dialog is shown before the call and
 * hidden when the stream emits. Success calls goNext. A ServiceException first goes through the
 * maintenance handler, then maps error codes to alerts that close the screen, a retry dialog, or a
 * plain alert with the failure sound. All subscriptions go into one CompositeDisposable that
 * detachView clears.
 */
package com.dorletec.konamoney.screen.merchantowner.detail

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.merchantowner.detail.contract.MOSetArrivalTimeContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import service.error.ServiceException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The view is nullable and every call uses ?., so a null view makes the callbacks do nothing.
 */
class MOSetArrivalTimePresenter(private var view: MOSetArrivalTimeContract.View?) : MOSetArrivalTimeContract.Presenter {
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Both properties cast the view; they are used only in the error path, where they need a
     * non-null view that is an Activity.
     */
    private val activity: Activity
        get() = view as Activity

    private val context: Context
        get() = view as Context

    override fun acceptOrderByStaff(orderId: String, estTime: Int) {

        // Shown before subscribing and hidden in doOnEach, so the dialog closes on success and on
        // error.
        view?.showLoadingDialog(true)

        // Subscribes on Schedulers.io for the network call and observes on the main thread so view
        // calls run on the UI thread.
        val d = RxDeliveryEx.getInstance().acceptOrderByStaff(orderId, estTime)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { notification ->
                view?.showLoadingDialog(false)
            }
            .subscribe({
                view?.goNext()
            }, { e ->
                if(e is ServiceException) {


                    // When the maintenance handler deals with the code, no other alert is shown.
                    if(KonaNetworkUtil.handleMaintenanceError(activity, e.errorCode, e.errorMessage)) {
                        //nothing to do
                    } else {
                        when(e.errorCode) {
                            "82_1003_034", "82_1003_035", "82_1003_036" -> {
                                // For these three codes the alert shows the server message, and
                                // confirming it closes the screen through finishActivity.
                                view?.showAlert(
                                    context.getString(R.string.alert_fail_title),
                                    e.errorMessage
                                ) {
                                    view?.finishActivity()
                                }
                            }

                            "82_1003_001" -> {
                                view?.showAlert(
                                    context.getString(R.string.alert1_491_title),
                                    context.getString(R.string.alert1_491_message)
                                ) {
                                    view?.finishActivity()
                                }
                            }

                            "30_1002" -> {
                                // This code plays the failure sound and offers a retry; positive
                                // sends the same order id and minutes again, negative does
                                // nothing.
                                view?.startFailedSound()
                                view?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                                    override fun onPositive() {
                                        acceptOrderByStaff(orderId, estTime)
                                    }

                                    override fun onNegative() {
                                    }
                                })
                            }
                            else -> {
                                // Any other service error code plays the sound and shows the
                                // server message without closing the screen; errors that are not
                                // ServiceException show nothing.
                                view?.startFailedSound()
                                view?.showAlert(
                                    context.getString(R.string.alert_fail_title),
                                    e.errorMessage
                                )
                            }
                        }
                    }
                }
            })

        disposables.add(d)
    }

    /**
     * clear disposes pending requests but keeps the container usable.
     */
    override fun detachView() {
        disposables.clear()
    }

}
