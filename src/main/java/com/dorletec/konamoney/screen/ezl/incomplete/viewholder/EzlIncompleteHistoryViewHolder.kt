/*
 * Fills one list row from an EzlHistoryTrData item. The row shows the start date-time with
 * slashes, the merchant name inserted into a string resource and the requested amount formatted as
 * won. Its checker button hands the same item to an EzlHistoryListener.
 */
package com.dorletec.konamoney.screen.ezl.incomplete.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.EzlIncompleteHistoryBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.EzlHistoryTrData
import com.dorletec.konamoney.ext.applyMainBackgroundColor
import com.dorletec.konamoney.util.MoneyDateFormatter.formatDateTimeSlash
import com.dorletec.konamoney.ext.formatWonString
import com.dorletec.konamoney.ext.setOnSingleClick
import com.dorletec.konamoney.screen.ezl.incomplete.viewholder.EzlHistoryListener

/**
 * The layout is inflated with attachToRoot false, leaving the parent to add the row view itself.
 */
class EzlIncompleteHistoryViewHolder(
    viewGroup: ViewGroup,
    private val callback: EzlHistoryListener
) : BaseViewHolder(
    binding = EzlIncompleteHistoryBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    /**
     * Narrows the base binding by cast, so reading it throws ClassCastException if the base holds
     * a different binding type.
     */
    override val binding: EzlIncompleteHistoryBinding get() = super.binding as EzlIncompleteHistoryBinding
    override fun bind(item: Any, position: Int) {
        // This is an unchecked cast, so any item that is not an EzlHistoryTrData makes bind throw
        // ClassCastException.
        val data = item as EzlHistoryTrData

        (binding as EzlIncompleteHistoryBinding).tvDateAndTime.text = formatDateTimeSlash(data.trStrtDtti)
        (binding as EzlIncompleteHistoryBinding).tvPaymentMethod.text = context.getString(R.string.ezl_incomplete_history_item_header, data.mchtNm)

        // An empty amount string is replaced by "0" before formatting, so an empty value shows as
        // zero won. Any other string is passed to formatWonString unchanged.
        if (data.trRqstAmt.isEmpty()) {
            (binding as EzlIncompleteHistoryBinding).tvPaymentAmount.text = "0".formatWonString()
        } else {
            (binding as EzlIncompleteHistoryBinding).tvPaymentAmount.text = data.trRqstAmt.formatWonString()
        }

        (binding as EzlIncompleteHistoryBinding).btnIncompleteChecker.applyMainBackgroundColor()
        (binding as EzlIncompleteHistoryBinding).btnIncompleteChecker.setOnSingleClick {
            // The lambda captures the data bound at this call, so each rebind installs a handler
            // for the new row's item.
            callback.onCheckerClick(data)
        }
    }
}
