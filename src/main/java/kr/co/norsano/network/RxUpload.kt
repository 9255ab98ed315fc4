package kr.co.norsano.network

import io.reactivex.Single

import kr.co.norsano.data.upload.UploadData
import kr.co.norsano.data.upload.UploadReqData
import kr.co.norsano.network.presenter.upload.UploadApiPresenter

/**
 * This keeps the same lazily created single instance as RxMas, and uploadData returns the
 * presenter's Single unchanged.
 */
class RxUpload {
    companion object {
        private var instance: RxUpload? = null
        fun get(): RxUpload {
            if (instance == null) {
                instance = RxUpload()
            }
            return instance!!
        }
    }

    fun uploadData(reqData: UploadReqData): Single<UploadData> = UploadApiPresenter.get().upload(reqData)
}
