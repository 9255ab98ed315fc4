/*
 * Extends the online purchase screen with an empty view setup and a popup request when the screen
 * is destroyed.
 */
package com.dorletec.konamoney.screen.pay.mobileonline

import android.os.Bundle
import com.dorletec.konamoney.pelib.PelibManager
import com.dorletec.konamoney.screen.pay.OnlinePayPurchaseNewActivity

/**
 * 온라인 간편결제 즐겨찾는 카드 선택
 */
class MobileOnlineSelectFavoriteCardActivity : OnlinePayPurchaseNewActivity() {
    var pelibManager2: PelibManager? = null


    fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
    }

    override fun onDestroy() {
        // This runs before super.onDestroy. It is skipped while pelibManager2 is null, and nothing
        // in this class assigns it.
        pelibManager2?.scheduleShowPopup()
        super.onDestroy()
    }
}
