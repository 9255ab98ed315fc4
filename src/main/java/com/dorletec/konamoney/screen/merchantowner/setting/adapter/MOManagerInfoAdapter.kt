/*
 * Feeds a RecyclerView of managers that always starts with one header row holding an add button,
 * followed by one row per manager. Positions are shifted down by one when reading the list, and
 * both view holders get the same listener. The list is set and cleared without notifying, so
 * callers follow up with notifyDataAll.
 */
package com.dorletec.konamoney.screen.merchantowner.setting.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dorletec.konamoney.enums.ItemType
import com.dorletec.konamoney.screen.merchantowner.setting.viewholder.MOActionViewHolder
import com.dorletec.konamoney.screen.merchantowner.setting.viewholder.MOManagerListViewHolder
import com.dorletec.konaprepaysdk.model.data.LopManagerInfoData
import com.dorletec.konamoney.screen.merchantowner.setting.contract.ManagerActionListener

class MOManagerInfoAdapter(private val listener: ManagerActionListener?) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Null until setUserData is called; the list reference is stored as given, so removeAllItems
     * also empties the caller's list.
     */
    private var userData: ArrayList<LopManagerInfoData>? = null

    companion object {
        val TAG: String = MOManagerInfoAdapter::class.java.simpleName
    }

    fun setUserData(userData: ArrayList<LopManagerInfoData>) {
        this.userData = userData
    }

    /**
     * The extra row is the header: with 3 managers the count is 4, and with no list set it is 1.
     */
    override fun getItemCount(): Int = (userData?.size ?: 0)+1 // 기본 1개

    override fun getItemViewType(position: Int): Int{
        return when(position) {
            0 -> ItemType.getIntegerViewType(ItemType.HEADER)
            else -> super.getItemViewType(position)
        }
    }

    fun notifyDataAll() {
        super.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder:ViewHolder, position:Int) {
        when(getItemViewType(position)) {
            ItemType.getIntegerViewType(ItemType.HEADER) -> {
                (holder as MOActionViewHolder).bindAddButton()
            }
            else -> {
                val currentHolder = holder as MOManagerListViewHolder
                // The row at position 2 reads list index 1; a null list gives null, and the row is
                // then left unbound.
                val managerInfoData = userData?.get(position - 1)
                if(managerInfoData != null) {
                    currentHolder.bind(managerInfoData, position - 1)
                }
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup,viewType:Int): ViewHolder {
        return when(viewType) {
            ItemType.getIntegerViewType(ItemType.HEADER) -> {
                MOActionViewHolder(parent, listener)
            }
            else -> {
                return MOManagerListViewHolder(parent, listener)
            }
        }
    }

    fun removeAllItems() {
        userData?.clear()
    }

}
