/*
 * A header row view holder that inflates an EcoCardSelectHeaderHolderBinding and shows the
 * swappable amount formatted in won.
 */
package app.swap

import android.view.LayoutInflater
import android.view.ViewGroup

import app.binding.EcoCardSelectHeaderHolderBinding

import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.util.MoneyDateFormatter

class SwapAmountViewHolder(viewGroup: ViewGroup) : BaseViewHolder(
    EcoCardSelectHeaderHolderBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    /**
     * Narrows the base binding to this layout's type; the cast holds only because the constructor
     * inflated exactly this binding.
     */
    override val binding: EcoCardSelectHeaderHolderBinding get() = super.binding as EcoCardSelectHeaderHolderBinding

    fun bindSwapAmount(swapAmount: String) {
        binding.tvSwapPossibleAmt.text = MoneyDateFormatter.formatWonString(swapAmount)
    }
}
