/*
 * Renders one phone-number row of the remittance phone book and reports taps to the adapter's
 * listener by row position. bind runs the raw number through PhoneNumberFormatter and then through
 * MoneyDateFormatter's dash formatting. It sets the selected state, background and typeface from
 * the item's isSelected flag. It stores the position in the layout's tag so the click handler can
 * read it back later.
 */
package com.dorletec.konamoney.screen.remittance.adapter.viewholder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.RemittancePhonebookBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.PhoneBookData
import com.dorletec.konamoney.ext.tintImageViewSelectedLayers
import com.dorletec.konamoney.screen.remittance.adapter.RemittancePhoneBookAdapter
import com.dorletec.konamoney.util.MoneyDateFormatter
import app.phone.PhoneNumberFormatter

class PhoneBookViewHolder(viewGroup: ViewGroup, private val clickListener: RemittancePhoneBookAdapter.OnClickListener) : BaseViewHolder(RemittancePhonebookBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    override val binding: RemittancePhonebookBinding get() = super.binding as RemittancePhonebookBinding

    override fun bind(`object`: Any, position: Int) {
        super.bind(`object`, position)

        // The adapter must pass a PhoneBookData here; anything else makes this cast throw.
        val item = `object` as PhoneBookData
        with(binding as RemittancePhonebookBinding) {
            phonenNumberTextView.text = MoneyDateFormatter.formatPhoneWithDashes(PhoneNumberFormatter.format(item.phoneNumber))
            phoneNumberLayout.isSelected = (item.isSelected)
            selectIconImageView.tintImageViewSelectedLayers()

            // Both branches set the background and typeface explicitly, so nothing left by an
            // earlier bind of this holder carries over.
            if (item.isSelected) {
                phoneNumberLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.c_f0f4f8))
                phonenNumberTextView.setTypeface(null, Typeface.BOLD)
            } else {
                phoneNumberLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.c_ffffff))
                phonenNumberTextView.setTypeface(null, Typeface.NORMAL)
            }

            // The position lives on the view's tag instead of being captured in the lambda; the
            // listener is replaced on every bind.
            phoneNumberLayout.tag = position
            phoneNumberLayout.setOnClickListener { onItemClick(it) }
        }
    }

    /**
     * This reads the tag that bind stored, so it depends on bind having run first.
     */
    private fun onItemClick(itemView: View) {
        clickListener.onClicked(itemView.tag as Int)
    }

}
