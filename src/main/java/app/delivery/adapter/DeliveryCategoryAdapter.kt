/*
 * Lists delivery categories and pads the count with empty cells so the total is a multiple of
 * five. Each padding cell uses the same category holder, bound with null. addItems replaces the
 * data and rebinds all rows.
 */
package app.delivery.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.screen.placediscount.delivery.home.contract.DeliveryHomeContract.OnCategorySelectListener
import com.dorletec.konamoney.screen.placediscount.delivery.home.viewholder.DeliveryCategoryViewHolder

class DeliveryCategoryAdapter(private val categorySelectListener: OnCategorySelectListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var categories: ArrayList<DeliveryCategory?> = ArrayList()

    fun addItems(data: List<DeliveryCategory?>) {
        categories.clear()
        categories.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DeliveryCategoryViewHolder(parent, categorySelectListener)
    }

    // According to the generated view holder,
    // each list object will bind the values
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any position at or past the data size is a padding cell and is bound with null.
        if(position < categories.size){
            (holder as DeliveryCategoryViewHolder).bindExtra(categories[position], position)
        }else{
            (holder as DeliveryCategoryViewHolder).bindExtra(null, position)
        }

    }

    /**
     * For example, 7 categories give a remainder of 2, so 3 cells are added for 10 rows, and
     * positions 7 to 9 get null. Counts of 10 or 0 are returned unchanged.
     */
    override fun getItemCount(): Int {
        val itemCnt = categories.size
        val mod = categories.size%5
        return itemCnt + if(mod>0) 5-mod else 0
    }
}
