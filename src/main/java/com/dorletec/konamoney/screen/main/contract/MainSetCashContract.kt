/*
 * Defines point usage settings. The Presenter methods return nothing, while the same-named View
 * method receives KonaCustomPointInfoData. getRedeemPointV2 reports two Booleans whose meanings
 * the signature leaves open.
 */
package com.dorletec.konamoney.screen.main.contract

import com.dorletec.konaprepaysdk.model.data.KonaCustomPointData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData

interface MainSetCashContract {
    interface View{
        fun getSettingsOfUserPointUsage(pointInfoData: KonaCustomPointInfoData)
        fun setSettingsOfPointUsage()
    }
    interface Presenter {
        fun detachView()
        fun getSettingsOfUserPointUsage()
        fun setSettingsOfPointUsage(list: List<KonaCustomPointData>)
        fun getUserId(func: (String?) -> Unit)
        fun getRedeemPointV2(par: String, func: (Boolean, Boolean) -> Unit)
    }
}
