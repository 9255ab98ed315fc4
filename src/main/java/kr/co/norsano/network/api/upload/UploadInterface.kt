/*
 * Declares the Retrofit endpoint that posts any request body, with caller-supplied headers, to the
 * upload-uri path under /api/v2 and returns one UploadData.
 */
package kr.co.norsano.network.api.upload

import io.reactivex.Single
import kr.co.norsano.data.upload.UploadData
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface UploadInterface {

    @POST(API_AMAZON + "/taxi/log/uploaduri")
    fun postUploadUri(@HeaderMap header: Map<String, String>, @Body request: Any): Single<UploadData>


    companion object {
        private const val API_AMAZON = "/api/v2"
    }
}
