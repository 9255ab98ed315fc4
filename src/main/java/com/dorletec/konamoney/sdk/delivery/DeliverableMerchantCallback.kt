/*
 * Adapts the checkMerchantDistance reply into a single emission on emit. Transport failures and a
 * non-zero header result code both become ServiceException errors. Otherwise the
 * deliverable-merchant root is emitted and the stream completes.
 */
package com.dorletec.konamoney.sdk.delivery

import android.app.Activity
import com.dorletec.konamoney.data.jackson.PlaceMerchantsDeliverableDataRoot
import com.dorletec.konamoney.network.BaseNetworkListener
import io.reactivex.ObservableEmitter
import kr.co.renvenix.networklibrary.PromptError
import service.error.ServiceException

/**
 * Callback for checkMerchantDistance. Response: PlaceMerchantsDeliverableRoot.
 */
internal class DeliverableMerchantCallback(
    activity: Activity,
    private val emit: ObservableEmitter<PlaceMerchantsDeliverableDataRoot.PlaceMerchantsDeliverableRoot>
) : BaseNetworkListener(activity) {

    override fun onPreExecute() {}

    override fun onPostExecute() {}

    override fun onFailure(error: PromptError) {
        // The status code becomes a string to fit ServiceException's code argument, the same way
        // header errors do below.
        emit.tryOnError(ServiceException(error.statusCode.toString(), error.message))
    }

    override fun onSuccess(response: Any?) {
        val root = response as PlaceMerchantsDeliverableDataRoot
        // Only resultCode 0 counts as success. Any other value, such as -1, errors the stream and
        // returns before onNext.
        if (root.header.resultCode != 0) {
            emit.tryOnError(
                ServiceException(root.header.resultCode.toString(), root.header.resultMessage)
            )
            return
        }
        val list = root.placeMerchantsDeliverableRoot
        // onComplete follows right after, so subscribers see one value and then the end of the
        // stream.
        emit.onNext(list)
        emit.onComplete()
    }
}
