/*
 * Converts the SDK's mapping-list callback into stream events. On success it emits one list and
 * completes, and on failure it emits a ServiceException.
 */
package com.dorletec.konamoney.sdk.setup

import com.dorletec.konaprepaysdk.model.data.MultiHomeMappingData
import com.dorletec.konaprepaysdk.presenter.setup.OnMultiHomeMappingListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class InquiryMultiHomeMappingListener(
        private val emit: ObservableEmitter<Any>
        ):OnMultiHomeMappingListener {
    override fun onSuccess(list: MutableList<MultiHomeMappingData>?) {
        // A null list from the SDK becomes an empty ArrayList, so subscribers get a non-null list
        // that may be empty.
        emit.onNext(list ?: ArrayList<MultiHomeMappingData>())
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
