/*
 * Logs via logAutoCharge2, then branches on autoReloadStatus: ACTIVE or INACTIVE shows a dialog
 * whose positive button deletes billing plans, while any other status opens the recharge gate
 * screen.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.app.Activity
import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.enums.AutoRechargeStatus

internal class MainOpAutoReloadMenuClick3(val holder: MainOpMyCardSettingCardViewHolder) :
    (View) -> Unit {

    override fun invoke(v: View) {
        holder.logAutoCharge2()
        // Both of these statuses count as an existing plan that can be deleted.
        if (holder.presenter.getCardData().autoReloadStatus == AutoRechargeStatus.ACTIVE ||
            holder.presenter.getCardData().autoReloadStatus == AutoRechargeStatus.INACTIVE
        ) {
            CommonUtil.showDialogWithCallback(
                holder.context,
                holder.context.getString(R.string.alert2_08_title),
                holder.context.getString(R.string.alert2_08_message_gg),
                true,
                MainOpAutoReloadDialogCallback(holder),
            )
        } else {
            // Needs an Activity context or the cast throws; passes 0 where
            // MainOpAutoRechargeMenuClick3 passes 1.
            ActivityUtil.startRechargeOpGate(
                holder.context as Activity,
                holder.presenter.getCardData(),
                0
            )
        }
    }
}
