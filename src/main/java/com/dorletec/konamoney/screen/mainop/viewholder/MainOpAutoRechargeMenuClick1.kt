package com.dorletec.konamoney.screen.mainop.viewholder

import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.CommonUtil

internal class MainOpAutoRechargeMenuClick1(val holder: MainOpMyCardSettingCardViewHolder) :
    (View) -> Unit {
    /**
     * Same as MainOpAutoRechargeMenuClick2 except for the alert strings; logAutoCharge1 runs
     * before the alert.
     */
    override fun invoke(v: View) {
        holder.logAutoCharge1()
        CommonUtil.showConfirmDialog(
            holder.context,
            holder.context.getString(R.string.alert1_642_title),
            holder.context.getString(R.string.alert1_642_message_gg),
            true
        )
    }
}
