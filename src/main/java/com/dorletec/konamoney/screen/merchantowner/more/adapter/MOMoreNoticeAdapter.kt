/*
 * Shows a list of notices in a RecyclerView, using one view-holder type that gets the shared
 * listener. `setNoticeList` only swaps the list reference, so callers must call `notifyDataAll`
 * afterwards to redraw.
 */
package com.dorletec.konamoney.screen.merchantowner.more.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.NoticeData
import com.dorletec.konamoney.screen.merchantowner.more.viewholder.MOMoreNoticeListViewHolder
import com.dorletec.konamoney.screen.merchantowner.more.OnMOMoreNoticeListener

class MOMoreNoticeAdapter(private val listener: OnMOMoreNoticeListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG: String = MOMoreNoticeAdapter::class.java.simpleName
    }

    /**
     * Nullable, so the count and binding fall back to 0 items or no bind when it is null.
     */
    private var noticeList: ArrayList<NoticeData>? = arrayListOf()

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it appear here.
     */
    fun setNoticeList(noticeDataList: ArrayList<NoticeData>) {
        this.noticeList = noticeDataList
    }

    override fun getItemCount(): Int {
        return noticeList?.size ?: 0
    }

    fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val noticeHolder = holder as MOMoreNoticeListViewHolder
        // `get` throws for a position out of range, and a null element is skipped without binding.
        noticeList?.get(position)?.let {
            noticeHolder.bind(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MOMoreNoticeListViewHolder(parent, listener)
    }
}
