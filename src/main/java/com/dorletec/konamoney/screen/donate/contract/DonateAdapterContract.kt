/*
 * Splits a donation-card list into a View that can only redraw everything and a Model that stores
 * items and a click listener.
 */
package com.dorletec.konamoney.screen.donate.contract

import com.dorletec.konamoney.listener.OnItemClickListener
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo

interface DonateAdapterContract {
    interface View {
        fun notifyDataAll()
    }

    interface Model {
        fun addItems(list: List<DonationCardInfo>)

        fun getItem(position: Int): DonationCardInfo

        fun setOnItemClickListener(listener: OnItemClickListener)
    }
}
