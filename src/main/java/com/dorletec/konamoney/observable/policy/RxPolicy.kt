/*
 * Wraps the product terms lookup as an Observable, casting each item from
 * ProductStipulationObServer for a product number to ProductStipulationListDataRoot. getInstance
 * lazily creates one shared instance; setMock swaps it, and clearMock empties it so the next
 * getInstance builds a fresh one.
 */
package com.dorletec.konamoney.observable.policy

import android.app.Activity
import com.dorletec.konamoney.data.jackson.ProductStipulationListDataRoot
import io.reactivex.Observable

/**
 * <pre>
 * 약관 관련 RX 전용 클래스
 * </pre>
 */
class RxPolicy {

    // 약관
    fun observeProductStipulation(activity: Activity, productNo: String): Observable<ProductStipulationListDataRoot> =
        ProductStipulationObServer(activity, productNo).cast<ProductStipulationListDataRoot>(ProductStipulationListDataRoot::class.java)

    companion object {
        private var sharedPolicy: RxPolicy? = null
        fun getInstance(): RxPolicy {
            if (sharedPolicy == null) sharedPolicy = RxPolicy()
            return sharedPolicy!!
        }
        fun setMock(isMock: RxPolicy) : RxPolicy { sharedPolicy = isMock; return sharedPolicy!! }
        fun clearMock() { sharedPolicy = null }
    }
}
