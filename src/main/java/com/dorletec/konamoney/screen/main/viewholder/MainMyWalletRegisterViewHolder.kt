/*
 * Binds a register row in the wallet list. It binds no data and only makes the row root call the
 * presenter's onListRegister when tapped.
 */
package com.dorletec.konamoney.screen.main.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemWalletRegisterListBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.screen.main.contract.MainMyWalletContract

class MainMyWalletRegisterViewHolder(
    viewGroup: ViewGroup,
    private val presenter: MainMyWalletContract.Presenter
) : BaseViewHolder(
    ItemWalletRegisterListBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {

    /**
     * Until this is called, the row has no click listener and taps do nothing.
     */
    fun bindRegisterClick() {
        (binding as ItemWalletRegisterListBinding).layoutRoot.setOnClickListener { presenter.onListRegister() }
    }

}
