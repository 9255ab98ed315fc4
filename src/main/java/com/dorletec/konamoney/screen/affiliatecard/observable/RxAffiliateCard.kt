/*
 * Entry point for affiliate card streams, reached through a lazily created shared instance whose
 * methods each build a new cold Observable. setMock swaps that instance so the static helpers
 * return the substitute's streams. clearMock drops it, so the next call creates a fresh real
 * instance.
 */
package com.dorletec.konamoney.screen.affiliatecard.observable

import android.app.Activity
import com.dorletec.konamoney.screen.affiliatecard.data.PlccCardsListRoot
import io.reactivex.Observable

class RxAffiliateCard {

    companion object {
        private var instance: RxAffiliateCard? = null

        fun getInstance(): RxAffiliateCard {
            if (instance == null) instance = RxAffiliateCard()
            return instance!!
        }

        fun applyAffiliatePoint(allianceType: String, applyInfo: String): Observable<String> = getInstance().applyAffiliatePoint(allianceType, applyInfo)

        fun getPlccCardsList(activity: Activity): Observable<PlccCardsListRoot.PlccCardsListData> = getInstance().getPlccCardsList(activity)

        fun setMock(isMock: RxAffiliateCard): RxAffiliateCard {
            instance = isMock
            return getInstance()
        }

        fun clearMock() {
            instance = null
        }
    }

    /**
     * Nothing runs until subscription, and each subscription sends its own request.
     */
    fun applyAffiliatePoint(allianceType: String, applyInfo: String): Observable<String> = ApplyAffiliatePointObserver(allianceType, applyInfo)

    fun getPlccCardsList(activity: Activity): Observable<PlccCardsListRoot.PlccCardsListData> = GetPlccCardsListObserver(activity)
}
