/*
 * Binds one row of the taxi main favourites list, choosing its look from the row position rather
 * than from the data: position 0 is the home slot, position 1 the office slot, and any later
 * position a bookmarked or recent address. Each branch sets the icon, title, content text, content
 * style and arrow, then wires the row click to the listener with a matching FavoritesType. The
 * adapter must therefore place home first and office second.
 */
package kr.co.norsano.screen.taxi.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.ext.getStringRes
import app.binding.ItemTaxiMainFavoritesBinding
import kr.co.norsano.data.taxi.TaxiAddressData
import kr.co.norsano.enums.mas.FavoritesType
import kr.co.norsano.screen.taxi.contract.TaxiMainFavoritesAdapterContract.OnTaxiMainFavoritesListener

class TaxiMainFavoritesViewHolder(
    viewGroup: ViewGroup,
    private val onTaxiMainFavoritesListener: OnTaxiMainFavoritesListener
) : BaseViewHolder(ItemTaxiMainFavoritesBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    override val binding: ItemTaxiMainFavoritesBinding get() = super.binding as ItemTaxiMainFavoritesBinding

    fun bindItem(taxiAddressData: TaxiAddressData, position: Int) {
        // The icon starts hidden and each branch shows it again before setting its drawable.
        binding.ivIcon.hide()
        // The slot is picked only by position, so a row at index 1 is shown as the office even if
        // its data describes something else.
        when (position) {
            0 -> {
                binding.ivIcon.show()
                binding.ivIcon.setBackgroundResource(R.drawable.taxi_ic_home_bk_18)
                binding.tvTitle.text = getStringRes(R.string.taxi_favorites_home)
                // An empty address marks an unregistered slot: grey style, register prompt and
                // arrow. Both branches set style, text and arrow, so a recycled row keeps no state
                // from its previous item.
                if(taxiAddressData.address.isEmpty()) {
                    binding.tvContent.setTextStyle(R.style.f_taxi_788787_12R)
                    binding.tvContent.text = getStringRes(R.string.taxi_favorites_list_register)
                    binding.ivArrow.show()
                } else {
                    binding.tvContent.setTextStyle(R.style.f_taxi_1a1a1a_12R)
                    binding.tvContent.text = taxiAddressData.address
                    binding.ivArrow.hide()
                }
                // The click fires for empty and filled slots alike, and the listener receives the
                // same data object with its possibly empty address.
                binding.layoutFavorites.onClick {
                    onTaxiMainFavoritesListener.onItemClick(position, taxiAddressData, FavoritesType.HOME)
                }
            }
            1 -> {
                binding.ivIcon.show()
                binding.ivIcon.setBackgroundResource(R.drawable.taxi_ic_company_bk_18)
                binding.tvTitle.text = getStringRes(R.string.taxi_favorites_business)
                // Same rule as the home slot, with the office icon, title and type.
                if(taxiAddressData.address.isEmpty()) {
                    binding.tvContent.setTextStyle(R.style.f_taxi_788787_12R)
                    binding.tvContent.text = getStringRes(R.string.taxi_favorites_list_register)
                    binding.ivArrow.show()
                } else {
                    binding.tvContent.setTextStyle(R.style.f_taxi_1a1a1a_12R)
                    binding.tvContent.text = taxiAddressData.address
                    binding.ivArrow.hide()
                }
                binding.layoutFavorites.onClick {
                    onTaxiMainFavoritesListener.onItemClick(position, taxiAddressData, FavoritesType.OFFICE)
                }
            }
            else -> {
                binding.ivIcon.show()
                // isFavorites splits bookmarked addresses, which get the bookmark icon, from
                // recent ones, which get the clock icon and the recent title.
                if(taxiAddressData.isFavorites) {
                    binding.ivIcon.setBackgroundResource(R.drawable.taxi_ic_favorites_bk_18)
                    // A name equal to "NONE" counts as unnamed. For example, favoriteAddrName
                    // "NONE" shows the default bookmark title, while "Gym" shows "Gym".
                    if(taxiAddressData.favoriteAddrName.isNotEmpty() && taxiAddressData.favoriteAddrName != "NONE") {
                        binding.tvTitle.text = taxiAddressData.favoriteAddrName
                    } else {
                        binding.tvTitle.text = getStringRes(R.string.taxi_favorites_bookmark)
                    }
                } else {
                    binding.ivIcon.setBackgroundResource(R.drawable.taxi_ic_clock_back_18)
                    binding.tvTitle.text = getStringRes(R.string.taxi_favorites_recent)
                }
                // Rows after the first two always show the address in the dark style with no
                // arrow, even if the address is empty.
                binding.tvContent.setTextStyle(R.style.f_taxi_1a1a1a_12R)
                binding.tvContent.text = taxiAddressData.address
                binding.ivArrow.hide()
                binding.layoutFavorites.onClick {
                    onTaxiMainFavoritesListener.onItemClick(position, taxiAddressData, FavoritesType.ETC)
                }
            }
        }
    }
}
