/*
 * Completion callback for unregisterAutoWithdraw: reloads presenter data for the holder's current
 * par, passing a toast string resource.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import com.dorletec.konamoney.R

internal class MainOpAutoAnywhereDisplayConfirm(private val holder: MainOpMyCardSettingCardViewHolder) :
    () -> Unit {
    override fun invoke() {
        holder.presenter.reLoadData(
            par = holder.presenter.getPar(),
            toastText = holder.context.getString(R.string.toast_1861)
        )
    }
}
