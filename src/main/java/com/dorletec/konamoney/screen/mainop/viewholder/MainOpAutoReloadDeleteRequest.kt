/*
 * Completion callback for deleteBillingPlans; reloads presenter data for the current par, with the
 * same toast as MainOpAutoRechargeDeleteRequest.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import com.dorletec.konamoney.R

internal class MainOpAutoReloadDeleteRequest(private val holder: MainOpMyCardSettingCardViewHolder) :
    () -> Unit {
    override fun invoke() {
        holder.presenter.reLoadData(
            par = holder.presenter.getPar(),
            toastText = holder.context.getString(R.string.toast_140_gg)
        )
    }
}
