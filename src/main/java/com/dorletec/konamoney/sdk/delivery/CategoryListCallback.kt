/*
 * Turns the network layer's delivery-category reply into one emission on emit. Transport failures
 * and replies whose header result code is not 0 both end the stream with a ServiceException
 * instead.
 */
package com.dorletec.konamoney.sdk.delivery

import android.app.Activity
import com.dorletec.konamoney.data.jackson.DeliveryCategoryDataRoot
import com.dorletec.konamoney.network.BaseNetworkListener
import io.reactivex.ObservableEmitter
import kr.co.renvenix.networklibrary.PromptError
import service.error.ServiceException

/**
 * Callback for delivery category list. Response: DeliveryCategoryRoot.
 */
internal class CategoryListCallback(
    activity: Activity,
    private val emit: ObservableEmitter<DeliveryCategoryDataRoot.DeliveryCategoryRoot>
) : BaseNetworkListener(activity) {

    override fun onPreExecute() {}

    override fun onPostExecute() {}

    override fun onFailure(error: PromptError) {
        // The numeric status code is turned into a string, so transport errors share the
        // ServiceException shape used for header errors.
        emit.tryOnError(ServiceException(error.statusCode.toString(), error.message))
    }

    override fun onSuccess(response: Any?) {
        val root = response as DeliveryCategoryDataRoot
        // A reply can arrive without a transport error and still report failure. For example,
        // resultCode 1 errors the stream, and the return stops anything from being emitted.
        if (root.header.resultCode != 0) {
            emit.tryOnError(
                ServiceException(root.header.resultCode.toString(), root.header.resultMessage)
            )
            return
        }
        val deliveryCategoryRoot = root.deliveryCategoryRoot
        emit.onNext(deliveryCategoryRoot)
        emit.onComplete()
    }
}
