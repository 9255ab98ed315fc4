/*
 * Turns an (activity, ServiceException, view) triple into user feedback. Maintenance handling
 * comes first, then a network-error alert with retry callbacks for code 30_1002, otherwise an
 * error alert with the exception's code and message. Every wrapper below only forwards to
 * handleNetworkError or handleErrorWithCallbacks.
 */
package com.dorletec.konamoney.ext

import android.app.Activity
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import service.error.ServiceException

/**
 * If third is null, no alert appears and func never runs; func runs only when the user picks the
 * positive button of the network alert.
 */
fun handleNetworkError(it: Triple<Activity, ServiceException, BaseView?>, func: () -> Unit) {
    // A true result means the maintenance case was handled, so no alert from here follows.
    if (KonaNetworkUtil.handleMaintenanceError(it.first, it.second.errorCode, it.second.errorMessage)) return
    if (it.second.errorCode == "30_1002") {
        it.third?.showNetworkErrorAlert(object: DefaultDialog.OnDialogCallback {
            override fun onPositive() {
                func()
            }
            // Declining the network alert does nothing; func is not called.
            override fun onNegative() {

            }
        })
    } else {
        it.third?.showErrorAlert(it.second.errorCode, it.second.errorMessage)
    }
}

/**
 * Every callback defaults to null, and any omitted one is skipped where it would have run.
 */
fun handleErrorWithCallbacks(
    it: Triple<Activity, ServiceException, BaseView?>,
    errorNetWorkPFunc: (() -> Unit)? = null,
    errorNetWorkNFunc: (() -> Unit)? = null,
    errorFunc: (() -> Unit)? = null
) {
    if (KonaNetworkUtil.handleMaintenanceError(it.first, it.second.errorCode, it.second.errorMessage)) return
    if (it.second.errorCode == "30_1002") {
        it.third?.showNetworkErrorAlert(object: DefaultDialog.OnDialogCallback {
            override fun onPositive() {
                errorNetWorkPFunc?.invoke()
            }
            override fun onNegative() {
                errorNetWorkNFunc?.invoke()
            }
        })
    } else {
        // errorFunc is handed to the error alert as its callback, so it runs only if a view exists
        // to show that alert.
        it.third?.showErrorAlert(it.second.errorCode, it.second.errorMessage) { errorFunc.invokeIfNotNull() }
    }
}

fun (() -> Unit)?.invokeIfNotNull() {
    this?.invoke()
}

/** The shared error handling (maintenance, network retry, alert) with func as the retry. */
fun handlingError(it: Triple<Activity, ServiceException, BaseView?>, func: () -> Unit) = handleNetworkError(it, func)

/**
 * Same behaviour as handlingError; both forward unchanged to handleNetworkError.
 */
fun handleErrorWithRetry(it: Triple<Activity, ServiceException, BaseView?>, func: () -> Unit) = handleNetworkError(it, func)

/** The same handling called on the triple itself: `Triple(activity, e, view).handleNetworkError { retry }`. */
@JvmName("handleNetworkErrorOn")
fun Triple<Activity, ServiceException, BaseView?>.handleNetworkError(func: () -> Unit) = handleNetworkError(this, func)

/** handleErrorWithCallbacks called on the triple: (retry, network-alert negative, other-error callback). */
@JvmName("handleErrorWithCallbacksOn")
fun Triple<Activity, ServiceException, BaseView?>.handleErrorWithCallbacks(
    errorNetWorkPFunc: (() -> Unit)?,
    errorNetWorkNFunc: (() -> Unit)?,
    errorFunc: (() -> Unit)?
) = handleErrorWithCallbacks(this, errorNetWorkPFunc, errorNetWorkNFunc, errorFunc)

/** `Triple(activity, e, view).handleErrorWithCallbacks { retry }`: the lambda is the network-alert retry. */
@JvmName("handleErrorWithRetryOn")
fun Triple<Activity, ServiceException, BaseView?>.handleErrorWithCallbacks(retry: () -> Unit) =
    handleErrorWithCallbacks(this, errorNetWorkPFunc = retry)
