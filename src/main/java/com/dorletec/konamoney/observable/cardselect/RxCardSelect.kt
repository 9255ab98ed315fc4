package com.dorletec.konamoney.observable.cardselect

import android.app.Activity
import io.reactivex.Observable

class RxCardSelect {

    fun getSelectCardList(activity: Activity, kaId: String, productGroupCd: Int): Observable<*> {
        return GetSelectCardListObserver(activity, kaId, productGroupCd)
    }



    companion object {
        private var mockInstance: RxCardSelect? = null

        fun clearMock() {
            RxCardSelect.mockInstance = null
        }

        /**
         * Lazily creates the shared instance unless setMock installed one. After clearMock, the
         * next read creates a fresh instance.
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
