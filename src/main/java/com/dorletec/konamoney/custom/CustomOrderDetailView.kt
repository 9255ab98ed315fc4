/*
 * Lays out an order's sub-items and option groups as a flat stack of rows inside the binding's
 * detailInfoLayout, without using a ListView. setOrderItems builds an OrderDetailAdapter and calls
 * its notifyDataSetChanged. That call clears the layout and inflates one row per sub-item, then,
 * for each option group, a title row followed by that group's option rows. updateOrderItems does
 * the same but also hides or shows this whole view. The adapter's mutable type field picks which
 * layout and which list getView uses, so it is set before every getView call.
 */
package com.dorletec.konamoney.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import app.binding.OrderDetailBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.LopOrderHistoryOptionData
import com.dorletec.konaprepaysdk.model.data.LopOrderMenuOptionItemData
import com.dorletec.konaprepaysdk.model.data.LopOrderMenuSubItemData

class CustomOrderDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the binding's root becomes a child of this LinearLayout
     * the first time it is read.
     */
    val binding: OrderDetailBinding by lazy { OrderDetailBinding.inflate(LayoutInflater.from(context), this, true) }

    private var adapter: OrderDetailAdapter? = null

    /**
     * The adapter reads this while building rows, so setShowCount must be called before
     * setOrderItems to change the output.
     */
    private var showCount = true

    init {
        // Runs during construction, so the child views exist before any setter is called.
        initBinding()
    }

    fun initBinding() {
        // Touching the lazy binding inflates the layout into this view.
        binding
    }

    fun setShowCount(isShow: Boolean) {
        // Only stored here; rows already built keep their text until setOrderItems runs again.
        showCount = isShow
    }

    /**
     * A null or empty sub-item list returns before any views are removed, so earlier rows stay
     * inside the now hidden layout. A null option list just yields no option rows, and count is
     * the multiplier shown after each price.
     */
    fun setOrderItems(menuHistoryItemList: List<LopOrderMenuSubItemData>?, menuHistoryOptionList: List<LopOrderHistoryOptionData>?, count: Int) {
        if(menuHistoryItemList == null || menuHistoryItemList.isEmpty()) {
            binding.detailInfoLayout.visibility = View.GONE
            return
        }
        binding.detailInfoLayout.visibility = View.VISIBLE
        // A fresh adapter is made on every call. It is not attached to any AdapterView, so the
        // notifyDataSetChanged call below is what actually fills the layout.
        adapter = OrderDetailAdapter(context, menuHistoryItemList, menuHistoryOptionList, count)
        adapter?.notifyDataSetChanged()
    }

    /**
     * A null list hides this whole view. A non-null list, even an empty one, shows it and defers
     * to setOrderItems, which then hides only the inner layout when the list is empty.
     */
    fun updateOrderItems(menuHistoryItemList: List<LopOrderMenuSubItemData>?, menuHistoryOptionList: List<LopOrderHistoryOptionData>?, count: Int) {
        if(menuHistoryItemList== null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        setOrderItems(menuHistoryItemList, menuHistoryOptionList, count)
    }

    /**
     * Used only as a row factory: getCount reports sub-items alone, and notifyDataSetChanged
     * produces the option rows outside that count.
     */
    inner class OrderDetailAdapter(
        context: Context,
        subItemList: List<LopOrderMenuSubItemData>,
        optionList: List<LopOrderHistoryOptionData>?,
        count: Int
    ) :
        ArrayAdapter<LopOrderMenuSubItemData?>(context, 0, subItemList) {
        private val mContext: Context
        private var subItemList: List<LopOrderMenuSubItemData>?
        private var optionItemList: List<LopOrderHistoryOptionData>?
        private var optionItemDetailList: List<LopOrderMenuOptionItemData>?
        private var totalCount = 1
        // 0: sub item row, 1: option title row, 2: option detail row
        private var type = 0

        /**
         * Returns 0 for a null list, so the option loop in notifyDataSetChanged does not run.
         */
        private fun getOptionItemCount(): Int {
            return if (optionItemList != null) {
                optionItemList!!.size
            } else {
                0
            }
        }

        private fun getOptionItemDetailCount(): Int {
            return if (optionItemDetailList != null) {
                optionItemDetailList!!.size
            } else {
                0
            }
        }


        override fun getCount(): Int {
            return if (subItemList != null) {
                subItemList!!.size
            } else {
                0
            }
        }

        /**
         * Rebuilds every row from scratch in a fixed order. For example, 2 sub-items and option
         * groups A (3 items) and B (none) give 2 + (1 + 3) + (1 + 0) = 7 rows. The context is cast
         * to Activity for runOnUiThread, so this view must be created with an Activity context.
         */
        override fun notifyDataSetChanged() {
            binding.detailInfoLayout.removeAllViews()
            (mContext as Activity).runOnUiThread {
                for (i in 0 until getCount()) {
                    // getView reads type to choose the layout and the data list, so type has to be
                    // set before each call.
                    type = 0
                    val v = getView(i, null)
                    binding.detailInfoLayout.addView(v)
                }
                for (i in 0 until getOptionItemCount()) {
                    type = 1
                    val optionData = optionItemList?.get(i)
                    // Swapped once per group so that the type 2 loop below reads this group's
                    // items; a null menuHistoryOptionItemList gives zero detail rows.
                    optionItemDetailList = optionData?.menuHistoryOptionItemList
                    val v = getView(i, null)
                    binding.detailInfoLayout.addView(v)
                    for (j in 0 until getOptionItemDetailCount()) {
                        type = 2
                        // Here the position j indexes optionItemDetailList, while the title row
                        // above used i to index optionItemList.
                        val v1 = getView(j, null)
                        binding.detailInfoLayout.addView(v1)
                    }
                }
            }
        }

        /**
         * Stored as the row's tag. Every call in notifyDataSetChanged passes a null convertView,
         * so each row gets a new holder.
         */
        inner class ViewHolder {
            var context: Context? = null
            var tvMenu: CustomTextView? = null
            var tvAmount: CustomTextView? = null
        }

        /**
         * Type 1 inflates the title layout and binds only tvMenu. Types 0 and 2 inflate the detail
         * layout and bind only tvAmount. The when block then fills text from the list that type
         * selects.
         */
        private fun getView(position: Int, convertView: View?): View {
            val holder: ViewHolder
            var v = convertView
            if (v == null) {
                holder = ViewHolder()
                holder.context = mContext
                val vi = mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                if (type == 1) {
                    v = vi.inflate(R.layout.item_order_menu_detail_title, null)
                    holder.tvMenu = v.findViewById(R.id.tvMenu)
                } else {
                    v = vi.inflate(R.layout.item_order_menu_detail, null)
                    holder.tvAmount = v.findViewById(R.id.tvAmount)
                }
                v!!.tag = holder
            }
            else {
                holder = v.tag as ViewHolder
            }
            when (type) {
                2 -> {
                    if (optionItemDetailList != null && !optionItemDetailList!!.isEmpty()) {
                        val option = optionItemDetailList!![position]
                        if (option != null) {
                            val price = MoneyDateFormatter.formatWonLong(option.price)
                            if (holder.tvAmount != null) {
                                var tempStr = ""
                                // For an option named "Cheese" with count 3, this yields "Cheese
                                // (formatted price) x 3", with the price formatted by
                                // MoneyDateFormatter.formatWonLong.
                                tempStr = if (showCount) "${option.name} (${price}) x $totalCount"
                                else "${option.name} (${price})"
                                holder.tvAmount!!.text = tempStr
                            }
                        }
                    }
                }
                1 -> {
                    if (holder.tvMenu != null) {
                        val optionName = optionItemList?.get(position)?.name
                        // A null option name becomes the text "null", because toString on a null
                        // String? returns that.
                        holder.tvMenu!!.text = optionName.toString()
                    }
                }
                0 -> {
                    if (subItemList != null && !subItemList!!.isEmpty()) {
                        val detail = subItemList!![position]
                        if (detail != null) {
                            val price = MoneyDateFormatter.formatWonLong(detail.price)
                            if (holder.tvAmount != null) {
                                var tempStr = ""
                                tempStr = if (showCount) "${detail.name} (${price}) x $totalCount"
                                else "${detail.name} (${price})"
                                holder.tvAmount!!.text = tempStr
                            }
                        }
                    }
                }
            }
            return v!!
        }


        /**
         * mContext is a val without an initializer, so it gets its only value here.
         */
        init {
            this.subItemList = subItemList
            optionItemList = optionList
            mContext = context
            optionItemDetailList = null
            totalCount = count
        }
    }
}
