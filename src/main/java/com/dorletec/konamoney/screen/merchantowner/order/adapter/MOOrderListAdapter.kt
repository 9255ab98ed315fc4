/*
 * Feeds a RecyclerView with a header row followed by orderItems, and gives each order row a minute
 * countdown to its expectedEstimatedAt time. Binding a row first cancels any timer already on that
 * holder, then either shows 0 or starts a CountDownTimer that pushes the remaining minutes through
 * updateCancelCount. onViewRecycled cancels the timer again. Callers change the items and then
 * call one of the notify methods to refresh the view.
 */
package com.dorletec.konamoney.screen.merchantowner.order.adapter

import android.os.CountDownTimer
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.enums.BannerViewType
import com.dorletec.konamoney.screen.merchantowner.order.contract.MOListAdapterContract
import com.dorletec.konamoney.screen.merchantowner.order.contract.MOOrderListContract
import com.dorletec.konamoney.screen.merchantowner.order.viewholder.MOHeaderOrderViewHolder
import com.dorletec.konamoney.screen.merchantowner.order.viewholder.MOOrderListViewHolder
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.model.data.LopOrderResultData

class MOOrderListAdapter(
    val orderClickListener: MOOrderListContract.OnOrderListListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    MOListAdapterContract.Model, MOListAdapterContract.View {

    /**
     * Handed as-is to the header holder together with its position.
     */
    var orderHeaderCount = 0
    var orderItems: MutableList<LopOrderResultData?> = mutableListOf()

    // region Data
    override fun addItem(data: LopOrderResultData) {
        orderItems.add(data)
    }

    override fun addItems(list: List<LopOrderResultData?>) {
        orderItems.addAll(list)
    }

    override fun removeAllItems() {
        orderItems.clear()
    }
    // endregion

    // region ViewHolder
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> BannerViewType.getIntegerViewType(BannerViewType.HEADER)
            else -> super.getItemViewType(position)
        }
    }

    override fun getItemCount(): Int {
        // Adds one for the header row at position 0; getItemSize returns the same count.
        return orderItems.size + 1
    }

    override fun getItemSize(): Int {
        return orderItems.size + 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            BannerViewType.getIntegerViewType(BannerViewType.HEADER) -> MOHeaderOrderViewHolder(parent)
            else -> MOOrderListViewHolder(parent, orderClickListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.HEADER)) {
            (holder as MOHeaderOrderViewHolder).bind(orderHeaderCount, position)
            return
        }

        (holder as MOOrderListViewHolder).apply {
            // A reused holder may still carry a timer from its previous order, which would keep
            // writing that order's minutes into this row.
            countDownTimer?.cancel()
            val data = orderItems[position - 1] ?: return

            val expectedCancelMiliSec = KonaDateUtil.getMillisFromNow(data.expectedEstimatedAt)
            // Whole minutes, rounded down: 330000 ms gives 5, while anything under 60000 ms, or a
            // time already past, gives 0 and skips the timer.
            val totalMinute = (expectedCancelMiliSec / 60000).toInt()
            if (totalMinute <= 0) {
                updateCancelCount(0)
            } else {
                countDownTimer = object : CountDownTimer(expectedCancelMiliSec, 60000) {
                    // Counted on its own rather than from millisUntilFinished: the first tick
                    // shows totalMinute, each later tick shows one less, and onFinish sets 0.
                    var remainMinute = totalMinute
                    override fun onTick(millisUntilFinished: Long) {
                        updateCancelCount(remainMinute)
                        remainMinute--
                    }
                    override fun onFinish() {
                        updateCancelCount(0)
                    }
                }.start()
            }

            // Binds with the list index, one below the adapter position.
            bind(data, position - 1)
        }
    }

    /**
     * Stops the countdown when a row is recycled, so the timer does not outlive its view.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? MOOrderListViewHolder)?.countDownTimer?.cancel()
    }

    override fun notifyDataAll() {
        this.notifyDataSetChanged()
    }

    override fun notifyDataRangeChanged(startPosition: Int, itemCount: Int) {
        notifyItemRangeChanged(startPosition, itemCount)
    }
    // endregion
}
