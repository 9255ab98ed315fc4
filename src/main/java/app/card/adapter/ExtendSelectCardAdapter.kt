/*
 * Shows expandable cards in a RecyclerView. Row 0 is a select-all header and each card gets one
 * checkable row below it. The adapter keeps the card data and the set of checked card indices.
 * addItems loads cards and clears the checks, and setCheckData replaces the checked indices. While
 * binding, isAllCheck and isCheck decide each row's checked state, and both holder types report
 * taps to the same listener. addItems and setCheckData do not notify RecyclerView, so the caller
 * must refresh the list after changing data.
 */
package app.card.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import card.select.viewholder.AllCheckViewHolder
import card.select.viewholder.ExtendSelectCardViewHolder
import com.dorletec.konamoney.enums.ItemType
import com.dorletec.konamoney.screen.card.extend.adapter.contract.ExtendSelectCardAdapterContract
import com.dorletec.konaprepaysdk.model.data.ExpandableCardData

class ExtendSelectCardAdapter (

    private val itemCheckListener : ExtendSelectCardAdapterContract.ExtendSelectCardItemCheckListener

): RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ExtendSelectCardAdapterContract.View,
    ExtendSelectCardAdapterContract.Model
{

    /**
     * 클래스 속성
     */
    private val items  = mutableListOf<ExpandableCardData>()
    // Holds card indices into items, not adapter positions. An adapter position is one higher
    // because the header sits at 0.
    private var checkedSet  : MutableSet<Int> = mutableSetOf()

    /*
    ########################################################################################################
    # ViewHolder
    ########################################################################################################
    */
    override fun getItemCount(): Int {
        // The extra slot is the header row, so an empty card list still yields a count of 1 and
        // the header is always shown.
        return getItemSize() + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Any position other than 0 falls back to the base adapter's default view type.
        return if(position == 0) ItemType.getIntegerViewType(ItemType.HEADER) else super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemType.getIntegerViewType(ItemType.HEADER)) AllCheckViewHolder(parent,itemCheckListener) else ExtendSelectCardViewHolder(parent,itemCheckListener)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {
            // Adapter position p maps to card index p-1. For example, position 3 binds items[2]
            // and asks isCheck(2).
            ItemType.getIntegerViewType(ItemType.HEADER) -> (holder as AllCheckViewHolder).bind(getItemSize(),isAllCheck())
            else -> (holder as ExtendSelectCardViewHolder).bind(items[position-1],position-1,getItemSize(),isCheck(position-1))
        }
    }

    /*
    ########################################################################################################
    # Contract.View 의 interface 구현
    ########################################################################################################
    */
    override fun notifyDataAll() {}

    /**
     *  전체선택 여부
     */
    override fun isAllCheck(): Boolean {
        // Compares sizes only, so the result depends on checkedSet holding only indices that exist
        // in items. With no cards and no checks it returns true.
        return  items.size == checkedSet.size
    }

    /**
     *  단일카드 선택여부
     */
    override fun isCheck(position : Int): Boolean{
        // Scans the set and returns true on the first index equal to position, so the result is
        // the same as a membership test.
        for (index in checkedSet){
            if(position == index  )return true
        }
        return  false
    }

    /*
    ########################################################################################################
    # Contract.Model 의 interface 구현
    ########################################################################################################
    */
    /**
     * ListData add
     */
    override fun addItems(list: List<ExpandableCardData>){
        // Clears the checks before swapping the data, so indices checked in the old list cannot
        // mark rows of the new one.
        checkedSet.clear()
        items.clear()
        items.addAll(list)
    }

    override fun getItem(pos: Int): ExpandableCardData {
        return items[pos]
    }

    override fun getItemSize(): Int {
        return items.size
    }

    override fun  setCheckData(data: Set<Int>){
        // toMutableSet builds a new set, so later changes the caller makes to data do not reach
        // this adapter.
        checkedSet  = data.toMutableSet()
    }

}
