/*
 * Wraps an UploadInterface and passes each postUploadUri call unchanged to the wrapped instance,
 * returning that instance's Single as it is.
 */
package kr.co.norsano.network.api.upload

import io.reactivex.Single
import kr.co.norsano.data.upload.UploadData

// Forwards every call to the Retrofit-generated implementation.
class UploadInterfaceDelegate(private val upload: UploadInterface) : UploadInterface {

    override fun postUploadUri(header: Map<String, String>, request: Any): Single<UploadData> {
        return upload.postUploadUri(header, request)
    }
}
