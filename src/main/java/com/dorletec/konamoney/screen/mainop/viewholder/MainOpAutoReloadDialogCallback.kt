/*
 * Dialog callback: the positive button calls deleteBillingPlans with MainOpAutoReloadDeleteRequest
 * as its callback; the negative button does nothing.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import com.dorletec.konamoney.dialog.DefaultDialog

internal class MainOpAutoReloadDialogCallback(private val holder: MainOpMyCardSettingCardViewHolder) :
    DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        holder.presenter.deleteBillingPlans(MainOpAutoReloadDeleteRequest(holder))
    }

    override fun onNegative() {}

}
