/*
 * Feeds a RecyclerView with a header row followed by waitItems, and gives each waiting row a
 * per-second countdown to its expectedAutoCancelAt time. Each bind cancels the holder's old timer,
 * then shows 0:0 or starts a CountDownTimer that splits the remaining seconds into minutes and
 * seconds for updateCancelTime. onViewRecycled cancels the timer when the row is recycled. As with
 * the other lists, callers change waitItems and then call a notify method.
 */
package com.dorletec.konamoney.screen.merchantowner.order.adapter

import android.os.CountDownTimer
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.enums.BannerViewType
import com.dorletec.konamoney.screen.merchantowner.order.contract.MOListAdapterContract
import com.dorletec.konamoney.screen.merchantowner.order.contract.MOWaitListContract
import com.dorletec.konamoney.screen.merchantowner.order.viewholder.MOHeaderWaitViewHolder
import com.dorletec.konamoney.screen.merchantowner.order.viewholder.MOWaitListViewHolder
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.model.data.LopOrderResultData

class MOWaitListAdapter(
    val waitClickListener: MOWaitListContract.OnWaitListListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    MOListAdapterContract.Model, MOListAdapterContract.View {

    /**
     * Given unchanged to the header holder along with its position.
     */
    var waitHeaderCount = 0
    var waitItems: MutableList<LopOrderResultData?> = mutableListOf()

    // region Data
    override fun addItem(data: LopOrderResultData) {
        waitItems.add(data)
    }

    override fun addItems(list: List<LopOrderResultData?>) {
        waitItems.addAll(list)
    }

    override fun removeAllItems() {
        waitItems.clear()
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
        // The extra one is the header row, so positions run from 0 to waitItems.size.
        return waitItems.size + 1
    }

    override fun getItemSize(): Int {
        return waitItems.size + 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            BannerViewType.getIntegerViewType(BannerViewType.HEADER) -> MOHeaderWaitViewHolder(parent)
            else -> MOWaitListViewHolder(parent, waitClickListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.HEADER)) {
            (holder as MOHeaderWaitViewHolder).bind(waitHeaderCount, position)
            return
        }

        (holder as MOWaitListViewHolder).apply {
            // Runs before the null check, so a holder reused for a null entry keeps no timer from
            // its previous order.
            countDownTimer?.cancel()
            val data = waitItems[position - 1] ?: return

            val expectedCancelMiliSec = KonaDateUtil.getMillisFromNow(data.expectedAutoCancelAt)
            // Whole seconds, rounded down; less than 1000 ms or a time already past gives 0 and
            // shows 0:0 with no timer.
            val totalSecond = (expectedCancelMiliSec / 1000).toInt()
            if (totalSecond <= 0) {
                updateCancelTime(0, 0)
            } else {
                countDownTimer = object : CountDownTimer(expectedCancelMiliSec, 1000) {
                    // Decremented once per tick instead of read from millisUntilFinished, so the
                    // shown value relies on one tick arriving each second.
                    var remainSecond = totalSecond
                    override fun onTick(millisUntilFinished: Long) {
                        // Splits the count into minutes and leftover seconds: 125 gives 2 minutes
                        // and 125 - 120 = 5 seconds.
                        updateCancelTime(remainSecond / 60, remainSecond - ((remainSecond / 60) * 60))
                        remainSecond--
                    }

                    override fun onFinish() {
                        updateCancelTime(0, 0)
                    }
                }.start()
            }

            // The index into waitItems is the adapter position minus the header.
            bind(data, position - 1)
        }
    }

    /**
     * Cancels the per-second timer so it stops calling updateCancelTime on a row that was
     * recycled.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? MOWaitListViewHolder)?.countDownTimer?.cancel()
    }

    override fun notifyDataAll() {
        this.notifyDataSetChanged()
    }

    override fun notifyDataRangeChanged(startPosition: Int, itemCount: Int) {
        // Positions here are adapter positions, where 0 is the header row.
        notifyItemRangeChanged(startPosition, itemCount)
    }
    // endregion
}
