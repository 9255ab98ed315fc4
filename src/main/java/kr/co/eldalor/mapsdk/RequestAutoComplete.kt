/*
 * Sends an autocomplete query with the SDK's REST key, run under the IO dispatcher's context, and
 * reports the result through a callback. The caller's completion is invoked once, after the
 * request block, with whatever response has been stored by then.
 */
package kr.co.eldalor.mapsdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kr.co.eldalor.mapsdk.model.AutoCompleteResponse
import kr.co.eldalor.mapsdk.remote.playmap.PlayMapRestfulService

suspend fun requestAutoComplete(
    sdk: MapSDK,
    aSearchKeyword: String,
    location: String,
    from: Int,
    size: Int,
    completion: (AutoCompleteResponse?) -> Unit
) {
    // Stays null unless a response with status "success" arrives, so errors and other statuses
    // both reach completion as null.
    var autoCompleteResponse: AutoCompleteResponse? = null
    withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
        PlayMapRestfulService.api().autoComplete(sdk.JALDAVIA_REST_API_KEY, aSearchKeyword, location, from, size)
            .doOnError { it.printStackTrace() }
            .subscribe({ aRes ->
                if (aRes.status == "success") {
                    autoCompleteResponse = aRes
                }
            }, { e ->
                e.printStackTrace()
            })
    }
    completion(autoCompleteResponse)
}
