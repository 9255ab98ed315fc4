package kr.co.norsano.network

import io.reactivex.c0_2

import kr.co.norsano.data.upload.UploadReqData
import kr.co.norsano.network.presenter.upload.UploadApiPresenter

/**
 * This keeps the same lazily created single instance as RxMas, and uploadData returns the
 * presenter's c0_2 unchanged.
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

    fun uploadData(reqData: UploadReqData): c0_2 = UploadApiPresenter.get().upload(reqData)
}
