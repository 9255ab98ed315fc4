/*
 * Implements SimpleModeApi by handing each call, with its URL unchanged, to the wrapped external
 * instance, adding no logic of its own.
 */
package api.simplemode

import com.dorletec.konamoney.data.external.SimpleModeData
import io.reactivex.Observable

class SimpleModeApiWrapper(val external: SimpleModeApi) : SimpleModeApi {

    override fun getSimpleMode(
        url: String
    ): Observable<SimpleModeData> {
        return external.getSimpleMode(
            url
        )
    }
}
