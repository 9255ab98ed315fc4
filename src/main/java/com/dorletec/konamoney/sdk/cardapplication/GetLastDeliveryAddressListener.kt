/*
 * Turns the SDK's last delivery address callback into exactly one Rx item followed by completion,
 * or into a ServiceException error when the lookup fails.
 */
package com.dorletec.konamoney.sdk.cardapplication

import com.dorletec.konaprepaysdk.model.data.AddressInfoData
import com.dorletec.konaprepaysdk.presenter.cardapplication.OnLastDeliveryAddressListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class GetLastDeliveryAddressListener(
    private val emitter: ObservableEmitter<Any>
) : OnLastDeliveryAddressListener {
    override fun onFailure(errorCode: String, errorMsg: String) {
        emitter.tryOnError(ServiceException(errorCode, errorMsg))
    }

    override fun onSuccess(data: AddressInfoData?) {
        // The SDK may report a null address. It is swapped for a default AddressInfoData so the
        // emitter never receives null.
        emitter.onNext(data ?: AddressInfoData())
        emitter.onComplete()
    }
}
