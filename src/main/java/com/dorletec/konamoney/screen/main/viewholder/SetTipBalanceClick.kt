package com.dorletec.konamoney.screen.main.viewholder

import android.view.View
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.ext.hide

internal class SetTipBalanceClick(
    private val holder: MainHomeContentsCardInfoPagerViewHolder
) : (View) -> Unit {
    override fun invoke(it: View) {
        val key = "key.main.balance.tip"
        SharedPrefsManager.saveBoolean(holder.context, "name.main", key, true)
        holder.binding.layoutBalanceTip.hide()
        // After the balance tip is dismissed, setTip is called with 1; the history tip
        // listener makes no such call.
        holder.setTip(1)
    }
}
