/*
 * Feeds the consult-categories network outcome into an Rx emitter: one ManToManCategoryDataRoot
 * and completion on success, a ServiceException on failure.
 */
package com.dorletec.konamoney.sdk.portal

import android.app.Activity
import com.dorletec.konamoney.data.jackson.ManToManCategoryDataRoot
import com.dorletec.konamoney.network.BaseNetworkListener
import io.reactivex.ObservableEmitter
import kr.co.renvenix.networklibrary.PromptError
import service.error.ServiceException

class ManToManCategoriesCallback(
    activity: Activity,
    private val emit: ObservableEmitter<ManToManCategoryDataRoot>
) : BaseNetworkListener(activity) {
    override fun onPreExecute() {}

    override fun onSuccess(response: Any?) {
        // A null or differently typed response is replaced by a default ManToManCategoryDataRoot,
        // so subscribers always get one item before completion.
        emit.onNext(response as? ManToManCategoryDataRoot ?: ManToManCategoryDataRoot())
        emit.onComplete()
    }

    override fun onPostExecute() {}

    override fun onFailure(error: PromptError) {
        emit.tryOnError(ServiceException(error.statusCode.toString(), error.message))
    }
}
