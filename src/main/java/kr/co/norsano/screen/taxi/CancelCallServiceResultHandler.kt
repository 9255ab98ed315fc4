/*
 * Treats a cancellation response as successful only when ApiErrorMapper.parseErrorResponse finds
 * no error in it, and reports true or false to the callback.
 */
package kr.co.norsano.screen.taxi

import app.error.ApiErrorMapper
import retrofit2.Response

internal class CancelCallServiceResultHandler(private val func: (Boolean) -> Unit) : (Response<Void>) -> Unit {
    override fun invoke(response: Response<Void>) {
        if (ApiErrorMapper.parseErrorResponse(response) != null) {
            func(false)
        } else {
            func(true)
        }
    }
}
