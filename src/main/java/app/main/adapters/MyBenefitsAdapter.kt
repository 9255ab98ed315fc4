/*
 * Lists a user's benefit history under one header row. Mode 0 shows accumulated point entries, and
 * any other mode shows coupon entries. addItems, addAccumulateItems and addCouponItems replace or
 * append data and then refresh the whole list. setMode, setBenefitIndex and setUserBenefitInfo do
 * not refresh, so they must come before the next refresh. Rows after the header bind entry
 * position - 1, and two sets record which dates already have a labelled row so that each date is
 * labelled once.
 */
package app.main.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorletec.konamoney.data.BenefitCouponData
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot
import com.dorletec.konamoney.enums.ItemType
import com.dorletec.konamoney.screen.main.benefit.MyBenefitsAdapterContract
import com.dorletec.konamoney.screen.main.benefit.viewholder.MyBenefitsHeaderViewHolder
import com.dorletec.konamoney.screen.main.benefit.viewholder.MyBenefitsListViewHolder
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.model.data.DiscountTransactionLogData
import com.dorletec.konaprepaysdk.model.data.LopMyStatisticsData
import com.dorletec.konaprepaysdk.model.data.PointTxLogData
import com.dorletec.konaprepaysdk.model.data.UserBenefitInfoData

class MyBenefitsAdapter(private val listener: MyBenefitsAdapterContract.OnMyBenefitListener, private val name: String): RecyclerView.Adapter<RecyclerView.ViewHolder>(), MyBenefitsAdapterContract.View, MyBenefitsAdapterContract.Model {
    private var statistics: LopMyStatisticsData? = null
    private var userBenefitInfo: UserBenefitInfoData? = null
    private var aspInfo: AspInfoDataRoot? = null
    private var mode = 0
    private var benefitIndex = 0

    /**
     * Dates, in MM/dd form, that have already been given a label; together with shownPositions
     * this decides which row carries the date label.
     */
    private val dateKeys = HashSet<String>()
    /**
     * Entry indexes that own a date label, so a row that binds again keeps its label even though
     * its date is already in dateKeys.
     */
    private val shownPositions = HashSet<Int>()

    private var accumulateInfos: MutableList<PointTxLogData> = mutableListOf()
    private var pointTxList: MutableList<DiscountTransactionLogData?> = mutableListOf()
    private var couponList: MutableList<BenefitCouponData> = mutableListOf()

    fun addAccumulateItems(accumulateList: List<PointTxLogData>) {
        accumulateInfos.addAll(accumulateList)
        notifyDataSetChanged()
    }

    override fun addItems(deliveryInfo: LopMyStatisticsData, userBenefitInfoData: UserBenefitInfoData, aspInfo: AspInfoDataRoot, accumulateInfoList: MutableList<PointTxLogData>) {
        this@MyBenefitsAdapter.statistics = deliveryInfo
        this@MyBenefitsAdapter.userBenefitInfo = userBenefitInfoData
        this@MyBenefitsAdapter.aspInfo = aspInfo
        // Holds the caller's list object itself, so addAccumulateItems and clear also change that
        // list.
        this@MyBenefitsAdapter.accumulateInfos = accumulateInfoList
        notifyDataSetChanged()
    }

    fun addCouponItems(benefitCouponDataList: List<BenefitCouponData>) {
        couponList.addAll(benefitCouponDataList)
        notifyDataSetChanged()
    }

    fun setMode(mode: Int) {
        this@MyBenefitsAdapter.mode = mode
    }

    /**
     * The date-tracking sets are emptied along with the lists, because stale entries would
     * otherwise decide the labels of new rows; nothing is notified here.
     */
    fun clear() {
        couponList.clear()
        pointTxList.clear()
        accumulateInfos.clear()
        dateKeys.clear()
        shownPositions.clear()
    }

    fun getAccumulateInfos(): MutableList<PointTxLogData> {
        return accumulateInfos
    }

    fun getAccumulateCount() = accumulateInfos.size
    fun getPointTxList(): MutableList<DiscountTransactionLogData?> {
        return pointTxList
    }
    
    fun getPointTxCount() = pointTxList.size

    /**
     * Position 0 is the header. In either mode an empty list adds one footer row: 0 entries give 2
     * rows, 5 entries give 6.
     */
    override fun getItemCount() = if (mode == 0) accumulateInfos.size + (if (accumulateInfos.size == 0) 1 else 0) + 1  else couponList.size + (if (couponList.size == 0) 1 else 0) + 1
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> ItemType.getIntegerViewType(ItemType.HEADER)
            // Position 1 is the footer only when the current mode's list is empty; otherwise it
            // falls to the default view type, like every later position.
            1 -> if (mode == 0) { if (accumulateInfos.size == 0) ItemType.getIntegerViewType(ItemType.FOOTER) else super.getItemViewType(position) } else { if (couponList.size == 0) ItemType.getIntegerViewType(ItemType.FOOTER) else super.getItemViewType(position) }
            else -> super.getItemViewType(position)
        }
    }

    fun setBenefitIndex(benefitIndex: Int) {
        this@MyBenefitsAdapter.benefitIndex = benefitIndex
    }

    fun setUserBenefitInfo(userBenefitInfoData: UserBenefitInfoData) {
        this@MyBenefitsAdapter.userBenefitInfo = userBenefitInfoData
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == ItemType.getIntegerViewType(ItemType.HEADER)) {
            if (mode == 0) {
                (holder as MyBenefitsHeaderViewHolder).bindHeader("", position, aspInfo, statistics, userBenefitInfo, name, benefitIndex)
            } else {
                (holder as MyBenefitsHeaderViewHolder).bindHeader("", position, aspInfo, statistics, userBenefitInfo, name, benefitIndex)
            }
        } else {
            // Every non-header type, the footer included, gets a MyBenefitsListViewHolder; for the
            // footer the size check below fails, so nothing is bound.
            val listHolder = holder as MyBenefitsListViewHolder
            // The date label is shown only on the item that first showed each date
            if (mode == 0) {
                if (accumulateInfos.size > 0) {
                    // The header takes position 0, so position 3 maps to entry 2.
                    val index = position - 1
                    val date = KonaDateUtil.formatDate(accumulateInfos[index].approvalDate, "MM/dd")
                    // If entries 0 and 1 share date D, binding 0 adds D and index 0, so entry 1
                    // finds D without its own index and binds unlabelled, while binding 0 again
                    // finds its index and keeps the label.
                    if (dateKeys.contains(date) && !shownPositions.contains(index)) {
                        listHolder.bindBenefit(accumulateInfos[index], index, false, accumulateInfos.size)
                    } else {
                        dateKeys.add(date)
                        shownPositions.add(index)
                        listHolder.bindBenefit(accumulateInfos[index], index, true, accumulateInfos.size)
                    }
                }
            } else {
                // Coupon mode repeats the same indexing and labelling against couponList.
                if (couponList.size > 0) {
                    val index = position - 1
                    val date = KonaDateUtil.formatDate(couponList[index].approvalDate, "MM/dd")
                    if (dateKeys.contains(date) && !shownPositions.contains(index)) {
                        listHolder.bindBenefit(couponList[index], index, false, couponList.size)
                    } else {
                        dateKeys.add(date)
                        shownPositions.add(index)
                        listHolder.bindBenefit(couponList[index], index, true, couponList.size)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the header view type gets a header holder, and both mode branches build the same
        // one.
        return if (viewType == ItemType.getIntegerViewType(ItemType.HEADER)) {
            if (mode == 0) {
                MyBenefitsHeaderViewHolder(parent, listener)
            } else {
                MyBenefitsHeaderViewHolder(parent, listener)
            }
        } else {
            MyBenefitsListViewHolder(parent)
        }
    }
}
