/*
 * Wraps ExternalApiEx in a replaceable shared instance: get() creates it lazily, setMock swaps in
 * a test double and clearMock resets it, while getExternalList returns fetchEventInfo's Observable
 * unchanged.
 */
package com.dorletec.konamoney.network

import com.dorletec.konamoney.data.external.SimpleModeData
import com.dorletec.konamoney.network.presenter.external.ExternalApiEx
import io.reactivex.Observable

class RxExternal {
    companion object {
        private var instance: RxExternal? = null

        fun get(): RxExternal {
            if (instance == null) {
                instance = RxExternal()
            }
            return instance!!
        }

        fun setMock(isMock: RxExternal): RxExternal {
            instance = isMock
            return instance!!
        }

        fun clearMock() {
            // The next get() then creates a new instance.
            instance = null
        }
    }

    fun getExternalList(): Observable<SimpleModeData> {
        return ExternalApiEx.get().fetchEventInfo()
    }


}
