/*
 * Shows coupons in a RecyclerView with one footer row after them, and passes the selected position
 * and a pay cap into each coupon row's bind. addItems only swaps the backing list; rows refresh on
 * a notify call, such as the one in setSelectedPosition.
 */
package kr.co.norsano.screen.taxi.coupon.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import viewholder.CouponItemViewHolder
import viewholder.FooterViewHolder

/**
 * Taxi Coupon Item Adapter
 */
class TaxiCouponListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val couponList: MutableList<CouponBoxItemData> = ArrayList()
    /**
     * -1 means no selection; the JvmName renames keep this property's accessors from clashing on
     * the JVM with getSelectedPosition and setSelectedPosition.
     */
    @get:JvmName("selectedPositionValue")
    @set:JvmName("selectedPositionValue")
    var selectedPosition = -1
    /**
     * Read when a coupon holder is created, so holders built before a later assignment keep the
     * earlier listener.
     */
    @set:JvmName("couponListenerValue")
    var couponListener: CouponListAdapterListener? = null

    @set:JvmName("maxPayAmountValue")
    var maxPayAmount = 5000000L

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    interface CouponListAdapterListener {
        fun onCouponClick(couponData: CouponBoxItemData, position: Int)
    }

    fun addItems(list: List<CouponBoxItemData>) {
        couponList.clear()
        couponList.addAll(list)
    }

    fun setCouponListener(listener: CouponListAdapterListener) {
        couponListener = listener
    }

    fun setMaxPayAmount(amount: Long) {
        maxPayAmount = amount
    }

    // One extra row is reserved for the footer
    override fun getItemCount(): Int {
        // With 3 coupons this returns 4, and position 3 is the footer; an empty list still gives
        // 1.
        return couponList.size + 1
    }

    fun getItemSize(): Int {
        return couponList.size
    }

    /**
     * These type values must match onCreateViewHolder, which builds the footer for 1 and a coupon
     * holder otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        val footerViewId = 1
        val couponViewId = 0
        return if (position < getItemSize()) couponViewId
        else footerViewId
    }

    /**
     * The casts hold only because the same position < size test chose the holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < getItemSize()) (holder as CouponItemViewHolder)
            .bind(
                couponData = couponList[position]
                , position = position
                , selectedPosition = selectedPosition
                , maxPayAmount = maxPayAmount
            )
        else (holder as FooterViewHolder)
            .bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            1 -> FooterViewHolder(
                parent
            )
            else -> CouponItemViewHolder(
                parent
                , couponListener
            )
        }
    }
}
