/*
 * Handles the delivery-category reply with the same steps as CategoryListCallback. Transport
 * failures and non-zero header result codes become ServiceException errors on emit. A successful
 * reply emits its DeliveryCategoryRoot and completes.
 */
package com.dorletec.konamoney.sdk.delivery

import android.app.Activity
import com.dorletec.konamoney.data.jackson.DeliveryCategoryDataRoot
import com.dorletec.konamoney.network.BaseNetworkListener
import io.reactivex.ObservableEmitter
import kr.co.renvenix.networklibrary.PromptError
import service.error.ServiceException

/**
 * Delivery Category Callback.
 * 응답 success(Object) → DeliveryCategoryRoot → Emitter 전달.
 */
internal class DeliveryCategoryCallback(
    activity: Activity,
    private val emit: ObservableEmitter<DeliveryCategoryDataRoot.DeliveryCategoryRoot>
) : BaseNetworkListener(activity) {

    /**
     * No progress handling surrounds the call; the emitter alone reports the outcome.
     */
    override fun onPreExecute() {
    }

    override fun onPostExecute() {
    }

    override fun onFailure(error: PromptError) {
        emit.tryOnError(ServiceException(error.statusCode.toString(), error.message))
    }

    override fun onSuccess(response: Any?) {
        val root = response as DeliveryCategoryDataRoot

        // A result code of 0 is the only success. For example, 1 errors the stream, and the return
        // keeps the data from also being emitted.
        if (root.header.resultCode != 0) {
            emit.tryOnError(
                ServiceException(
                    root.header.resultCode.toString(),
                    root.header.resultMessage
                )
            )
            return
        }

        // DeliveryCategoryRoot DTO 전달
        val data = root.deliveryCategoryRoot
        // Completion is signalled only after the single value, so a subscriber gets one item and
        // then the end.
        emit.onNext(data)
        emit.onComplete()
    }
}
