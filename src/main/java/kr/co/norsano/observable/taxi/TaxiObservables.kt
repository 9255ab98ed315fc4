/*
 * Collects the taxi banner, notice-popup and urgent-popup requests behind one object, and each
 * method returns a new instance of the matching observer class built from its arguments. Any
 * request or threading work belongs to those observer classes. Callers subscribe to the returned
 * Observable for the data or for the outcome of a display or read report.
 */
package kr.co.norsano.observable.taxi

import android.app.Activity
import kr.co.norsano.enums.taxi.TaxiBannerLocation
import io.reactivex.Observable
import kr.co.norsano.data.jackson.TaxiBannerData
import kr.co.norsano.data.jackson.TaxiNoticePopupData
import kr.co.norsano.data.jackson.TaxiUrgentPopupData
import kr.co.norsano.enums.taxi.TaxiBizType

object TaxiObservables {
    /**
     * Emits the banner list for the given display location.
     */
    fun getTaxiBanner(activity: Activity, kaId: String, bizType: TaxiBizType, displayTarget: TaxiBannerLocation): Observable<List<TaxiBannerData>> {
        return GetTaxiBannerObserver(activity, kaId, bizType, displayTarget)
    }

    fun getTaxiNoticePopup(activity: Activity, kaId: String): Observable<List<TaxiNoticePopupData>> {
        return GetTaxiNoticePopupObserver(activity, kaId)
    }

    fun getTaxiUrgentPopup(activity: Activity): Observable<TaxiUrgentPopupData> {
        return GetTaxiUrgentPopupObserver(activity)
    }

    /**
     * The set methods return Observable<*>, so callers cannot use the emitted value's type and can
     * only react to emissions, completion or errors.
     */
    fun setTaxiBannerDisplay(activity: Activity, bannerId: String, userId: String): Observable<*> {
        return SetTaxiBannerDisplayObserver(activity, bannerId, userId)
    }

    fun setTaxiNoticePopupDisplay(activity: Activity, popupId: String, userId: String): Observable<*> {
        return SetTaxiNoticePopupDisplayObserver(activity, popupId, userId)
    }

    fun setTaxiNoticePopupRead(activity: Activity, popupId: String, userId: String): Observable<*> {
        return SetTaxiNoticePopupReadObserver(activity, popupId, userId)
    }
}
