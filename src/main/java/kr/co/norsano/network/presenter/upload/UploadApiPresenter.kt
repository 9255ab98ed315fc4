/*
 * Hands out one shared presenter that forwards upload requests to the upload provider, with taxi
 * network headers attached, and returns the provider's Single.
 */
package kr.co.norsano.network.presenter.upload

import kr.co.norsano.network.TaxiNetworkUtil
import io.reactivex.Single
import kr.co.norsano.data.upload.UploadData
import kr.co.norsano.data.upload.UploadReqData
import kr.co.norsano.network.api.upload.UploadProvider

class UploadApiPresenter {
    fun upload(reqData: UploadReqData): Single<UploadData> {
        // Headers are built again on every call, so each request carries whatever headers()
        // returns at that moment.
        return UploadProvider.get().postUploadUri(TaxiNetworkUtil().headers(), reqData)
    }

    companion object {
        private var instance: UploadApiPresenter? = null

        fun get(): UploadApiPresenter {
            if (instance == null) {
                instance = UploadApiPresenter()
            }
            // The first call creates the instance and later calls reuse it, and nothing sets it
            // back to null.
            return instance!!
        }
    }
}
