/*
 * Runs delivery-related network requests for one order or place and reports each outcome to a view
 * that must also be an Activity. Every public method follows the same path: show the loading
 * dialog, subscribe to an Rx stream on the io scheduler, observe on the main thread, hide the
 * dialog on any notification, then route success or a ServiceException to the view or to a
 * caller-supplied callback. The only shared state is the view reference and one
 * CompositeDisposable holding every live subscription. detachView clears that set when the screen
 * goes away, and retry callbacks simply call the same method again with the same arguments.
 */
package com.dorletec.konamoney.screen.merchantowner.detail

import android.app.Activity
import android.content.Context
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.delivery.RxDelivery
import com.dorletec.konamoney.screen.merchantowner.detail.contract.MOSetDeliveryInfoContract
import com.dorletec.konamoney.screen.merchantowner.observable.RxMerchantOwner
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konaprepaysdk.model.data.DeliveryAcceptAndMemoData
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class MOSetDeliveryInfoPresenter(private var view: MOSetDeliveryInfoContract.View?): MOSetDeliveryInfoContract.Presenter{

    /**
     * Holds every subscription started below, so detachView can dispose all of them at once;
     * retries add new entries rather than replacing old ones.
     */
    private val disposables= CompositeDisposable()

    // The view is implemented by an Activity
    private val activity: Activity
        get() = view as Activity

    /**
     * Like activity, this casts the view on every read, so it is evaluated only inside error
     * handlers and throws there if the view is null or not a Context.
     */
    private val context: Context
        get() = view as Context

    /**
     * On success the view opens the direct-delivery completion screen; the result value itself is
     * not read.
     */
    override fun orderDeliveryDirect(orderId: String) {
        // Shown before subscribing; the doOnEach below is what hides it again.
        view?.showLoadingDialog(true)
        disposables.add(
            RxMerchantOwner
                .orderDeliveryDirect(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    // doOnEach fires for every notification, including errors, so the dialog is
                    // dismissed before any alert is shown.
                    view?.showLoadingDialog(false)
                }
                .subscribe(
                    {deliveryComplete->
                        view?.goDirectDeliveryCompleteActivity()
                    },
                    {
                        // Errors that are not ServiceException get no response beyond hiding the
                        // loading dialog.
                        if (it is ServiceException){
                            // A true return means the maintenance case was handled there, so none
                            // of the code-specific alerts below are shown.
                            if(!KonaNetworkUtil.handleMaintenanceError(
                                    activity, it.errorCode, it.errorMessage)){
                                when(it.errorCode){
                                    "82_1003_034", "82_1003_035", "82_1003_036" -> {
                                        // These three codes show the server's own message, and the
                                        // screen closes once the alert is acknowledged.
                                        view?.showAlert(context.getString(R.string.alert_fail_title), it.errorMessage, callback = {
                                            view?.finishActivity()
                                        })
                                    }
                                    "82_1003_001" -> {
                                        // This code shows a fixed title and message from resources
                                        // instead of the server text, and then also closes the
                                        // screen.
                                        view?.showAlert(context.getString(R.string.alert1_491_title), context.getString(R.string.alert1_491_message), callback = {
                                            view?.finishActivity()
                                        })
                                    }
                                    "30_1002" -> {
                                        // Unlike the two closing cases above, the network-error
                                        // and default branches play the failure sound first.
                                        view?.startFailedSound()
                                        view?.showNetworkErrorAlert(callback = object: DefaultDialog.OnDialogCallback{
                                            override fun onPositive() {
                                                // Retrying goes back through the whole method, so
                                                // the loading dialog is shown again and a new
                                                // subscription is added to disposables.
                                                orderDeliveryDirect(orderId)
                                            }

                                            override fun onNegative() {
                                            }
                                        })
                                        return@subscribe
                                    }
                                    else -> {
                                        view?.startFailedSound()
                                        // Falls back to a plain alert with the server message; the
                                        // screen stays open.
                                        view?.showAlert(context.getString(R.string.alert_fail_title), it.errorMessage)
                                        return@subscribe
                                    }
                                }
                            }
                        }
                    }
                )
        )
    }

    /**
     * Follows the same flow and the same error-code table as orderDeliveryDirect, except that the
     * default case passes the message to setDeliveryErrorData instead of showing an alert.
     */
    override fun requestAcceptAndDeliveryByStaff(orderId: String, data: DeliveryAcceptAndMemoData) {
        view?.showLoadingDialog(true)
        disposables.add(
            RxMerchantOwner
                .requestAcceptAndDeliveryByStaff(orderId, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view?.showLoadingDialog(false)
                }
                .subscribe(
                    {
                        // Only the completion of the request matters; no response data is passed
                        // to the view.
                        view?.goRequestDeliveryCompleteActivity()
                    },
                    {
                        if (it is ServiceException){
                            if(!KonaNetworkUtil.handleMaintenanceError(
                                    activity, it.errorCode, it.errorMessage)){
                                when(it.errorCode){
                                    "82_1003_034", "82_1003_035", "82_1003_036" -> {
                                        view?.showAlert(context.getString(R.string.alert_fail_title), it.errorMessage, callback = {
                                            view?.finishActivity()
                                        })
                                    }
                                    "82_1003_001" -> {
                                        view?.showAlert(context.getString(R.string.alert1_491_title), context.getString(R.string.alert1_491_message), callback = {
                                            view?.finishActivity()
                                        })
                                    }
                                    "30_1002" -> {
                                        view?.startFailedSound()
                                        view?.showNetworkErrorAlert(callback = object: DefaultDialog.OnDialogCallback{
                                            override fun onPositive() {
                                                // Resends the same orderId and data object
                                                // unchanged.
                                                requestAcceptAndDeliveryByStaff(orderId, data)
                                            }

                                            override fun onNegative() {
                                            }
                                        })
                                        return@subscribe
                                    }
                                    else -> {
                                        view?.startFailedSound()
                                        // The screen keeps its own error display for unlisted
                                        // codes rather than opening a dialog.
                                        view?.setDeliveryErrorData(it.errorMessage)
                                        return@subscribe
                                    }
                                }
                            }
                        }
                    }
                )
        )
    }

    /**
     * Comes from a different Rx source than the other staff request; a success result goes to
     * setDeliveryData after a non-null assertion.
     */
    override fun checkDeliveryRiderStatusByStaff(orderId: String, pickupRequestedMin: Int) {
        view?.showLoadingDialog(true)
        disposables.add(
            RxDeliveryEx.getInstance()
                .checkDeliveryRiderStatusByStaff(orderId, pickupRequestedMin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view?.showLoadingDialog(false)
                }
                .subscribe(
                    { result ->
                        view?.setDeliveryData(result!!)
                    },
                    { error ->
                        if (error is ServiceException) {
                            // Only two outcomes are handled after maintenance: network retry, or
                            // the error message handed to setDeliveryErrorData. No failure sound
                            // is played on either path.
                            if (!KonaNetworkUtil.handleMaintenanceError(
                                    activity, error.errorCode, error.errorMessage)) {
                                when (error.errorCode) {
                                    "30_1002" -> {
                                        view?.showNetworkErrorAlert(callback = object : DefaultDialog.OnDialogCallback {
                                            override fun onPositive() {
                                                // The retry keeps the original pickupRequestedMin
                                                // value.
                                                checkDeliveryRiderStatusByStaff(orderId, pickupRequestedMin)
                                            }

                                            override fun onNegative() {
                                            }
                                        })
                                        return@subscribe
                                    }

                                    else -> {
                                        view?.setDeliveryErrorData(error.errorMessage)
                                        return@subscribe
                                    }
                                }
                            }
                        }
                    }
                )
        )
    }

    /**
     * Passes the loaded detail to func instead of the view, so the caller decides what to do with
     * it; the value is asserted non-null first.
     */
    override fun getDeliveryResultDetail(orderId:String, func: (LopOrderResultDetailData) -> Unit) {
        view?.showLoadingDialog(true)
        disposables.add(
            RxDelivery.getInstance()
                .getDeliveryResultDetail2<LopOrderResultDetailData>(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view?.showLoadingDialog(false)
                }
                .subscribe(
                    {data->
                        func(data!!)
                    },
                    {
                        if (it is ServiceException){
                            // Error handling is delegated to the handleNetworkError extension on a
                            // Triple of activity, error and view, and the lambda supplies the
                            // retry, which reruns this method with the same func.
                            Triple(activity, it, view).handleNetworkError {
                                getDeliveryResultDetail(orderId, func)
                            }
                        }
                    }
                )
        )
    }

    /**
     * Loads place information for placeNo and always answers through func, possibly with null, so
     * the caller can carry on even when the lookup fails.
     */
    override fun tempGetDeliveryLocalDetailData(placeNo: String, func: (LopPlaceData?) -> Unit) {
        view?.showLoadingDialog(true)
        disposables.add(
            RxDelivery.getInstance()
                .getDeliveryPlaceInfo2<LopPlaceData>(placeNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach {
                    view?.showLoadingDialog(false)
                }
                .subscribe(
                    {data->
                        func(data)
                    },
                    {
                        // A non-ServiceException error leaves func uncalled, so the caller gets no
                        // answer at all in that case.
                        if (it is ServiceException){
                            // When the maintenance handler takes the error, func is not called
                            // either; the empty branch is what skips it.
                            if (KonaNetworkUtil.handleMaintenanceError(
                                    activity, it.errorCode, it.errorMessage)){
                            }else {
                                // Any other ServiceException is reported to the caller as a null
                                // place.
                                func(null)
                            }
                        }
                    }
                )
        )
    }

    override fun detachView() {
        // clear disposes the current subscriptions but leaves the container usable, so a call made
        // later would still be tracked; the view reference is left in place.
        disposables.clear()
    }
}
