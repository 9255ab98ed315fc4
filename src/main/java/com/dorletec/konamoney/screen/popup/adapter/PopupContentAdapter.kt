/*
 * Binds popup data items into view holders and can loop them endlessly: in infinite mode it
 * reports Int.MAX_VALUE items and maps each adapter position back onto the list by modulo.
 */
package com.dorletec.konamoney.screen.popup.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.tbos.TBosPopupData
import com.dorletec.konamoney.listener.OnItemClickListener
import app.draravia.TBosPopupViewHolder

class PopupContentAdapter(
    private val context: Context,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * Example: with 3 items, position 7 maps to 7 % 3 = 1; this requires a non-empty list whenever
     * a position is bound.
     */
    fun toRealPosition(position: Int) = position % items.size

    private var items: List<TBosPopupData> = arrayListOf()
    var infinite = false


    fun addItems(list: List<TBosPopupData>, infinite: Boolean) {
        this.items = list
        this.infinite = infinite
    }

    override fun getItemCount(): Int = if (infinite) Int.MAX_VALUE else items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val realPosition = toRealPosition(position)
        (holder as TBosPopupViewHolder).bind(items[realPosition], realPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TBosPopupViewHolder(parent, onItemClickListener)
    }

}
