/*
 * Lists driver terms-and-conditions entries, followed by one footer row after the last entry. The
 * view type is chosen by position, and the footer sits at the index equal to the data size.
 * onCreateViewHolder builds the holder for that type, and onBindViewHolder dispatches on the
 * holder's class. The data methods never notify, so the caller uses clearItems and addItems, then
 * notifyDataAll.
 */
package kr.co.norsano.screen.taxi.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.co.norsano.data.mas.DriverTCInfoData
import kr.co.norsano.screen.taxi.contract.TaxiMenuPolicyAdapterContract
import kr.co.norsano.screen.taxi.contract.TaxiMenuPolicyAdapterContract.OnTaxiMenuPolicyListener
import kr.co.norsano.screen.taxi.viewholder.TaxiMenuPolicyFooterViewHolder
import kr.co.norsano.screen.taxi.viewholder.TaxiMenuPolicyViewHolder

class TaxiMenuPolicyAdapter(
    onTaxiMenuPolicyListener: OnTaxiMenuPolicyListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    TaxiMenuPolicyAdapterContract.Model,
    TaxiMenuPolicyAdapterContract.View {

    companion object {
        val TAG: String = TaxiMenuPolicyAdapter::class.java.simpleName
    }

    private val listener = onTaxiMenuPolicyListener

    /**
     * These are view-type ids. Only typeFooter is tested, and any other type gets an entry holder.
     */
    private val typeItem = 1
    private val typeFooter = 2

    private var items: MutableList<DriverTCInfoData> = mutableListOf()

    // The footer sits right after the last data item
    fun isFooterPosition(position: Int): Boolean {
        return position == items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (isFooterPosition(position)) typeFooter else typeItem
    }

    override fun addItems(list: List<DriverTCInfoData>) {
        this.items.addAll(list)
    }

    override fun clearItems() {
        this.items.clear()
    }

    /**
     * One extra row for the footer. An empty list still shows the footer alone, at position 0.
     */
    override fun getItemCount(): Int {
        return items.size + 1
    }

    /**
     * Valid only for entry positions. The footer position equals items.size and has no entry
     * behind it.
     */
    override fun getItem(position: Int): DriverTCInfoData {
        return items[position]
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    /**
     * The else branch covers typeItem and any other type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            typeFooter -> {
                TaxiMenuPolicyFooterViewHolder(
                    parent,
                    listener
                )
            }
            else -> {
                TaxiMenuPolicyViewHolder(
                    parent,
                    listener
                )
            }
        }
    }

    /**
     * The check is on the holder's class rather than the view type. The footer binds no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            when (holder) {
                is TaxiMenuPolicyFooterViewHolder -> {
                    holder.bindFooter()
                }
                is TaxiMenuPolicyViewHolder -> {
                    (holder).bind(items[position], position)
                }
            }
        } catch (e: Exception) {
            // binding failures are ignored
        }
    }
}
