package com.dorletec.konamoney.screen.mainop.viewholder

import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.CommonUtil

internal class MainOpAutoReloadMenuClick2(val holder: MainOpMyCardSettingCardViewHolder) :
    (View) -> Unit {
    /**
     * Same as MainOpAutoReloadMenuClick1 except for the alert strings; logAutoCharge2 runs
     * before the alert.
     */
    override fun invoke(v: View) {
        holder.logAutoCharge2()
        CommonUtil.showConfirmDialog(
            holder.context,
            holder.context.getString(R.string.alert1_211_title),
            holder.context.getString(R.string.alert1_211_message),
            true
        )
    }
}
