/*
 * Completion callback for deletePaymentAutoRecharge, created by MainOpAutoRechargeDialogCallback;
 * it reloads presenter data for the current par with a toast string.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import com.dorletec.konamoney.R

internal class MainOpAutoRechargeDeleteRequest(private val holder: MainOpMyCardSettingCardViewHolder) :
    () -> Unit {
    override fun invoke() {
        holder.presenter.reLoadData(
            par = holder.presenter.getPar(),
            toastText = holder.context.getString(R.string.toast_140_gg)
        )
    }
}
