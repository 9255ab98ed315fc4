/*
 * Shows a list of prepaid card detail items in a RecyclerView, backed by an AsyncListDiffer that
 * computes list changes with PrepaidCardDiffCallback and notifies this adapter. A SelectionTracker
 * is handed to each view holder when it is created, so setSelectionTracker must be called before
 * the RecyclerView creates holders. Holders made earlier keep a null tracker. Item IDs are plain
 * positions, so IDs follow the slot, not the card.
 */
package app.ralvetro

import android.view.ViewGroup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.card.selection.SelectableCardViewHolder
import com.dorletec.konamoney.screen.card.cvcerrorlist.adapter.contract.RalveTroListAdapterContract
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import prepaidcard.diff.PrepaidCardDiffCallback

class RalveTroListAdapter : RecyclerView.Adapter<SelectableCardViewHolder>(), RalveTroListAdapterContract.Model, RalveTroListAdapterContract.View {

    init {
        // Stable IDs are turned on, but getItemId returns the position, so a card that moves in
        // the list gets a new ID.
        setHasStableIds(true)
    }
////////////////////////////////////////////////////////////////////////////////////////////////////
// Properties
////////////////////////////////////////////////////////////////////////////////////////////////////
    private var selectionTracker: SelectionTracker<Long>? = null
    private val differ = AsyncListDiffer(this, PrepaidCardDiffCallback())

////////////////////////////////////////////////////////////////////////////////////////////////////
// Override
////////////////////////////////////////////////////////////////////////////////////////////////////
    override fun getItemCount(): Int = differ.currentList.size

    /**
     * For example, the item at position 3 has ID 3 whatever card it holds.
     */
    override fun getItemId(position: Int): Long = position.toLong()

////////////////////////////////////////////////////////////////////////////////////////////////////
// RalveTroListAdapterContract.Model
////////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 에러가 발생한 CVC 카드 리스트를 저장합니다
     *
     * @param list
     */
    override fun addItems(list: List<PrepaidCardDetailInfoData>) {
        // A fresh list instance is passed on each call, because AsyncListDiffer ignores a submit
        // of the very list it already holds. The copy also keeps later changes to the caller's
        // list from reaching the differ.
        val temp = ArrayList<PrepaidCardDetailInfoData>()
        temp.addAll(list)
        differ.submitList(temp)
    }

    override fun getItem(position: Int): PrepaidCardDetailInfoData? =
        try{
            // An out-of-range position gives null instead of an exception; for example, position 5
            // on a 3-item list returns null.
            differ.currentList[position]
        }catch (e: Exception){
            null
        }

////////////////////////////////////////////////////////////////////////////////////////////////////
// ViewHolder
////////////////////////////////////////////////////////////////////////////////////////////////////
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableCardViewHolder =
        SelectableCardViewHolder(parent, selectionTracker)

    override fun onBindViewHolder(holder: SelectableCardViewHolder, position: Int) {
        bindHolder(holder, position)
    }

    /**
     * SelectableCardViewHolder 를 bind 합니다
     *
     * @param holder
     * @param position
     */
    fun bindHolder(holder: SelectableCardViewHolder, position: Int) {
        // Marks every bound holder as not recyclable, so the RecyclerView does not put it back in
        // the pool for reuse.
        holder.setIsRecyclable(false)
        // Unlike getItem, this indexes currentList directly and throws if the position is out of
        // range.
        holder.bind(differ.currentList[position], position)
    }

////////////////////////////////////////////////////////////////////////////////////////////////////
// Card Selection
////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * selectionTracker 를 설정합니다
     *
     * @param tracker
     */
    fun setSelectionTracker(tracker: SelectionTracker<Long>) {
        // Only holders created after this call get the tracker, since onCreateViewHolder reads it
        // then.
        this.selectionTracker = tracker
    }

    /**
     * 카드 선택 해제
     */
    override fun clearSelection() {
        // Does nothing while no tracker has been set.
        selectionTracker?.clearSelection()
    }
}
