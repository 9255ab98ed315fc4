/*
 * Wraps a list row's payload with its view type, tagged as header, body or footer; these default
 * to -1 and null.
 */
package com.dorletec.konawalk.presentation.base.adapter.model

sealed class WalkBaseRVData(val viewType: Int, val data: Any?) {
    class Header<DATA>(viewType: Int = -1, data: DATA? = null) : WalkBaseRVData(viewType, data)
    class Body<DATA>(viewType: Int = -1, data: DATA? = null) : WalkBaseRVData(viewType, data)
    class Footer<DATA>(viewType: Int = -1, data: DATA? = null) : WalkBaseRVData(viewType, data)
}
