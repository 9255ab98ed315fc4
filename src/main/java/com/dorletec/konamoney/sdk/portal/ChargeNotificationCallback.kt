/*
 * Bridges a charge-notification network listener to an Rx emitter, emitting one ContentInfo then
 * completing on success, or a ServiceException on failure.
 */
package com.dorletec.konamoney.sdk.portal

import android.app.Activity
import com.dorletec.konamoney.data.jackson.ProductChargeNotificationRoot
import com.dorletec.konamoney.data.jackson.item.ContentInfo
import com.dorletec.konamoney.network.BaseNetworkListener
import io.reactivex.ObservableEmitter
import kr.co.renvenix.networklibrary.PromptError
import service.error.ServiceException

class ChargeNotificationCallback(
    activity: Activity,
    private val emit: ObservableEmitter<ContentInfo>
) : BaseNetworkListener(activity) {

    override fun onPreExecute() {}

    override fun onSuccess(response: Any?) {
        // A response that is null or of another type falls back to a default root, and a null data
        // or contentInfo then yields an empty ContentInfo.
        val data = (response as? ProductChargeNotificationRoot ?: ProductChargeNotificationRoot()).data
        val info = data?.contentInfo ?: ContentInfo()

        emit.onNext(info)
        emit.onComplete()
    }

    override fun onPostExecute() {}

    override fun onFailure(error: PromptError) {
        // The numeric status code becomes the exception's code string; tryOnError drops the error
        // instead of throwing if the downstream is already disposed.
        emit.tryOnError(ServiceException(error.statusCode.toString(), error.message))
    }



}
