/*
 * Footer row of the taxi policy list. It shows a withdrawal message with the taxi name formatted
 * into it, and sends title clicks to the listener's withdrawal call. It needs no item data, but
 * bindFooter must run for the text and the click to be set.
 */
package kr.co.norsano.screen.taxi.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.TaxiMenuPolicyFooterBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.onClick
import kr.co.norsano.screen.taxi.contract.TaxiMenuPolicyAdapterContract.OnTaxiMenuPolicyListener

class TaxiMenuPolicyFooterViewHolder(
    viewGroup: ViewGroup,
    private val onTaxiPolicyListener: OnTaxiMenuPolicyListener
) :
    BaseViewHolder(
        TaxiMenuPolicyFooterBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
    ) {
    override val binding: TaxiMenuPolicyFooterBinding get() = super.binding as TaxiMenuPolicyFooterBinding


    fun bindFooter() {
        // The taxi name string fills the format argument of the withdrawal message resource.
        binding.tvWithdraw.text =
            context.getString(R.string.taxi_policy_withdrawal_message, context.getString(R.string.taxi_name))

        binding.layoutTitle.onClick {
            onTaxiPolicyListener.withdrawal()
        }
    }
}
