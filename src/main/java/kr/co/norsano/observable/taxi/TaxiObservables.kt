package kr.co.norsano.observable.taxi

import android.app.Activity
import guide.CycleSecondGuideFragment
import io.reactivex.Observable
import kr.co.norsano.enums.taxi.TaxiBizType

object TaxiObservables {
    /**
     * Returns Observable<*>, so callers must cast emitted items to the type they expect.
     */
    fun getTaxiBanner(activity: Activity, kaId: String, bizType: TaxiBizType, displayTarget: CycleSecondGuideFragment): Observable<*> {
        return GetTaxiBannerObserver(activity, kaId, bizType, displayTarget)
    }

    fun getTaxiNoticePopup(activity: Activity, kaId: String): Observable<*> {
        return GetTaxiNoticePopupObserver(activity, kaId)
    }

    fun getTaxiUrgentPopup(activity: Activity): Observable<*> {
        return GetTaxiUrgentPopupObserver(activity)
    }

    /**
     * All setters take an id plus the user id and pass them to their observer unchanged.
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
