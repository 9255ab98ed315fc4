/*
 * Marks the cash tip as dismissed in shared preferences, then hides the tip group in the header it
 * belongs to.
 */
package com.dorletec.konamoney.screen.usage.viewholder

import android.view.View
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.ext.invisible
import app.binding.ItemUsageListHeaderBinding

class CashTipCloseClickListener(private val holder: UsageListHeaderSingleViewHolder) : Function1<View, Unit> {
  override fun invoke(@Suppress("UNUSED_PARAMETER") view: View) {
    // Stores true under the key "key.user.cash.tip" in "user.cash.tip" before the view changes.
    SharedPrefsManager.saveBoolean(holder.context, "user.cash.tip", "key.user.cash.tip", true)
    with(holder.binding as ItemUsageListHeaderBinding) { groupCashTip.invisible() }
  }
}
