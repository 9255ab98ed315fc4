/*
 * Adapter for display-ad creatives that either lists them or, for a non-list expose type with more
 * than threshold + 1 items, maps adapter positions onto wrapped item indices. addItems replaces
 * the data and refreshes, while the setters only store values, which the view holders read back
 * through the contract methods. The expose type set before holders are created decides which
 * holder class onCreateViewHolder builds.
 */
package velsato

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.screen.da.adapter.viewholder.DAViewHolder
import com.dorletec.konamoney.screen.da.adapter.viewholder.DAViewRVHolder
import com.dorletec.konamoney.screen.supplement.ext.isListType
import com.dorletec.konamoney.screen.supplement.ext.isVideoLink
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import dacontract.VelsaToContract
import com.dorletec.konamoney.screen.da.enums.DAExposeType
import ui.callback.DaEventListener
import ui.callback.PlayerEventListener

class VelsaTo(
    private var daListener: DaEventListener? = null,
    private var playerListener: PlayerEventListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), VelsaToContract {

    private var horizontalMargin : Float = 0f
    private var radius : Float = 0f

    private var listener: kotlin.Pair<*, *>? = null

    //카드 갯수가 threshold + 1 초과이면 Infinity가 동작함
    private val threshold: Int = 2

    private var exposeType: DAExposeType = DAExposeType.FIXED

    private var items: MutableList<DaCreativeInfo> = mutableListOf()

    /**
     * Worked example with 5 items and a non-list type: position 0 gives 3, the last position 4
     * gives 1, and position 2 gives 2; with 3 or fewer items the position comes back unchanged.
     */
    fun getDisplayPosition(position: Int): Int {
        // 원래 위치가 가리키는 아이템이 0이므로, +1을 해서 조정
        return if (exposeType.isListType || items.size <= threshold + 1) {
            position
        } else {
            return wrapIndex(position) + 1
        }
    }

    fun addItems(list: List<DaCreativeInfo>) {
        // Replaces the items rather than appending, and notifyDataSetChanged rebinds every visible
        // row.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Does not notify, so it only affects later calls and holders created afterward.
     */
    fun setExposeType(daExposeType: DAExposeType) {
        this.exposeType = daExposeType
    }

    fun setListener(listener: kotlin.Pair<*, *>?) {
        this.listener = listener
    }

    fun setHorizontalMargin(horizontalMargin: Float) {
        this.horizontalMargin = horizontalMargin
    }

    fun setRadius(radius: Float) {
        this.radius = radius
    }

    fun getItem(position: Int): DaCreativeInfo? {
        // A position out of range returns null instead of throwing.
        return kotlin.runCatching { items[position] }.getOrNull()
    }

    /**
     * With 5 items and a non-list type, position 0 maps to 2 (size - threshold - 1), position 4
     * maps to 0, and positions 1 to 3 map to 0 to 2.
     */
    fun wrapIndex(position: Int): Int {
        return if (exposeType.isListType || items.size <= threshold + 1) {
            position
        } else if (position == 0) {
            items.size - threshold - 1
        } else if (position == items.lastIndex) {
            0
        } else {
            position - 1
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {

        return if (exposeType.isListType) {
            DAViewRVHolder(
                this,
                parent,
                daListener,
                playerListener
            )
        } else {
            DAViewHolder(
                this,
                parent,
                daListener,
                playerListener
            )
        }

    }

    override fun getDaHMargin(): Float {
        return horizontalMargin
    }

    override fun getDaRadius(): Float {
        return radius
    }

    override fun getItemCount(): Int {
       return  items.size
    }

    override fun isContainVideo(): Boolean {
        // List types never report video, whatever their items contain.
        if (exposeType.isListType || items.isEmpty()) return false
        return items.any { it.isVideoLink }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DAViewHolder).bind(
            items[position],
            position
        )
    }

}
