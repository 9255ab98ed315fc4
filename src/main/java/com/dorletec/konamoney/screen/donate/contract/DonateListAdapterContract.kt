/*
 * Declares the campaign list adapter's View and Model, plus two click listener types.
 */
package com.dorletec.konamoney.screen.donate.contract

import com.dorletec.konaprepaysdk.model.data.DonateCampaignData

interface DonateListAdapterContract {
    interface View {
        fun notifyDataAll()

        fun notifyDataRangeChanged(positionStart: Int, itemCount: Int)
    }

    interface Model {
        fun addItems(list: MutableList<DonateCampaignData>)

        fun addItem(data: DonateCampaignData)

        fun getItemSize(): Int

        fun clearItems()

    }

    /**
     * This listener has the same signature as OnDonateLinkListener. One object implementing both
     * would answer both with a single onItemClick, so separate objects are needed to tell the two
     * clicks apart.
     */
    interface OnDonateListener {
        fun onItemClick(position: Int, data: DonateCampaignData)
    }

    interface OnDonateLinkListener {
        fun onItemClick(position: Int, data: DonateCampaignData)
    }
}
