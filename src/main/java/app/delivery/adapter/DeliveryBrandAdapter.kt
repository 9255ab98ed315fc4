/*
 * Lists recommended delivery brands followed by one extra trailing row. Every row, including the
 * trailing one, uses the same brand holder and selection listener. The trailing row is bound with
 * null instead of a brand.
 */
package app.delivery.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.screen.placediscount.delivery.home.contract.DeliveryHomeContract.OnBrandSelectListener
import com.dorletec.konamoney.screen.placediscount.delivery.home.viewholder.DeliveryHomeBrandViewHolder
import com.dorletec.konaprepaysdk.model.data.BrandRecommendedData

class DeliveryBrandAdapter(private val brandSelectListener: OnBrandSelectListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var brands: ArrayList<BrandRecommendedData?> = ArrayList()

    /**
     * Replaces the whole list instead of appending, then rebinds every row.
     */
    fun addItems(data: List<BrandRecommendedData?>) {
        brands.clear()
        brands.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeliveryHomeBrandViewHolder(parent, brandSelectListener)
    }

    // According to the generated view holder,
    // each list object will bind the values
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the extra last position falls outside the data. For example, with 3 brands the
        // count is 4, and position 3 is bound with null.
        if (position < brands.size) {
            (holder as DeliveryHomeBrandViewHolder).bindExtra(brands[position], position)
        } else {
            (holder as DeliveryHomeBrandViewHolder).bindExtra(null, position)
        }
    }

    override fun getItemCount(): Int {
        // The +1 adds the trailing null row, so an empty list still shows one row.
        return brands.size + 1
    }
}
