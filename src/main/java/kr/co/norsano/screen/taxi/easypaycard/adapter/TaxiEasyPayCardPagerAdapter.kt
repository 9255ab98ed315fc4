/*
 * Feeds a RecyclerView pager with easy-pay card entries plus one trailing page for registering a
 * new card. addItems fills the backing list, getItemCount reports one more than its size, and
 * onBindViewHolder hands the last position a blank card with the empty flag set. Every holder
 * receives the same listener.
 */
package kr.co.norsano.screen.taxi.easypaycard.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konaprepaysdk.model.data.EasyCardInfoData
import kr.co.norsano.screen.taxi.easypaycard.viewholder.TaxiEasyPayCardPagerViewHolder

class TaxiEasyPayCardPagerAdapter(private val listener: OnTaxiEasyPayCardListListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for the card pages, excluding the trailing register page.
     */
    private var items: MutableList<EasyCardInfoData> = arrayListOf()

    fun addItems(list: List<EasyCardInfoData>) {
        // Clearing first makes each call a full replacement rather than an append.
        items.clear()
        items.addAll(list)
    }

    // One extra slot at the end for the "register card" page
    override fun getItemCount(): Int {
        // Worked example: 3 cards give 4 pages, and an empty list still gives 1 page.
        var mod = items.size
        mod++
        return mod
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // True only for the final slot, e.g. 3 cards make itemCount 4, so position 3 gives 3 + 1
        // == 4.
        val isEmpty: Boolean = position + 1 == itemCount
        if (isEmpty) {
            // A blank EasyCardInfoData gives the register page a non-null item, since it has no
            // entry in items.
            val item = EasyCardInfoData()
            (holder as TaxiEasyPayCardPagerViewHolder).bindCardInfo(item, isEmpty)
        } else {
            (holder as TaxiEasyPayCardPagerViewHolder).bindCardInfo(items[position], isEmpty)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so card pages and the register page share one holder type.
        return TaxiEasyPayCardPagerViewHolder(parent, listener)
    }

    interface OnTaxiEasyPayCardListListener {
        fun onRegister()
    }

}
