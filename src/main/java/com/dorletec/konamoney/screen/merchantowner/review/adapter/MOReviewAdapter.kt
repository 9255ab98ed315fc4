/*
 * Feeds a list of ListPageState items to a RecyclerView, one MOReviewViewHolder per row. The list
 * is swapped through setItems or the items property without any change notification, so callers
 * follow up with notifyDataAll to redraw every row.
 */
package com.dorletec.konamoney.screen.merchantowner.review.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.merchantowner.review.viewholder.MOReviewViewHolder
import model.ListPageState

class MOReviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	companion object {
		/**
		 *  로그용 TAG
		 */
		val TAG = MOReviewAdapter::class.java.simpleName
	}

	/**
	 *  list
	 */
	@set:JvmName("setItemsProperty")
	var items: List<ListPageState>? = null

	/**
	 *  데이터 리스트 설정
	 */
	fun setItems(list: List<ListPageState>) { this.items = list }

	/**
	 *  item 개수
	 */
	override fun getItemCount(): Int { return items?.size ?: 0 }

	/**
	 *  전체 갱신
	 */
	fun notifyDataAll() {
		notifyDataSetChanged()
	}

	/**
	 *  item 갱신
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as MOReviewViewHolder).apply {
			items?.get(position)?.let {
				bind(item = it, position = position)
			}
		}
	}

	/**
	 *  ViewHolder 생성
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// Every view type gets this same holder, which is what makes the cast in onBindViewHolder
		// hold.
		return MOReviewViewHolder(viewGroup = parent)
	}
}
