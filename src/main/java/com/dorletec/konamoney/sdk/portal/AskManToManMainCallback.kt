/*
 * Adapts a network listener to an emitter, so the 1:1 inquiry list reaches subscribers as one item
 * followed by completion, or as a ServiceException on failure.
 */
package com.dorletec.konamoney.sdk.portal

import android.app.Activity
import com.dorletec.konamoney.data.jackson.ConsultsInquiryDataRoot
import com.dorletec.konamoney.network.BaseNetworkListener
import io.reactivex.ObservableEmitter
import kr.co.renvenix.networklibrary.PromptError
import service.error.ServiceException

/** Emits the user's 1:1 inquiries (an empty root when the answer is not one), then completes. */
class AskManToManMainCallback(
    activity: Activity,
    private val emit: ObservableEmitter<Any?>
) : BaseNetworkListener(activity) {
    /**
     * Nothing is needed before or after the request; only success and failure act.
     */
    override fun onPreExecute() {}

    override fun onSuccess(response: Any?) {
        // The as? cast turns a null or differently typed response into an empty root instead of an
        // error.
        emit.onNext(response as? ConsultsInquiryDataRoot ?: ConsultsInquiryDataRoot())
        emit.onComplete()
    }

    override fun onPostExecute() {}

    override fun onFailure(error: PromptError) {
        emit.tryOnError(ServiceException(error.statusCode.toString(), error.message))
    }
}
