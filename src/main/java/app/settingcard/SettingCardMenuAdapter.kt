/*
 * Backs a card settings menu with a single holder type. addItems replaces the contents and redraws
 * at once. addItem and removeAllItems only change the list and leave the redraw to notifyDataAll
 * or notifyDataRangeChanged. The listener is read when a holder is created, so setListener has to
 * come before the first layout.
 */
package app.settingcard

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.cardsetting.SettingCardMenuData

import com.dorletec.konamoney.screen.cardsetting.manage.adapter.contract.SettingCardMenuContract
import com.dorletec.konamoney.screen.cardsetting.manage.adapter.viewholder.SettingCardMenuViewHolder

class SettingCardMenuAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SettingCardMenuContract.Model,
SettingCardMenuContract.View {
    private val items = ArrayList<SettingCardMenuData>()
    /**
     * Stays null until setListener is called; each new holder gets the value current at its
     * creation.
     */
    private var listener: SettingCardMenuContract.OnCardSettingClickListener? = null

    fun setListener(listener: SettingCardMenuContract.OnCardSettingClickListener) {
        this.listener = listener
    }

    override fun addItems(list: ArrayList<SettingCardMenuData>) {
        items.clear()
        items.addAll(list)
        // Replaces the contents, so an empty list clears the menu.
        notifyDataSetChanged()
    }

    override fun addItem(data: SettingCardMenuData) {
        items.add(data)
    }

    override fun removeAllItems() {
        items.clear()
    }

    override fun getItemSize(): Int = items.size

    /**
     * Uses getItemSize, so both counts stay the same.
     */
    override fun getItemCount(): Int = getItemSize()

    override fun notifyDataAll() = notifyDataSetChanged()

    override fun notifyDataRangeChanged(positionStart: Int, itemCount: Int) {
        // Redraws only the given span: start 2 and count 3 refresh positions 2 to 4.
        notifyItemRangeChanged(positionStart, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SettingCardMenuViewHolder(parent, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SettingCardMenuViewHolder).bind(items[position], position)
    }
}
