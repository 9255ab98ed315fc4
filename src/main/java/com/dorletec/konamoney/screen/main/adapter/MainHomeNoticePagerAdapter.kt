/*
 * Shows a pager of notices whose kind and order come from the TYPE list given to setList. Every
 * page uses the same holder, which receives the notice type plus the shared user summary, card and
 * visibility flag.
 */
package com.dorletec.konamoney.screen.main.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.main.contract.MainHomeContract
import com.dorletec.konamoney.screen.main.viewholder.MainHomeNoticePagerViewHolder
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData

class MainHomeNoticePagerAdapter(private val view: MainHomeContract.View) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class TYPE(val type: Int) {
        LOST_CARD(0),
        REISSUE_CARD_POSTAL(1),
        REISSUE_CARD_PERSONAL(2),
        CARD_APPLY(3),
        CARD_APPLY_COMPLETE_POSTAL(4),
        CARD_APPLY_COMPLETE_MULTI_POSTAL(5),
        CARD_APPLY_COMPLETE_PERSONAL(6),
        CARD_APPLY_AND_REISSUE_PERSONAL(7),
        ACCOUNT_CONNECT(8),
        GOV_MONEY(9),
        TRANSFER_CHECK(10),
        EXPIRED_EXTENSION(11),
        EXPIRED_BALANCE_TRANSFER(12)
    }

    /**
     * Has no default, so setUserSummary must be called before a non-empty list is bound.
     */
    lateinit var userSummaryInfoData: UserSummaryInfoData
    private var items: List<TYPE> = ArrayList<TYPE>()
    private var prepaidCard = PrepaidCardDetailInfoData()
    private var noticeVisible = false

    fun setPrepaidCard(data: PrepaidCardDetailInfoData) {
        this.prepaidCard = data
    }
    fun setNoticeVisible(data: Boolean) {
        this.noticeVisible = data
    }
    fun setUserSummary(userSummaryInfoData: UserSummaryInfoData) {
        this.userSummaryInfoData = userSummaryInfoData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MainHomeNoticePagerViewHolder(parent, view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as MainHomeNoticePagerViewHolder
        // Each bind reads the current card, flag and summary, so setter changes appear only on
        // pages bound afterwards.
        holder.bindNotice(items[position], userSummaryInfoData, noticeVisible, prepaidCard, position, itemCount)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // View type equals position, so holders are never shared between positions.
        return position
    }

    /**
     * setList and the setters do not notify the adapter, so callers must do that for the pager to
     * refresh.
     */
    fun setList(data: List<TYPE>) {
        items = data
    }
}
