/*
 * Function object that makes the presenter reload data for its getPar() value, passing a toast
 * message string.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import com.dorletec.konamoney.R

internal class SetMainOpAnywhereAccountDialogCallback(
    private val holder: MainOpMyCardSettingCardViewHolder
) : () -> Unit {

    override fun invoke() {
        holder.presenter.reLoadData(holder.presenter.getPar(), holder.context.getString(R.string.toast_1862))
    }
}
