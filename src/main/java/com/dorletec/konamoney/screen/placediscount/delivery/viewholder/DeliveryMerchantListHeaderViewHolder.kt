/*
 * Builds the header row's controls once in init: banner, search box and four filter tabs. bind()
 * then stores the row's request and updates the banner, search text, pickup banner and category
 * tabs from it. Search submits, category taps and filter dialog choices all go through search().
 * search() merges the one change with the stored request and calls
 * onDeliverySearchListener.search. Until the first bind the request is null, and search() falls
 * back to defaults. bindCategories detaches its tab listener while it rebuilds and selects tabs,
 * so restoring the selection never starts a search.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding.ItemDeliveryMerchantListHeaderBinding
import com.google.android.material.tabs.TabLayout
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.custom.CustomDeliverySearchView
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.data.source.delivery.DeliveryServiceSingleton
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserReqData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryListContract
import com.dorletec.konamoney.screen.placediscount.delivery.data.DeliveryMerchantListData
import com.dorletec.konamoney.screen.placediscount.delivery.dialog.DeliveryFilterDialog
import com.dorletec.konamoney.screen.placediscount.delivery.util.DeliveryTotalUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.YnStatus

/**
 * Header row of the delivery merchant list: banner, search box, category tabs and the filter tabs
 * (sort, minimum order amount, tip, cashback tag). Every change is sent to the search listener
 * together with the filters of the current request, so one filter never resets the others.
 */
class DeliveryMerchantListHeaderViewHolder(
    viewGroup: ViewGroup,
    private val ynStatus: YnStatus?,
    private val supportFragmentManager: FragmentManager,
    deliveryService: DeliveryServiceSingleton,
    private val onDeliverySearchListener: DeliveryListContract.OnDeliverySearchListener
) : BaseViewHolder(
    ItemDeliveryMerchantListHeaderBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    /**
     * Narrows the base binding to the header's generated binding type.
     */
    override val binding: ItemDeliveryMerchantListHeaderBinding
        get() = super.binding as ItemDeliveryMerchantListHeaderBinding

    /**
     * Taken from each bound item. While it is null, search() sends an empty key and category, sort
     * "D", no tags and null amounts.
     */
    private var request: DeliveryMerchantListForUserReqData? = null
    /**
     * The list the category tabs were last built from, compared with equals in bindCategories.
     */
    private var categoryList: ArrayList<DeliveryCategory> = arrayListOf()

    /** Filter tabs in display order. */
    private val filters = listOf(
        DeliveryTotalUtil.FILTER.SORT,
        DeliveryTotalUtil.FILTER.AMOUNT,
        DeliveryTotalUtil.FILTER.TIP,
        DeliveryTotalUtil.FILTER.SALES
    )
    /**
     * Sort dialog row pos sends sortCodes[pos]. The four codes must stay in the order of the four
     * SORT rows in filterRows.
     */
    private val sortCodes = listOf("D", "M", "E", "R")
    /**
     * Row 0 (null) means no minimum and is shown as "all". Rows 1–4 map by index, so row 2 sends
     * 10000.
     */
    private val minAmounts = listOf<Int?>(null, 5000, 10000, 12000, 15000)
    /**
     * null is the "all" row, and 0 is a separate row with its own free-tip text. Row 3 sends 2000.
     */
    private val minTips = listOf<Int?>(null, 0, 1000, 2000, 3000)

    init {
        // The banner view is asked to load with this holder's context as soon as the holder is
        // created.
        binding.cdvBanner.loadDaArea(context)
        binding.searchView.setonEditTextListener(object : CustomDeliverySearchView.OnEditTextListener {
            override fun onActionSearch(v: CustomDeliverySearchView) {
                // Only the search action starts a search; typing, next and option events are
                // ignored.
                search(searchKey = v.getSearchTextString())
            }

            override fun onImeActionNext(v: CustomDeliverySearchView) {}

            override fun onOptionClick(v: CustomDeliverySearchView, data: Any) {}

            override fun onValueChanged(v: CustomDeliverySearchView) {}
        })
        // Each tab's tag holds its FILTER, which the listener casts back. Tabs are added without
        // selecting them, so adding them opens no dialog.
        filters.forEach { filter ->
            binding.tabSortByLayout.addTab(binding.tabSortByLayout.newTab().setText(filterTitle(filter)).setTag(filter), false)
        }
        binding.tabSortByLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showFilterDialog(tab.tag as DeliveryTotalUtil.FILTER)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Reselection also opens the dialog, so tapping the tab that is already selected still
            // shows its choices.
            override fun onTabReselected(tab: TabLayout.Tab) = showFilterDialog(tab.tag as DeliveryTotalUtil.FILTER)
        })
    }

    fun bind(item: Any, position: Int, categoryList: ArrayList<DeliveryCategory>) {
        super.bind(item, position)
        val data = item as DeliveryMerchantListData
        // Kept for search() and showFilterDialog, so later changes build on this item's filters.
        request = data.reqData

        // The banner row keeps the position the user last scrolled it to.
        if (data.bannerData.isNullOrEmpty()) {
            binding.cdvBanner.gone()
        } else {
            binding.cdvBanner.visible()
            binding.cdvBanner.addItems(data.bannerData)
        }

        if (!binding.searchView.isClearVisible()) {
            // Only written while isClearVisible() is false, so the field is not overwritten while
            // it reports a visible clear button.
            binding.searchView.setText(data.reqData?.searchKey ?: "")
        }

        // The pickup mini banner belongs to the pickup list only.
        if (data.reqData?.orderType == DeliveryMerchantListForUserReqData.OrderType.PICKUP) {
            binding.clPickupMiniBanner.visible()
        } else {
            binding.clPickupMiniBanner.gone()
        }

        // With no category code the id is an empty string; no tab tag matches it unless a category
        // has that id.
        bindCategories(categoryList, data.reqData?.categoryCode ?: "")
    }

    /**
     * The tabs are rebuilt only when the category list changed; the selection follows the
     * category of the current request without triggering a new search.
     */
    private fun bindCategories(categoryList: ArrayList<DeliveryCategory>, selectedCategoryId: String) {
        val tabs = binding.tabCategoryLayout
        // Removes the listener before the rebuild and select() below, so restoring the selection
        // sends no search; a new listener is added at the end.
        tabs.clearOnTabSelectedListeners()
        // Rebuilds when the list differs by equals or the tab count no longer matches it. New tabs
        // are added unselected.
        if (this.categoryList != categoryList || tabs.tabCount != categoryList.size) {
            this.categoryList = categoryList
            tabs.removeAllTabs()
            categoryList.forEach { category ->
                tabs.addTab(tabs.newTab().setText(category.displayName).setTag(category.categoryId), false)
            }
        }
        (0 until tabs.tabCount).firstOrNull { tabs.getTabAt(it)?.tag == selectedCategoryId }?.let {
            // Selects the first tab whose tag equals the request's category.
            tabs.getTabAt(it)?.select()
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tag set at creation is the category id string, sent as the new category.
                search(category = tab.tag as String)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * The else branch covers SALES and any other FILTER value.
     */
    private fun filterTitle(filter: DeliveryTotalUtil.FILTER): String = when (filter) {
        DeliveryTotalUtil.FILTER.SORT -> context.getString(R.string.delivery_list_sort_sort)
        DeliveryTotalUtil.FILTER.AMOUNT -> context.getString(R.string.delivery_list_sort_min_amt)
        DeliveryTotalUtil.FILTER.TIP -> context.getString(R.string.delivery_list_sort_tip)
        else -> context.getString(R.string.delivery_list_sort_cashback)
    }

    /** Row texts of the filter dialog, in the row order DeliveryFilterListViewHolder checks. */
    private fun filterRows(filter: DeliveryTotalUtil.FILTER): Array<String> = when (filter) {
        DeliveryTotalUtil.FILTER.SORT -> arrayOf(
            context.getString(R.string.delivery_list_sort_all),
            context.getString(R.string.delivery_list_sort_meter),
            context.getString(R.string.delivery_list_sort_benefit),
            context.getString(R.string.delivery_list_sort_saled)
        )
        // Each non-null amount fills the string template with MoneyDateFormatter.formatWonInt, so
        // 5000 becomes that template holding the formatted 5000.
        DeliveryTotalUtil.FILTER.AMOUNT -> minAmounts.map { amount ->
            if (amount == null) context.getString(R.string.delivery_list_sort_all)
            else String.format(context.getString(R.string.delivery_list_sort_min_amt_value), MoneyDateFormatter.formatWonInt(amount))
        }.toTypedArray()
        DeliveryTotalUtil.FILTER.TIP -> minTips.map { tip ->
            when (tip) {
                null -> context.getString(R.string.delivery_list_sort_all)
                0 -> context.getString(R.string.delivery_list_sort_tip_free)
                else -> String.format(context.getString(R.string.delivery_list_sort_tip_value), MoneyDateFormatter.formatWonInt(tip))
            }
        }.toTypedArray()
        else -> (listOf(context.getString(R.string.delivery_list_sort_all)) +
                DeliveryPolicyRepository.getInstance(context).benefitTagList.map { it.tagText }).toTypedArray()
    }

    private fun showFilterDialog(filter: DeliveryTotalUtil.FILTER) {
        // The dialog gets the current request, the filter and the row texts; onClick receives the
        // chosen row index.
        DeliveryFilterDialog.newInstance(request, filter, filterRows(filter), object : CustomBottomSheetDialog.OnDialogBaseStringCallback {
            override fun onClick(pos: Int) {
                when (filter) {
                    // pos indexes the same lists the rows were built from, so row order and value
                    // order must match.
                    DeliveryTotalUtil.FILTER.SORT -> search(sortBy = sortCodes[pos])
                    // keepMinAmt is false, so the chosen value replaces the request's value, and
                    // row 0 sends null to clear the minimum.
                    DeliveryTotalUtil.FILTER.AMOUNT -> search(minAmt = minAmounts[pos], keepMinAmt = false)
                    DeliveryTotalUtil.FILTER.TIP -> search(tip = minTips[pos], keepTip = false)
                    else -> {
                        // Row 0 clears the tag; row n picks tag n - 1 of the benefit tag list.
                        val tags = DeliveryPolicyRepository.getInstance(context).benefitTagList
                        // With benefit tags [A, B], row 2 sends a list holding only B's tagId.
                        search(tagIds = if (pos == 0) arrayListOf() else arrayListOf(tags[pos - 1].tagId))
                    }
                }
            }
        }).show(supportFragmentManager, DeliveryFilterDialog::class.java.simpleName)
    }

    /**
     * Sends a search with the given changes; every filter not given keeps the value of the
     * current request.
     */
    private fun search(
        searchKey: String? = null,
        category: String? = null,
        sortBy: String? = null,
        tagIds: ArrayList<String>? = null,
        minAmt: Int? = null,
        keepMinAmt: Boolean = true,
        tip: Int? = null,
        keepTip: Boolean = true
    ) {
        // A snapshot of the stored request, which every unchanged filter is copied from.
        val current = request
        // Each given value wins and otherwise the request's value is kept. The sort also falls
        // back to "D" when the stored sort is empty. The tags are copied into a new ArrayList, and
        // the coupon flag always comes from the request. Minimum amount and tip use keep flags
        // because null is itself a choice: choosing 12000 with a stored sort "M" sends sort "M",
        // minAmt 12000 and the stored tip.
        onDeliverySearchListener.search(
            searchKey = searchKey ?: current?.searchKey ?: "",
            category = category ?: current?.categoryCode ?: "",
            sortBy = sortBy ?: current?.orderSort?.takeIf { it.isNotEmpty() } ?: "D",
            tagIds = tagIds ?: ArrayList(current?.tagIds ?: arrayListOf()),
            coupon = current?.orderCouponCheck,
            minAmt = if (keepMinAmt) current?.orderMinAmount else minAmt,
            tip = if (keepTip) current?.orderMinTipGradeAmount else tip,
            newMerchantYn = ynStatus
        )
    }
}
