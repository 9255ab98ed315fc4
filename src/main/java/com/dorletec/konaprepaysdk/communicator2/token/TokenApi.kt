/*
 * Declares the refresh-token endpoint; the body is typed Void because the caller reads the new
 * token from the response headers.
 */
package com.dorletec.konaprepaysdk.communicator2.token

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface TokenApi {
    @GET("/api/wallet/refreshToken")
    fun requestRefreshToken(@HeaderMap header: Map<String, String>): Single<Response<Void>>
}
