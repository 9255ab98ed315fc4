/*
 * Handles a service error the same way handleNetworkError does, with one extra case: code
 * 223_1000_201 calls ActivityUtil.openPinoPolicyUpdate with the activity instead of showing an
 * alert.
 */
package com.dorletec.konamoney.ext

import android.app.Activity
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.util.ActivityUtil
import service.error.ServiceException

/**
 * The checks run in this order: maintenance, then 30_1002, then 223_1000_201, then everything
 * else. The policy branch needs only the activity, so it still works when the view is null.
 */
fun handlePinoError(it: Triple<Activity, ServiceException, BaseView?>, func: () -> Unit) {
    if (KonaNetworkUtil.handleMaintenanceError(it.first, it.second.errorCode, it.second.errorMessage)) return
    if (it.second.errorCode == "30_1002") {
        it.third?.showNetworkErrorAlert(object: DefaultDialog.OnDialogCallback {
            override fun onPositive() {
                func()
            }
            // Declining the network alert leaves the request unretried.
            override fun onNegative() {

            }
        })
    } else if (it.second.errorCode == "223_1000_201") {
        ActivityUtil.openPinoPolicyUpdate(it.first, true)
    } else {
        it.third?.showErrorAlert(it.second.errorCode, it.second.errorMessage)
    }
}

/** The same handling called on the triple itself: `Triple(activity, e, view).handlePinoError { retry }`. */
@JvmName("handlePinoErrorOn")
fun Triple<Activity, ServiceException, BaseView?>.handlePinoError(func: () -> Unit) = handlePinoError(this, func)
