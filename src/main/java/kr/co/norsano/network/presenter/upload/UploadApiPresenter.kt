package kr.co.norsano.network.presenter.upload

import id.AffiliateListData
import io.reactivex.Single
import kr.co.norsano.data.upload.UploadReqData
import kr.co.norsano.network.api.upload.UploadProvider

class UploadApiPresenter {
    /**
     * Reads the affiliate code on every call, so each upload uses whatever code is current at that
     * moment.
     */
    fun upload(reqData: UploadReqData): Single<*> {
        return UploadProvider.get().upload(AffiliateListData.getAffiliateCd(), reqData)
    }

    companion object {
        private var instance: UploadApiPresenter? = null

        /**
         * Creates one shared instance on the first call; every later call returns that same
         * object.
         */
        fun get(): UploadApiPresenter {
            if (instance == null) {
                instance = UploadApiPresenter()
            }
            return instance!!
        }
    }
}
