/*
 * Binds one row of the receiver number list. The row is highlighted from the item's isSelected
 * flag. The number is shown as digits with a dash format. A tap sends the row's bound position to
 * the listener, which moves the selection.
 */
package com.dorletec.konamoney.screen.coupon.gift.viewholder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.GiftReceiverInfoSelectedBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.PhoneBookData
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.screen.coupon.gift.adapter.GiftReceiverInfoSelectedAdapter
import com.dorletec.konamoney.util.MoneyDateFormatter

class GiftReceiverInfoSelectedHolder(viewGroup: ViewGroup, val listener: GiftReceiverInfoSelectedAdapter.OnGiftReceiverInfoSelectedListener)
    : BaseViewHolder(GiftReceiverInfoSelectedBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    /**
     * Replaces a leading "+82" or "82" with "0", then drops every non-digit. For example, "+82
     * 10-1234-5678" becomes "0 10-1234-5678" and then "01012345678". Empty input is returned
     * unchanged.
     */
    private fun getNumberOnlyPhoneNumber(value: String): String {
        if (TextUtils.isEmpty(value)) return value

        var phoneNumber = value
        if (value.startsWith("+82")) {
            phoneNumber = value.replaceFirst("+82", "0")
        } else if (value.startsWith("82")) {
            phoneNumber = value.replaceFirst("82", "0")
        }
        return phoneNumber.replace(" ".toRegex(), "").replace("[^0-9]".toRegex(), "")
    }

    /**
     * The position captured here is the one reported on tap, so the row must be rebound when
     * positions change.
     */
    fun bind(data: PhoneBookData, position: Int) {
        val binding = binding as GiftReceiverInfoSelectedBinding
        (binding as GiftReceiverInfoSelectedBinding).layoutPhoneNumber.isSelected = data.isSelected
        (binding as GiftReceiverInfoSelectedBinding).tvPhoneNumber.text = MoneyDateFormatter.formatPhoneDashShort(getNumberOnlyPhoneNumber(data.phoneNumber))
        (binding as GiftReceiverInfoSelectedBinding).layoutPhoneNumber.setOnClick { listener.onSelect(position) }
    }
}
