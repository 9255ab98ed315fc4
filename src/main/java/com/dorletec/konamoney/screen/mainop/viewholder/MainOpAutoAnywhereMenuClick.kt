/*
 * Click handler that logs an analytics event, then either unregisters automatic withdrawal or
 * opens the account dialog, depending on the card's isAccTransPay flag.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.view.View
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

internal class MainOpAutoAnywhereMenuClick(val holder: MainOpMyCardSettingCardViewHolder) :
    (View) -> Unit {
    override fun invoke(v: View) {
        FirebaseAnalyticsUtil.logEvent(
            "WLGClick_MNGTab",
            "Click_Btn",
            "WLG_AutoCharge_3"
        )
        if (holder.presenter.getCardData().isAccTransPay) {
            // MainOpAutoAnywhereDisplayConfirm is handed over as the completion callback and
            // reloads the data.
            holder.presenter.unregisterAutoWithdraw(MainOpAutoAnywhereDisplayConfirm(holder))
        } else {
            holder.showAnywhereAccountDialog()
        }
    }
}
