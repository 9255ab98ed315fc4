/*
 * Dismisses the card page's history tip by saving true under the history-tip key in the
 * "name.main" preferences, then hiding the tip layout and its arrow.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.View
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.ext.hide

internal class SetTipHistoryClick(
    private val holder: MainHomeContentsCardInfoPagerViewHolder
) : (View) -> Unit {
    override fun invoke(it: View) {
        val key = "key.main.history.tip"
        SharedPrefsManager.saveBoolean(holder.context, "name.main", key, true)
        holder.binding.layoutHistoryTip.hide()
        holder.binding.ivHistoryTipArrow.hide()
    }
}
