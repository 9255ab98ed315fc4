/*
 * Shows a delivery merchant detail header with a CustomTab holder and a horizontal strip of
 * menu-group tabs. bind reports the header height to OnHeaderClickListener and restores the tab
 * selected in the holder. When a menu list exists, bind calls setTab, which builds one styled tab
 * per menu group. Group tab taps are forwarded as setMenuGroupSelect with the group id kept in the
 * tab tag. selectTabSilently and the suppressTabSelect flag let other code move the tab selection
 * without sending that callback.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.custom.CustomTab
import com.dorletec.konamoney.custom.CustomTextView
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMerchantDetailContract.OnHeaderClickListener
import com.dorletec.konamoney.screen.placediscount.delivery.data.DeliveryDetailData
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.model.data.LopMenuData
import com.dorletec.konaprepaysdk.model.data.LopMenuGroupData
import app.binding.DeliveryDetailTabBinding

class DeliveryMerchantDetailTabViewHolder(
    viewGroup: ViewGroup,
    private val onHeaderClickListener: OnHeaderClickListener
) : BaseViewHolder(
    DeliveryDetailTabBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {

    /**
     * While true, onTabSelected restyles the tab but skips setMenuGroupSelect; the listener clears
     * the flag again after each selection.
     */
    private var suppressTabSelect = false

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        item as DeliveryDetailData
        val binding = binding as DeliveryDetailTabBinding

        // selectedPosition caches the measured height, with 0 meaning not yet measured.
        // isClickable is passed once as isForceScroll and then cleared, so a forced scroll happens
        // for only one bind.
        if (item.selectedPosition == 0) {
            (binding as DeliveryDetailTabBinding).tabHolder.post {
                onHeaderClickListener.chkHeight(item.id, (binding as DeliveryDetailTabBinding).tabHolder.height, isForceScroll = item.isClickable)
                item.isClickable = false
                item.selectedPosition = (binding as DeliveryDetailTabBinding).tabHolder.height
            }
        } else {
            onHeaderClickListener.chkHeight(item.id, item.selectedPosition, isForceScroll = item.isClickable)
            item.isClickable = false
        }

        (binding as DeliveryDetailTabBinding).tabHolder.clearListener()
        (binding as DeliveryDetailTabBinding).tabHolder.selectTab(item.photoCount)

        (binding as DeliveryDetailTabBinding).tabHolder.setOnCustomTabListener(object : CustomTab.OnCustomTabListener {
            // Holder tab selections are passed straight to the listener; clearListener just before
            // drops the listener set by the previous bind of this recycled holder.
            override fun onSelect(position: Int) {
                onHeaderClickListener.onTabSelect(position)
            }
        })

        // bind passes reviewCount as the tabIndex to select in the group strip.
        item.menuList?.let {
            setTab(item.photoCount, item.reviewCount, it)
        }
    }

    /**
     * Builds the group list: an empty LopMenuGroupData goes first when any item is a main menu,
     * then one group per groupId. The tabs are rebuilt only when more than one group exists.
     */
    fun setTab(
        photoCount: Int,
        tabIndex: Int,
        menuData: List<LopMenuData>
    ) {
        val binding = binding as DeliveryDetailTabBinding
        // The group strip is shown only when photoCount is 0.
        val focusable = photoCount == 0

        val menuGroupList = ArrayList<LopMenuGroupData>().apply {
            val mainMenuGroup =
                menuData.firstOrNull { it.isMainMenu }
            if (mainMenuGroup != null) {
                add(LopMenuGroupData())
            }

            // groupBy keeps first-seen key order, so groups follow the priority of their items,
            // and each tab takes the group of the first item in that group.
            val sortedList = menuData.sortedBy { it.group.priority }
            sortedList
                .groupBy { it.group.groupId }
                .forEach {
                    add(
                        it.value.first().group
                    )
                }
        }

        (binding as DeliveryDetailTabBinding).tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.main_color))
        (binding as DeliveryDetailTabBinding).tabLayout.setTabTextColors(
            ContextCompat.getColor(context, R.color.c_999999),
            ContextCompat.getColor(context, R.color.main_color)

        )

        (binding as DeliveryDetailTabBinding).groupMenuGroup.visibility = if (focusable && menuGroupList.size > 1) View.VISIBLE else View.GONE

        // Listeners and tabs are cleared before rebuilding so a rebind neither duplicates tabs nor
        // stacks callbacks.
        if (menuGroupList.size > 1) {
            (binding as DeliveryDetailTabBinding).tabLayout.clearOnTabSelectedListeners()

            (binding as DeliveryDetailTabBinding).tabLayout.removeAllTabs()
            for (i in menuGroupList.indices) {
                // Groups whose name equals the empty string get no tab, so tab positions can
                // differ from list indices.
                if (menuGroupList[i].name == "")
                    continue
                val tab = (binding as DeliveryDetailTabBinding).tabLayout.newTab().setCustomView(R.layout.item_merchant_category_tag)
                tab.customView!!.findViewById<LinearLayout>(R.id.layout)!!.setPadding(
                    CommonUtil.dpToPx(context, 16f),
                    0,
                    CommonUtil.dpToPx(context, 16f),
                    0
                )
                val tagTextView =
                    tab.customView!!.requireViewById<CustomTextView>(R.id.tag_textView)

                (tagTextView.layoutParams as LinearLayout.LayoutParams).run {
                    height = CommonUtil.dpToPx(context, 38f)
                    tagTextView.layoutParams = this
                }
                tagTextView.maxWidth = CommonUtil.dpToPx(context, 236f)
                tagTextView.maxLines = 1
                tagTextView.ellipsize = TextUtils.TruncateAt.END

                val arrow = tab.customView!!.requireViewById<ImageView>(R.id.ivArrow)
                // Only a null name reaches the true branch here, because empty names were skipped
                // above; it shows the main menu label.
                tagTextView.text = when (menuGroupList[i].name.isNullOrEmpty()) {
                    true -> context.getString(R.string.delivery_brand_detail_main_menu)
                    false -> menuGroupList[i].name
                }
                arrow.gone()
                // The group id stored in the tag is read back as a String in onTabSelected.
                tab.tag = menuGroupList[i].groupId

                // The first tab is styled as selected for now; after the tab at tabIndex is
                // selected, every tab is restyled from its real selection state.
                applyTabStyle(tab,i == 0)

                (binding as DeliveryDetailTabBinding).tabLayout.addTab(tab)
            }

            (binding as DeliveryDetailTabBinding).tabLayout.getTabAt(tabIndex)?.select()
            (binding as DeliveryDetailTabBinding).tabLayout.let { tl ->
                for (j in 0 until tl.tabCount) applyTabStyle(tl.getTabAt(j), tl.getTabAt(j)?.isSelected == true)
            }

            val marginLeft = CommonUtil.dpToPx(context, 20f)
            val marginRight = CommonUtil.dpToPx(context, 4f)
            CommonUtil.setTabMargins((binding as DeliveryDetailTabBinding).tabLayout, marginLeft, marginRight)

            (binding as DeliveryDetailTabBinding).tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Tapping the current tab is handled like a new selection, so setMenuGroupSelect
                // is sent again.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    onTabSelected(tab)
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        applyTabStyle(tab, true)
                        if (!suppressTabSelect) {
                            onHeaderClickListener.setMenuGroupSelect(tab.tag as String?, false)
                        }
                        suppressTabSelect = false
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    applyTabStyle(tab, false);
                }
            })
        }
    }

    /**
     * The tab must have a custom view containing tag_textView and layout; otherwise the !!
     * assertions throw.
     */
    private fun applyTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        val tagTextView =
            tab?.customView?.findViewById<CustomTextView>(R.id.tag_textView)!!
        if (selected) {
            tagTextView.setTextColor(ContextCompat.getColor(context, R.color.c_ffffff))
            tagTextView.setTypeface(null, Typeface.BOLD)
        } else {
            tagTextView.setTextColor(ContextCompat.getColor(context, R.color.c_000000))
            tagTextView.setTypeface(null, Typeface.NORMAL)
        }

        val layout =
            tab?.customView?.findViewById<LinearLayout>(R.id.layout)!!
        if (selected) {
            layout.setBackgroundResource(R.drawable.rectangle_main_color_all_100)
        } else {
            layout.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_100)
        }
    }

    /** 메뉴 그룹 선택 콜백 없이 탭만 선택 */
    fun selectTabSilently(tab: TabLayout.Tab?) {
        // The flag is set before select so that onTabSelected sees it and skips
        // setMenuGroupSelect. Selecting the current tab goes through onTabReselected, which
        // forwards to onTabSelected and is suppressed the same way.
        suppressTabSelect = true
        tab?.select()
        suppressTabSelect = false
    }


}
