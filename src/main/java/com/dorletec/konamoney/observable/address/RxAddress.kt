/*
 * Holds a replaceable shared RxAddress and builds address search observables from it.
 */
package com.dorletec.konamoney.observable.address

import com.dorletec.konamoney.data.jackson.SearchAddressDataRoot
import io.reactivex.Observable

class RxAddress {
    companion object{
        fun clearMock(){
            instance = null
        }

        private var instance: RxAddress? = null
        /**
         * Creates the instance lazily on the first call. setMock swaps in a substitute, and
         * clearMock drops it so the next call creates a fresh one.
         */
        fun getInstance(): RxAddress {
            if (instance == null) instance = RxAddress()

            return instance!!
        }

        fun setMock(isMock: RxAddress): RxAddress {
            instance = isMock
            return instance!!
        }
    }

    /**
     * Nothing is requested until the returned Observable is subscribed.
     */
    fun searchAddress( page: Int, pageSize: Int, keyword: String): Observable<SearchAddressDataRoot.Result> {
        return GetAddressSearchObserver(page,pageSize, keyword)
    }
}
