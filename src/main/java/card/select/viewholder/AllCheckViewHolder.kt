/*
 * Renders the header row of a card selection list, which offers a select-all checkbox only when
 * the list holds more than one item. bind first puts the row back into its single-item look and
 * then switches it to select-all. A click reports the checkbox's current state to the listener and
 * then flips the box.
 */
package card.select.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ExtendSelectCardHeaderBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.tintCheckBox
import com.dorletec.konamoney.screen.card.extend.adapter.contract.ExtendSelectCardAdapterContract

class AllCheckViewHolder(
    private val viewGroup: ViewGroup,
    private val listener: ExtendSelectCardAdapterContract.ExtendSelectCardItemCheckListener
) : BaseViewHolder(
    ExtendSelectCardHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    override val binding: ExtendSelectCardHeaderBinding get() = super.binding as ExtendSelectCardHeaderBinding

    fun bind(listSize: Int, isChecked: Boolean) {
        binding.apply {
            // Resetting first matters because a recycled holder may still show the select-all row
            // from an earlier bind. With a listSize of 0 or 1 the row stays hidden and only the
            // line is shown.
            layoutAllCheck.hide()
            ivLine.show()

            // With more than one item, the line is hidden, the select-all row is shown and the
            // checkbox is wired.
            if (listSize > 1) {
                ivLine.hide()
                layoutAllCheck.show()
                cbAllCheck.tintCheckBox()
                cbAllCheck.isChecked = isChecked
                // The click listener is attached only in the multi-item case, so a single-item
                // header has no click handling on this row.
                layoutAllCheck.setOnClickListener(::onAllCheckClicked)
            }
        }
    }

    private fun onAllCheckClicked(view: View) {
        binding.apply {
            // The listener gets the state before the toggle, so clicking an unchecked box reports
            // false even though the box then becomes checked.
            listener.onItemAllCheck(cbAllCheck.isChecked)
            cbAllCheck.isChecked = !cbAllCheck.isChecked
        }
    }
}
