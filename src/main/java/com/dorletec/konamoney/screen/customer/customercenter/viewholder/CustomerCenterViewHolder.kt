/*
 * Holds one inflated customer-center row plus an optional menu listener that a click handler reads
 * to forward taps; the base holder owns the binding.
 */
package com.dorletec.konamoney.screen.customer.customercenter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.CustomerCenterItemBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.screen.customer.customercenter.contract.CustomerAdapterContract

class CustomerCenterViewHolder(
    viewGroup: ViewGroup,
    val menuListener: CustomerAdapterContract.OnClickMenuListener?,
) : BaseViewHolder(
    CustomerCenterItemBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false
    )
) {
    /**
     * Cast holds because the constructor always inflates this type.
     */
    override val binding: CustomerCenterItemBinding get() = super.binding as CustomerCenterItemBinding
}
