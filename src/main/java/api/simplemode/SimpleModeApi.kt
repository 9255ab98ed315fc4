/*
 * Declares a Retrofit GET call whose full URL is passed in per call and which emits SimpleModeData
 * as an Observable.
 */
package api.simplemode

import com.dorletec.konamoney.data.external.SimpleModeData
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

interface SimpleModeApi {

    @GET
    fun getSimpleMode(
        @Url url: String
    ): Observable<SimpleModeData>
}
