/*
 * Feeds TotalBannerListViewHolder rows from an untyped value that counts as a list only when it is
 * an ArrayList. Each element is handed to the holder, which picks how to draw it by the element's
 * type.
 */
package com.dorletec.konamoney.screen.banner.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.banner.contract.TotalBannerListContract
import com.dorletec.konamoney.screen.banner.viewholder.TotalBannerListViewHolder

class TotalBannerListAdapter(private val bannerSelectListener: TotalBannerListContract.OnBannerSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG: String = TotalBannerListAdapter::class.java.simpleName
    }

    // ArrayList 가 아니면 항목 없음으로 처리
    private var items: Any = Any()

    fun setItems(list: Any) {
        items = list
    }

    /**
     * A value that is not an ArrayList gives zero rows, so onBindViewHolder is never reached with
     * something it cannot cast.
     */
    override fun getItemCount(): Int = (items as? ArrayList<Any?>)?.size ?: 0

    fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TotalBannerListViewHolder
        (items as ArrayList<*>)[position]?.apply {
            viewHolder.bind(this, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TotalBannerListViewHolder(parent, bannerSelectListener)
    }
}
