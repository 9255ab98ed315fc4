/*
 * Fills one favorites list row, choosing the title and the optional subtitle from the favorite's
 * name and address fields. Row taps go to the listener with the bound position.
 */
package kr.co.norsano.screen.taxi.favorites.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemTaxiFavoritesListBinding
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.listener.OnItemClickListener
import kr.co.norsano.data.mas.FavoritesData

class TaxiFavoritesListViewHolder(viewGroup: ViewGroup, val listener: OnItemClickListener): BaseViewHolder(
    ItemTaxiFavoritesListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    override val binding: ItemTaxiFavoritesListBinding get() = super.binding as ItemTaxiFavoritesListBinding


    fun bindData(data: FavoritesData, position: Int) {
        with(binding as ItemTaxiFavoritesListBinding) {
            // A real name takes precedence. For example, name "Home" gives the title "Home" and
            // the address as subtitle, while an empty name or "NONE" falls back to the address
            // fields.
            if (data.favoriteAddrName.isNotEmpty() && data.favoriteAddrName != "NONE") {
                tvBuildingName.text = data.favoriteAddrName
                tvAddressFull.visible()
                tvAddressFull.text = data.address
            } else {
                // Hidden first and shown again only when a detail exists. With an empty addrDetail
                // the row shows addr alone.
                tvAddressFull.gone()
                if (data.addrDetail.isEmpty()) {
                    tvBuildingName.text = data.addr
                } else {
                    tvBuildingName.text = data.addrDetail
                    tvAddressFull.visible()
                    tvAddressFull.text = data.addr
                }
            }
            // Re-set on every bind, so a recycled row reports the position from its latest bind.
            root.setOnSingleClickListener {
                listener.onItemClick(position)
            }
        }

    }
}
