/*
 * Lists untyped card entries and binds every row with one view holder type. Items build up through
 * addItems until clearItem empties them. Neither call notifies the RecyclerView, so a refresh must
 * be triggered elsewhere.
 */
package app.jallador

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorletec.konamoney.screen.menu.konamoney.contract.BasicCardWithdrawContract
import com.dorletec.konamoney.screen.menu.konamoney.viewholder.BasicCardWithdrawViewHolder

class BasicCardWithdrawAdapter(private val listener: BasicCardWithdrawContract.Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BasicCardWithdrawContract.Model {
    private var cards = mutableListOf<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicCardWithdrawViewHolder {
        return BasicCardWithdrawViewHolder(parent, this@BasicCardWithdrawAdapter.listener)
    }

    override fun getItemCount(): Int = cards.size

    override fun clearItem() = cards.clear()

    /**
     * Passes the whole list together with the position, so the holder picks its own entry from it.
     */
    fun bindViewHolder(holder : BasicCardWithdrawViewHolder, position : Int) = holder.bind(cards, position)

    fun addItems(data : List<Any>) {
        cards.addAll(data)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always succeeds, since onCreateViewHolder creates only this holder type.
        bindViewHolder(holder as BasicCardWithdrawViewHolder, position)
    }
}
