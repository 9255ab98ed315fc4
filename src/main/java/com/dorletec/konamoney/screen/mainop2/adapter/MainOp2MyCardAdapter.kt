/*
 * Backs the my-card RecyclerView with MainOpMyCardData rows of five kinds, each mapped to a
 * ViewType number and to a view holder that receives the presenter. The adapter also serves as
 * MainOpMyCardAdapterContract.View. Its setUIData computes a DiffUtil result between the old and
 * new lists and then swaps in the new rows. For the SET_CARD operation the whole list is redrawn;
 * otherwise the diff is dispatched and the header row is refreshed.
 */
package com.dorletec.konamoney.screen.mainop2.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.MainOpMyCardData
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardAdapterContract
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MyCardContract
import com.dorletec.konamoney.screen.mainop2.viewholder.MainOp2MyCardHeaderViewHolder
import com.dorletec.konamoney.screen.mainop2.viewholder.MainOp2MyCardSettingCardViewHolder
import com.dorletec.konamoney.screen.mainop2.viewholder.MainOp2MyCardUsageEmptyViewHolder
import com.dorletec.konamoney.screen.mainop2.viewholder.MainOp2MyCardUsageInfoViewHolder
import com.dorletec.konamoney.screen.usage.viewholder.TxLogOp2ViewHolder
import usage.UsageType

class MainOp2MyCardAdapter(private val presenter: MainOp2MyCardContract.Presenter, private val fragmentManager: FragmentManager):RecyclerView.Adapter<RecyclerView.ViewHolder>(),  MainOpMyCardAdapterContract.View{
    private val items = ArrayList<MainOpMyCardData>()

    /**
     * The numbers skip 1. They only need to be distinct, because getItemViewType and
     * onCreateViewHolder both read them from this enum.
     */
    enum class ViewType(val type: Int) {
        // 헤더
        HEADER(0),
        // 즐겨찾기 등록 카드 뷰
        SET_CARD(2),
        // 사용정보 뷰
        USAGE_INFO(3),
        // 이용내역뷰
        USAGE_LOG(4),
        // 이용내역 없음
        USAGE_EMPTY(5),
    }

    override fun getItemCount(): Int {
        return items.size

    }

    override fun getItemViewType(position: Int): Int {
        // Because this when is returned and has no else branch, it has to cover every TYPE value.
        return when (items[position].type) {
            MainOpMyCardData.TYPE.HEADER -> ViewType.HEADER.type
            MainOpMyCardData.TYPE.SET_CARD -> ViewType.SET_CARD.type
            MainOpMyCardData.TYPE.USAGE_INFO -> ViewType.USAGE_INFO.type
            MainOpMyCardData.TYPE.USAGE_LOG -> ViewType.USAGE_LOG.type
            MainOpMyCardData.TYPE.USAGE_EMPTY -> ViewType.USAGE_EMPTY.type
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (items[position].type) {
            MainOpMyCardData.TYPE.HEADER -> {
                (holder as MainOp2MyCardHeaderViewHolder).bind(items[position], position)
            }
            MainOpMyCardData.TYPE.SET_CARD -> {
                (holder as MainOp2MyCardSettingCardViewHolder).bind(items[position], position)
            }
            MainOpMyCardData.TYPE.USAGE_INFO -> {
                (holder as MainOp2MyCardUsageInfoViewHolder).bind(items[position], position)
            }
            MainOpMyCardData.TYPE.USAGE_LOG -> {
                (holder as TxLogOp2ViewHolder).bind(items[position], position)
            }
            MainOpMyCardData.TYPE.USAGE_EMPTY -> {
                (holder as MainOp2MyCardUsageEmptyViewHolder).bind(items[position], position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.HEADER.type -> {
                MainOp2MyCardHeaderViewHolder(parent, presenter)
            }
            ViewType.SET_CARD.type -> {
                MainOp2MyCardSettingCardViewHolder(parent, presenter, fragmentManager)
            }
            ViewType.USAGE_INFO.type -> {
                MainOp2MyCardUsageInfoViewHolder(parent, presenter)
            }
            ViewType.USAGE_EMPTY.type -> {
                MainOp2MyCardUsageEmptyViewHolder(parent, presenter)
            }
            else -> {
                TxLogOp2ViewHolder(parent, UsageType.CARD, presenter = presenter)
            }
        }
    }

    override fun setUIData(list: List<MainOpMyCardData>, tabType: CardOperationType) {
        // The callback holds this.items itself, not a copy, so the diff must be computed before
        // clear and addAll change that list.
        val myCardDiff = MyCardDiffUtil(this.items, list)
        val diffResult = DiffUtil.calculateDiff(myCardDiff)
        this.items.clear()
        this.items.addAll(list)

        // For SET_CARD the diff result is discarded and every row is rebound.
        if(tabType == CardOperationType.SET_CARD) {
            notifyDataSetChanged()
        }else{
            diffResult.dispatchUpdatesTo(this)
            // The header is rebound even when DiffUtil finds it unchanged. If there is no header,
            // the index is -1 and the call is skipped.
            this.items.indexOfFirst { it.type == MainOpMyCardData.TYPE.HEADER }.also {
                if(it >=0) notifyItemChanged(it)
            }
        }
    }

    /**
     * Two rows count as the same item when their dataId values match, and as unchanged when they
     * are equal by equals.
     */
    inner class MyCardDiffUtil(private val oldList: List<MainOpMyCardData>, private val newList: List<MainOpMyCardData>): DiffUtil.Callback(){
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].dataId == newList[newItemPosition].dataId
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

    }
}
