/*
 * Carries serializable state for opening a main tab: routing flags, the target tab and card
 * fields, usage-history settings, link and filter parameters, and a back-press flag that starts
 * true.
 */
package com.dorletec.konamoney.data

import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.enums.TabType

import java.io.Serializable

class MainTabReqData : Serializable {
    var isAnywherePush = false
    var isCnvg = false
    var isRechargePopup = false
    var isTabRefresh = false
    var tabType: TabType = TabType.NONE
    var par: String = ""
    var cardApplyNo: String = ""
    var myCardTabType: CardOperationType = CardOperationType.UNKNOWN
    /**
     * Starts with tab index 0, empty date strings, no cash filter code and the graph display off.
     */
    var usageInitData: MainOpUsageInitData = MainOpUsageInitData()

    var appLink = Int.MAX_VALUE
    var tabParam: String = ""
    var categoryId: String = ""
    var merchantId: String = ""
    var konaPlaceNo: String = ""
    var merchantKaId : String = ""

    var nrNumber : String = ""
    var filter : String = ""
    var transactionDate : String = ""

    var homeBackPress = true
}
