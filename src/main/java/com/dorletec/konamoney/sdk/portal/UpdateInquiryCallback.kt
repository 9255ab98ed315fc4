/*
 * Bridges the consult-update network outcome to an Rx emitter of BaseRoot: one value and
 * completion on success, a ServiceException on failure.
 */
package com.dorletec.konamoney.sdk.portal

import android.app.Activity
import com.dorletec.konamoney.data.jackson.BaseRoot
import com.dorletec.konamoney.network.BaseNetworkListener
import io.reactivex.ObservableEmitter
import kr.co.renvenix.networklibrary.PromptError
import service.error.ServiceException

class UpdateInquiryCallback(
    activity: Activity,
    private val emit: ObservableEmitter<BaseRoot>
) : BaseNetworkListener(activity) {
    override fun onPreExecute() {}

    override fun onSuccess(response: Any?) {
        // A null or mistyped response becomes a default BaseRoot, so success never ends without an
        // item.
        val root = response as? BaseRoot ?: BaseRoot()
        emit.onNext(root)
        emit.onComplete()
    }

    override fun onPostExecute() {}

    override fun onFailure(error: PromptError) {
        emit.tryOnError(ServiceException(error.statusCode.toString(), error.message))
    }
}
