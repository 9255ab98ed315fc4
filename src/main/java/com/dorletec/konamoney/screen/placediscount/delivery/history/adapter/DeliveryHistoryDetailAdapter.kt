/*
 * Shows one delivery order's detail as a list with a header row, one row per ordered menu, and a
 * footer row. The owner stores the order detail and transaction logs through the two setters, then
 * calls notifyDataAll to redraw, because the setters do not notify. getItemViewType picks the row
 * kind from position alone, and onCreateViewHolder and onBindViewHolder both key off that type, so
 * the three must change together. The header and footer holders receive the click listener; menu
 * rows do not.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.history.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.enums.BannerViewType
import com.dorletec.konamoney.screen.placediscount.delivery.history.contract.DeliveryHistoryDetailContract
import com.dorletec.konamoney.screen.placediscount.delivery.history.viewholder.DeliveryHistoryDetailFooterViewHolder
import com.dorletec.konamoney.screen.placediscount.delivery.history.viewholder.DeliveryHistoryDetailHeaderViewHolder
import com.dorletec.konamoney.screen.placediscount.delivery.history.viewholder.DeliveryHistoryDetailListViewHolder
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData

class DeliveryHistoryDetailAdapter (
    private val listener: DeliveryHistoryDetailContract.OnClickListener?,
    private val kaId: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Null until setOrderDetail runs; while null the list still has a header and a footer, but
     * nothing is bound into them.
     */
    private var orderDetail: LopOrderResultDetailData? = null
    private var txDataList: List<TransactionLogData>? = null

    companion object{
        val TAG = DeliveryHistoryDetailAdapter::class.java.simpleName
    }

    fun setOrderDetail(data: LopOrderResultDetailData) {
        orderDetail = data
    }

    fun setTxDataList(txData: List<TransactionLogData>) {
        txDataList = txData
    }

    // header + footer + one row per ordered menu
    override fun getItemCount(): Int {
        // Example: an order with three menus gives 5 items, positions 0 to 4; no detail or a null
        // menu list gives just 2.
        return if(orderDetail != null) {
            2 + (orderDetail?.menuHistoryList?.size ?: 0)
        } else {
            2
        }
    }

    /**
     * Position 0 is the header and the last position is the footer, so with 5 items, positions 1
     * to 3 get the default type and become menu rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            //header
            BannerViewType.getIntegerViewType(BannerViewType.HEADER)
        } else if (position == itemCount -1) {
            //footer
            BannerViewType.getIntegerViewType(BannerViewType.FOOTER)
        } else {
            super.getItemViewType(position)
        }
    }

    fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.HEADER) ) {
            (holder as DeliveryHistoryDetailHeaderViewHolder).also {
                orderDetail?.let {
                    holder.bind(it, position)
                }
            }
        } else if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.FOOTER) ) {
            (holder as DeliveryHistoryDetailFooterViewHolder).also {
                orderDetail?.let {
                    holder.bind(it, position, txDataList)
                }
            }
        } else {
            (holder as DeliveryHistoryDetailListViewHolder).also {
                orderDetail?.let {
                    // Rows start after the header, so position 1 maps to menu index 0; a null menu
                    // list returns from onBindViewHolder without binding anything.
                    val listPosition = position - 1

                    holder.bind(it.menuHistoryList?.get(listPosition)?: return, listPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than header or footer yields a menu-row holder, which matches the casts
        // in onBindViewHolder.
        return when(viewType){
            BannerViewType.getIntegerViewType(BannerViewType.HEADER) ->  DeliveryHistoryDetailHeaderViewHolder(parent, listener)
            BannerViewType.getIntegerViewType(BannerViewType.FOOTER) ->  DeliveryHistoryDetailFooterViewHolder(parent, listener)
            else -> DeliveryHistoryDetailListViewHolder(parent)

        }
    }
}
