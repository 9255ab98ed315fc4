/*
 * KaSelectAdapter lists KaList items in a RecyclerView. Its setters store flags, the favorite id
 * and the map list in fields. Those values reach the holders only when items are next bound, so
 * they should be set before addItems, which resets the list and redraws every row.
 */
package ui.kaselect

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.screen.menu.kaselect.contract.KaSelectContract
import com.dorletec.konamoney.screen.menu.kaselect.viewholder.KaSelectViewHolder
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class KaSelectAdapter(
    private val onFavoriteIconListener: KaSelectContract.Listener,
    private val view: KaSelectContract.View
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    KaSelectContract.Model {
    private var defaultKaSize = false
    private var favoriteToDefaultKa = false
    private var fromHome = false

    private var items: MutableList<Any> = mutableListOf()

    private var cardList: List<Any> = listOf()

    private var mapList: HashMap<String, Boolean> = hashMapOf()
    private var favoriteKaId: String = ""

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The holder receives the item count from the moment it is created, so later list changes
        // do not update it in holders that already exist.
        return KaSelectViewHolder(parent, onFavoriteIconListener, view, itemCount)
    }

    /**
     * Each item must be a KaList. defaultKaSize and favoriteToDefaultKa apply only to items whose
     * aspYn is Y, and every other item gets false.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as KaSelectViewHolder).bindItem(
            items[position],
            position,
            mapList,
            if ((items[position] as KaList).aspYn == YnStatus.Y) defaultKaSize else false,
            if ((items[position] as KaList).aspYn == YnStatus.Y) favoriteToDefaultKa else false,
            favoriteKaId,
            fromHome
        )
    }

    /**
     * The whole list is replaced, so every row is rebound.
     */
    override fun addItems(list: MutableList<KaList>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun setFavoriteToDefaultKa(favoriteToDefaultKa: Boolean) {
        this.favoriteToDefaultKa = favoriteToDefaultKa
    }

    /**
     * A size of 0 or less gives false, and 3 gives true.
     */
    override fun setDefaultKaSize(size:Int) {
        this.defaultKaSize = if(size > 0){
            true
        } else {
            false
        }
    }

    override fun setCardList(cardList: MutableList<PrepaidCardDetailInfoData>) {
        this.cardList = cardList
    }

    /**
     * The map is stored by reference, so later changes the caller makes to it show up at the next
     * bind.
     */
    override fun setMapList(mapList: HashMap<String, Boolean>) {
        this.mapList = mapList
    }

    override fun setFavoriteKaId(favoriteKaId: String) {
        this.favoriteKaId = favoriteKaId
    }

    override fun setFromHome(fromHome: Boolean) {
        this.fromHome = fromHome
    }
}
