package kr.co.norsano.screen.taxi

import retrofit2.Response

/**
 * Success handler that ignores the route-expect response, including its status code.
 */
internal object RouteExpectSuccessIgnore : (Response<Void>) -> Unit {
    override fun invoke(response: Response<Void>) {}
}
