/*
 * Feeds a RecyclerView of coupons laid out as a header row at position 0 followed by one row per
 * coupon, with any later position treated as a footer. Callers set the gift coupon count, current
 * tab and total count, which only the header uses, and replace the list with addItems. None of
 * these setters refresh the view, so notifyDataAll must follow them. Each row type gets its own
 * holder and listener.
 */
package coupon

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorletec.konamoney.enums.BannerViewType
import com.dorletec.konamoney.screen.coupon.my.contract.CouponListAdapterContract
import com.dorletec.konamoney.screen.coupon.my.viewholder.CouponListFooterHolder
import com.dorletec.konamoney.screen.coupon.my.viewholder.CouponListHeaderHolder
import com.dorletec.konamoney.screen.coupon.my.viewholder.CouponListHolder
import com.dorletec.konaprepaysdk.model.data.CouponBoxItemData
import java.util.ArrayList

class CouponListAdapter(
    onCouponHeaderListener: CouponListAdapterContract.OnCouponHeaderListener,
    onCouponFooterListener: CouponListAdapterContract.OnCouponFooterListener,
    onCouponListener: CouponListAdapterContract.OnCouponListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>(), CouponListAdapterContract.Model,
    CouponListAdapterContract.View {
    /**
     * The single header row shifts every coupon one position down from its index in items.
     */
    private val headerCount = 1
    /**
     * Rows counted after the coupons, which getItemViewType reports as footers.
     */
    private var extraItemCount = 0
    private var totalCount = 0
    private var giftCouponCount = 0
    private var currentTab = 0

    private val headerListener: CouponListAdapterContract.OnCouponHeaderListener = onCouponHeaderListener
    private val footerListener: CouponListAdapterContract.OnCouponFooterListener = onCouponFooterListener
    private val couponListener: CouponListAdapterContract.OnCouponListener = onCouponListener
    private var items = ArrayList<Any?>()

    override fun setGiftCouponCount(giftCouponCount: Int) {
        this.giftCouponCount = giftCouponCount
    }

    override fun setCurrentTab(currentTab: Int) {
        this.currentTab = currentTab
    }

    override fun setTotalCount(totalCount: Int) {
        this.totalCount = totalCount
    }

    /**
     * Replaces the whole list instead of appending, and does not notify the view.
     */
    override fun addItems(items: List<CouponBoxItemData>) {
        this.items.clear()
        this.items.addAll(items)
    }

    /**
     * Gives the same count as getItemCount: for example, 5 coupons with no extra rows give 6.
     */
    override fun getItemSize(): Int {
        return items.size + headerCount + extraItemCount
    }

    override fun notifyDataAll() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size + headerCount + extraItemCount
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) BannerViewType.getIntegerViewType(BannerViewType.HEADER)
        else {
            // position - 1 is the coupon index. With 3 coupons, positions 1 to 3 are coupons and
            // position 4 onward would be footers.
            if (items.size > position - 1) super.getItemViewType(position) //가변 아이템
            else BannerViewType.getIntegerViewType(BannerViewType.FOOTER)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            BannerViewType.getIntegerViewType(BannerViewType.HEADER) -> {
                CouponListHeaderHolder(parent, headerListener)
            }
            BannerViewType.getIntegerViewType(BannerViewType.FOOTER) -> {
                CouponListFooterHolder(parent, footerListener)
            }
            else -> {
                // Every type other than header and footer, including the default type from super,
                // gets a coupon holder.
                CouponListHolder(parent, couponListener)
            }
        }
    }

    /**
     * Each cast relies on onCreateViewHolder having built the matching holder for the type that
     * getItemViewType returns at this position.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        //view type이 header일 때
        if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.HEADER))
            (holder as CouponListHeaderHolder).bindHeader(giftCouponCount, currentTab, totalCount)

        //view type이 footer 일 때
        else if (getItemViewType(position) == BannerViewType.getIntegerViewType(BannerViewType.FOOTER)) {
            (holder as CouponListFooterHolder).bindFooter()
        }

        //view type이 coupon list item 일때
        else
            (holder as CouponListHolder).bindCoupon(
                items[position - 1] as CouponBoxItemData,
                position - 1,
                currentTab
            )
    }

    /**
     * Clears only the coupons; the counts and tab keep their values, and the view is not notified.
     */
    override fun removeAllItems() {
        items.clear()
    }
}
