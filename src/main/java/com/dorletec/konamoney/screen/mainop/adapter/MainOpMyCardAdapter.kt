/*
 * Builds the my-card screen as one RecyclerView of mixed rows from MainOpMyCardData items: a
 * header, card settings, usage info, usage log entries and an empty-usage notice. Each item's TYPE
 * maps to a ViewType number, which onCreateViewHolder turns into a holder wired to the presenter.
 * onBindViewHolder then casts the holder back by the same TYPE. setUIData replaces the list, then
 * either redraws everything or dispatches a DiffUtil result keyed on dataId, followed by a header
 * rebind.
 */
package com.dorletec.konamoney.screen.mainop.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.MainOpMyCardData
import com.dorletec.konamoney.enums.CardOperationType
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardAdapterContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpMyCardContract
import com.dorletec.konamoney.screen.mainop.viewholder.MainOpMyCardHeaderViewHolder
import com.dorletec.konamoney.screen.mainop.viewholder.MainOpMyCardSettingCardViewHolder
import com.dorletec.konamoney.screen.mainop.viewholder.MainOpMyCardUsageEmptyViewHolder
import com.dorletec.konamoney.screen.mainop.viewholder.MainOpMyCardUsageInfoViewHolder
import com.dorletec.konamoney.screen.usage.viewholder.TxLogOpViewHolder
import usage.UsageType

class MainOpMyCardAdapter(
    private val presenter: MainOpMyCardContract.Presenter,
    private val childFragmentManager: FragmentManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    MainOpMyCardAdapterContract.View {

    private val items: MutableList<MainOpMyCardData> = mutableListOf()


    /**
     * These numbers are RecyclerView view types and need not be consecutive; there is no 1. Only
     * the type field is read, so each number must stay unique.
     */
    enum class ViewType(val type: Int) {
        HEADER(0),
        SET_CARD(2),
        USAGE_INFO(3),
        USAGE_LOG(4),
        USAGE_EMPTY(5)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {

        // Because this when is exhaustive over the data TYPE with no else, a new TYPE will not
        // compile here until it gets a view type.
        return when (items[position].type) {
            MainOpMyCardData.TYPE.HEADER -> ViewType.HEADER.type
            MainOpMyCardData.TYPE.SET_CARD -> ViewType.SET_CARD.type
            MainOpMyCardData.TYPE.USAGE_INFO -> ViewType.USAGE_INFO.type
            MainOpMyCardData.TYPE.USAGE_LOG -> ViewType.USAGE_LOG.type
            MainOpMyCardData.TYPE.USAGE_EMPTY -> ViewType.USAGE_EMPTY.type
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Each cast must match the holder that onCreateViewHolder built for this TYPE; a mismatch
        // throws ClassCastException.
        when (items[position].type) {
            MainOpMyCardData.TYPE.HEADER -> {
                (holder as MainOpMyCardHeaderViewHolder).bind(items[position], position)
            }
            MainOpMyCardData.TYPE.SET_CARD -> {
                (holder as MainOpMyCardSettingCardViewHolder).bind(items[position], position)
            }
            MainOpMyCardData.TYPE.USAGE_INFO -> {
                (holder as MainOpMyCardUsageInfoViewHolder).bind(items[position], position)
            }
            MainOpMyCardData.TYPE.USAGE_LOG -> {
                (holder as TxLogOpViewHolder).bind(items[position], position)
            }
            MainOpMyCardData.TYPE.USAGE_EMPTY -> {
                (holder as MainOpMyCardUsageEmptyViewHolder).bind(items[position], position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {

            ViewType.HEADER.type -> {
                MainOpMyCardHeaderViewHolder(
                    parent,
                    presenter
                )
            }

            ViewType.SET_CARD.type -> {
                // The settings row is the only one whose holder receives the child
                // FragmentManager, along with the presenter.
                MainOpMyCardSettingCardViewHolder(
                    parent,
                    presenter,
                    childFragmentManager
                )
            }

            ViewType.USAGE_INFO.type -> {
                MainOpMyCardUsageInfoViewHolder(
                    parent,
                    presenter
                )
            }

            ViewType.USAGE_EMPTY.type -> {
                MainOpMyCardUsageEmptyViewHolder(
                    parent,
                    presenter
                )
            }

            else -> {
                // USAGE_LOG (4) reaches this else branch, as would any unlisted number; the log
                // holder is fixed to UsageType.CARD.
                TxLogOpViewHolder(
                    parent,
                    UsageType.CARD,
                    presenter = presenter
                )
            }
        }
    }

    override fun setUIData(
        list: List<MainOpMyCardData>,
        tabType: CardOperationType
    ) {

        // The diff runs against the old items before they are cleared. MyCardDiffUtil keeps a
        // reference to items, so clearing first would leave it an empty old list.
        val result = DiffUtil.calculateDiff(
            MyCardDiffUtil(
                items,
                list
            )
        )

        items.clear()
        items.addAll(list)

        when (tabType) {
            CardOperationType.SET_CARD -> {
                // On the SET_CARD tab the computed diff is discarded and every row is rebound.
                notifyDataSetChanged()
            }
            else -> {
                // Other tabs get only the diffed changes, so unchanged rows keep their views.
                result.dispatchUpdatesTo(this)
                // Always rebind the header row so its summary reflects the new list
                items.indexOfFirst { it.type == MainOpMyCardData.TYPE.HEADER }.takeIf { it >= 0 }
                    ?.let {
                        // indexOfFirst gives -1 when there is no header, and takeIf drops that so
                        // no notify is sent for it.
                        notifyItemChanged(it)
                    }
            }
        }
    }

    inner class MyCardDiffUtil(
        private val oldList: List<MainOpMyCardData>,
        private val newList: List<MainOpMyCardData>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows with the same dataId count as one item, so a changed row is rebound in place
            // instead of being removed and re-added.
            return oldList[oldItemPosition].dataId == newList[newItemPosition].dataId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Equality of the whole MainOpMyCardData decides whether a matched row is rebound.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
