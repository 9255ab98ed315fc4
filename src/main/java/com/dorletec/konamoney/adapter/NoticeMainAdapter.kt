package com.dorletec.konamoney.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.customer.notice.NoticeMainContract
import com.dorletec.konamoney.screen.customer.notice.viewholder.NoticeMainViewHolder

class NoticeMainAdapter(private val listener : NoticeMainContract.OnCLickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private var items : List<Any> = arrayListOf()
    /**
     * The caller's list is stored by reference rather than copied, and the whole list is redrawn.
     */
    fun addItems(items : List<Any>) {
        this.items = items
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return items.size
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return NoticeMainViewHolder(parent,listener)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as NoticeMainViewHolder).bind(items[position],position)

    }
}
