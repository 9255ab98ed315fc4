/*
 * Dialog callback: the positive button calls deletePaymentAutoRecharge with
 * MainOpAutoRechargeDeleteRequest as its callback; the negative button does nothing.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import com.dorletec.konamoney.dialog.DefaultDialog

internal class MainOpAutoRechargeDialogCallback(private val holder: MainOpMyCardSettingCardViewHolder) :
    DefaultDialog.OnDialogCallback {
    override fun onPositive() {
        holder.presenter.deletePaymentAutoRecharge(MainOpAutoRechargeDeleteRequest(holder))
    }

    override fun onNegative() {}
}
