/*
 * Logs via logAutoCharge1, then branches on isAutoRechargeBeforePayment: true shows a dialog whose
 * positive button deletes the auto-recharge, false opens the recharge gate screen.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.app.Activity
import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil

internal class MainOpAutoRechargeMenuClick3(val holder: MainOpMyCardSettingCardViewHolder) :
    (View) -> Unit {
    override fun invoke(v: View) {
        holder.logAutoCharge1()
        if (holder.presenter.getCardData().isAutoRechargeBeforePayment) {
            CommonUtil.showDialogWithCallback(
                holder.context,
                holder.context.getString(R.string.alert2_08_title),
                holder.context.getString(R.string.alert2_08_message_gg),
                true,
                MainOpAutoRechargeDialogCallback(holder),
            )
        } else {
            // Needs the holder's context to be an Activity or the cast throws; passes 1 where
            // MainOpAutoReloadMenuClick3 passes 0.
            ActivityUtil.startRechargeOpGate(
                holder.context as Activity,
                holder.presenter.getCardData(),
                1
            )
        }
    }
}
