/*
 * Declares the banner adapter's View, a Model that adds or removes Content items, and a listener
 * given the clicked position and Content.
 */
package com.dorletec.konamoney.screen.donate.contract

import com.dorletec.konamoney.data.jackson.item.Content

interface DonateListBannerAdapterContract {
    interface View {
        fun notifyDataAll()
    }

    interface Model {
        fun addItems(list: List<Content>)

        fun addItem(content: Content)

        fun removeAllItems()
    }

    interface OnBannerListener {
        fun onItemClick(position: Int, data: Content)
    }
}
