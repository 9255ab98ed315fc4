/*
 * Adapts the prepay SDK's portal listener to an Rx emitter of ConsultsInquiryDataRoot.
 */
package com.dorletec.konamoney.sdk.portal

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dorletec.konamoney.data.jackson.ConsultsInquiryDataRoot
import com.dorletec.konaprepaysdk.presenter.account.OnUserPortalListener
import io.reactivex.ObservableEmitter
import service.error.ServiceException

class ManToManListCallback(private val emit: ObservableEmitter<ConsultsInquiryDataRoot>) : OnUserPortalListener {
    override fun onSuccess(response: Any?) {
        // A Gson round trip, keeping nulls and leaving HTML escaping off, copies the response's
        // fields by JSON name into ConsultsInquiryDataRoot whatever the response's class.
        val jsonString =
            if (response == null) null else GsonBuilder().disableHtmlEscaping().serializeNulls().create().toJson(response)
        // A null response parses the fallback literal instead: resultCode 0, resultMessage
        // SUCCESS, an empty consults list and totalCnt 0.
        val dataRoot = Gson().fromJson(
            jsonString ?: "{\"header\":{\"resultCode\":0,\"resultMessage\":\"SUCCESS\"},\"data\":{\"consults\":[],\"totalCnt\":0}}",
            ConsultsInquiryDataRoot::class.java
        )
        emit.onNext(dataRoot)
        emit.onComplete()
    }

    override fun onFailure(errorCode: String, errorMsg: String) {
        emit.tryOnError(ServiceException(errorCode, errorMsg))
    }
}
