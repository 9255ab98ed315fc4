/*
 * Shows the empty-list placeholder row. The text chosen depends on what the row item's data holds.
 */
package com.dorletec.konamoney.screen.integrationpay.payremotemerchant.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PayRemoteMerchantEmptyBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.merchant.data.CommonMerchantListData

class PayRemoteMerchantEmptyViewHolder(viewGroup: ViewGroup) :
    BaseViewHolder(
        PayRemoteMerchantEmptyBinding.inflate(
            LayoutInflater.from(
                viewGroup.context
            ), viewGroup, false
        )
    ) {
    /**
     * Narrows the base binding by a cast. It fails at runtime if the base was built with a
     * different binding type.
     */
    override val binding: PayRemoteMerchantEmptyBinding get() = super.binding as PayRemoteMerchantEmptyBinding
    companion object {
        val TAG: String = PayRemoteMerchantEmptyViewHolder::class.java.simpleName
    }

    override fun onBind(item: Any, position: Int) {
        super.onBind(item, position)
        item as CommonMerchantListData
        // Only an empty String selects the second branch. For example, "" gives the store icon,
        // hides info1 and uses the plain empty message. null is not a String and "abc" is not
        // empty, so both get the list icon, a visible info1 and the second message.
        if (item.data !is String || !(item.data as String?).isNullOrEmpty()) {
            (binding as PayRemoteMerchantEmptyBinding).icon.setImageResource(R.drawable.list)
            (binding as PayRemoteMerchantEmptyBinding).info1.show()
            (binding as PayRemoteMerchantEmptyBinding).info2.text = context.getString(R.string.remote_pay_merchant_payable_empty_2)
        } else {
            (binding as PayRemoteMerchantEmptyBinding).icon.setImageResource(R.drawable.store)
            (binding as PayRemoteMerchantEmptyBinding).info1.hide()
            (binding as PayRemoteMerchantEmptyBinding).info2.text =
                context.getString(R.string.remote_pay_merchant_payable_empty)
        }
    }
}
