/*
 * Keeps the customer-center menu entries and binds each one to a row. The row gets the entry's
 * title as its text, and its layout gets a MenuItemClickHandler made from the holder and that
 * entry. Entries are only appended, through addItem or addItems, and each call sends an insert
 * notice for just the new rows.
 */
package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import affiliate.AffiliateListData
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.screen.customer.customercenter.contract.CustomerAdapterContract
import com.dorletec.konamoney.screen.customer.customercenter.viewholder.CustomerCenterViewHolder
import com.dorletec.konamoney.screen.customer.customercenter.viewholder.MenuItemClickHandler

/**
 * The customer-center menu rows: each shows its title and reports its help category on a tap.
 */
class CustomerMenuAdapter(
    private val menuListener: CustomerAdapterContract.OnClickMenuListener?,
) : RecyclerView.Adapter<CustomerCenterViewHolder>(), CustomerAdapterContract.Model {

    private val items = mutableListOf<AffiliateListData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CustomerCenterViewHolder(parent, menuListener)

    override fun onBindViewHolder(holder: CustomerCenterViewHolder, position: Int) {
        val item = items[position]
        holder.binding.itemTv.text = item.title
        holder.binding.layoutItem.setOnClick(MenuItemClickHandler(holder, item))
    }

    override fun getItemCount(): Int = items.size

    override fun getItemSize(): Int = items.size

    override fun addItem(item: AffiliateListData) {
        items.add(item)
        // Read after the add, size minus one is the new last position: a fourth entry is announced
        // at position 3.
        notifyItemInserted(items.size - 1)
    }

    override fun addItems(items: List<AffiliateListData>) {
        // The parameter items shadows the field, so this.items is the adapter's list and
        // items.size below counts only the new entries; adding 2 to 3 rows gives start 3 and
        // announces rows 3 to 4.
        val start = this.items.size
        this.items.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }
}
