/*
 * Exposes the card-select list request as a typed Observable and holds a replaceable shared
 * instance. Callers can swap in a substitute through setMock and go back to a default one with
 * clearMock.
 */
package com.dorletec.konamoney.observable.cardselect

import android.app.Activity
import com.dorletec.konamoney.data.jackson.CardSelectDataRoot
import io.reactivex.Observable

class RxCardSelect {

    fun getSelectCardList(activity: Activity, kaId: String, productGroupCd: Int): Observable<CardSelectDataRoot> {
        val source: Observable<*> = GetSelectCardListObserver(activity, kaId, productGroupCd)
        // cast converts each emitted item to CardSelectDataRoot. An item of any other type ends
        // the stream with a ClassCastException.
        return source.cast(CardSelectDataRoot::class.java)
    }



    companion object {
        private var mockInstance: RxCardSelect? = null

        fun clearMock() {
            RxCardSelect.mockInstance = null
        }

        /**
         * Creates the instance lazily on first read. After clearMock, the next read builds a fresh
         * one.
         */
        val instance: RxCardSelect
            get() {
                if (mockInstance == null)
                    mockInstance = RxCardSelect()
                return mockInstance!!
            }

        fun setMock(isMock: RxCardSelect): RxCardSelect {
            mockInstance = isMock
            return mockInstance!!
        }
    }
}
