/*
 * Builds a merchant filter bar from a five-slot tuple: region (si/gun/gu), sub-region
 * (eup/myun/dong), business category and a row of tag chips. setFilterView resets showRefresh and
 * handles the slots in order. It styles each chip through updateChip, and updateChip sets
 * showRefresh whenever a chip is selected and not told to skip. Only after every slot is handled
 * does it decide whether the refresh icon shows and what the leading margins are. Clicks go to
 * OnFilterSelectListener with the binding and that slot's data. Tag chips are inflated once per
 * tagId and restyled on later calls.
 */
package com.dorletec.konamoney.screen.merchant

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.binding.MerchantFilterBinding
import app.binding.MerchantFilterListBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.Op2PayableChipsRoot
import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.data.Tuple5
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.payable.PayableMerchantEupMyunDongRoot
import com.dorletec.konamoney.data.payable.PayableMerchantSiGunGuRoot
import com.dorletec.konamoney.data.tbos.AppTagData
import com.dorletec.konamoney.data.tbos.AppTagRoot
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setMargins
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.screen.merchant.data.CommonMerchantListData
import com.dorletec.konamoney.util.CommonUtil

/**
 * When excludeRemoteTags is true, tags whose isRemoteTag() returns true are dropped before any tag
 * chip is built or restyled.
 */
class MerchantFilterUtil(
    private val onFilterSelectListener: OnFilterSelectListener,
    private val excludeRemoteTags: Boolean = false,
) {
    /**
     * Reset at the start of setFilterView, set by updateChip for selected chips, and read only at
     * the end of setFilterView, so it must be checked after all chips are styled.
     */
    private var showRefresh: Boolean = false
    /**
     * Holds rootData.isSearching as of the most recent setFilterView call.
     */
    var remoteEnabled: Boolean = false

    /**
     * The listener receives the filter binding along with the slot data, so it can act on the bar
     * that was clicked.
     */
    interface OnFilterSelectListener {
        fun selectSiGunGu(filterView: MerchantFilterListBinding, siGunGuRoot: PayableMerchantSiGunGuRoot.PayableMerchantSiGunGu?)
        fun selectEupMyunDong(filterView: MerchantFilterListBinding, defaultTxt: String, eupMyunDongRoot: PayableMerchantEupMyunDongRoot.PayableMerchantEupMyunDong?)
        fun selectBiz(filterView: MerchantFilterListBinding, bizRoot: Op2PayableChipsRoot?)
        fun selectTag(filterView: MerchantFilterListBinding, appTag: AppTagData)
        fun selectRefresh(filterView: MerchantFilterListBinding)

        fun onMerchantSelect(data: CommonMerchantListData, isSelectList: Boolean = true)
        fun onRemotePayable(data: Op2PayableMerchant)

        fun search(isEnd: Boolean, searchTxt: String)

        fun scrollFilter(scrollX: Int)
    }

    /**
     * compact is used for tag chips. For those, the icon ends up GONE whether selected or not,
     * because the selected branch overrides the first assignment. Non-compact chips call hide()
     * first and show the arrow icon only when selected.
     */
    private fun updateChip(selected: Boolean, chip: MerchantFilterBinding, compact: Boolean = false, skipRefresh: Boolean = false) {
        if (compact) {
            chip.ivIcon.visibility = if (selected) VISIBLE else GONE
        } else {
            chip.ivIcon.hide()
        }

        val contentLayout = chip.contentLayout

        if (selected) {
            // skipRefresh lets a selection the code made itself, such as the single auto-selected
            // region, not count as a user filter for the refresh icon.
            if (skipRefresh.not()) {
                showRefresh = true
            }

            chip.ivIcon.visibility = if (!compact) VISIBLE else GONE
            chip.ivIcon.setImageResource(R.drawable.ic_arr_b_w_12)
            if (compact) {
                contentLayout.setBackgroundResource(R.drawable.rectangle_12main_color_50main_color_1_all_999)
                chip.tvTag.setTextStyle(R.style.f_main_color_13R)
            } else {
                contentLayout.setBackgroundResource(R.drawable.rectangle_main_color_all_999)
                chip.tvTag.setTextStyle(R.style.f_ffffff_13B)
            }
        } else {
            // Unselected chips get the outlined background, black regular text and the dark arrow,
            // whatever their previous state.
            contentLayout.background = null
            contentLayout.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_100)
            chip.ivIcon.setImageResource(R.drawable.ic_arr_b_12)
            chip.tvTag.setTextStyle(R.style.f_000000_13R)
        }
    }

    /**
     * May be called repeatedly on the same binding. Labels, styles and listeners are reassigned
     * each time, while tag chip views persist in llFilter.
     */
    fun setFilterView(context: Context?, binding: MerchantFilterListBinding, rootData: CommonMerchantListData) {
        showRefresh = false
        remoteEnabled = rootData.isSearching
        // The cast is unchecked. Each slot may hold null, and an "is X?" test is true for null, so
        // a null slot still enters its branch.
        val tupleData = rootData.data as Tuple5<*, *, *, *, *>

        if (context != null) {
            binding.contentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.c_ffffff))
        }

        var isOnlySiGunGu = false
        if (tupleData.first is KaList? && tupleData.second is PayableMerchantSiGunGuRoot.PayableMerchantSiGunGu?) {
            (tupleData.second as PayableMerchantSiGunGuRoot.PayableMerchantSiGunGu?)?.let {
                // Example: a region list with exactly one entry makes that entry's siGunGuNm the
                // selection, hides the region chip and styles it with skipRefresh, so it does not
                // trigger the refresh icon.
                if (it.siGunGuList?.size == 1) {
                    isOnlySiGunGu = true
                    it.selectSiGunGu = it.siGunGuList?.firstOrNull()?.siGunGuNm
                }
            }
            val siDoGunGuView = binding.includeSiDoGunGu
            siDoGunGuView.root.visibility = if (isOnlySiGunGu) GONE else VISIBLE
            // With no selected region, the label falls back to the "all" string built from the
            // KaList kaName, or from an empty name if first is not a KaList.
            val siDoGungGuTxt = (tupleData.second as PayableMerchantSiGunGuRoot.PayableMerchantSiGunGu?)?.selectSiGunGu.let {
                if (it.isNullOrEmpty()) {
                    context?.getString(R.string.remote_pay_merchant_payable_filter_all, (tupleData.first as? KaList)?.kaName ?: "")
                } else it
            }
            siDoGunGuView.tvTag.text = siDoGungGuTxt
            // The chip counts as selected only when selectSiGunGu is non-empty.
            updateChip((tupleData.second as PayableMerchantSiGunGuRoot.PayableMerchantSiGunGu?)?.selectSiGunGu.isNullOrEmpty().not(), siDoGunGuView, skipRefresh = isOnlySiGunGu)
            siDoGunGuView.root.setOnSafeClickListener {
                onFilterSelectListener.selectSiGunGu(binding, tupleData.second as PayableMerchantSiGunGuRoot.PayableMerchantSiGunGu?)
            }
        }

        if (tupleData.third is PayableMerchantEupMyunDongRoot.PayableMerchantEupMyunDong?) {
            val eupMyunDongAllTxt = context?.let {
                // When the region chip is hidden because it was auto-selected, the sub-region's
                // "all" label names the whole KaList area instead of the generic sub-region text.
                if (tupleData.first is KaList? && isOnlySiGunGu) {
                    context.getString(R.string.remote_pay_merchant_payable_filter_all, (tupleData.first as? KaList)?.kaName ?: "")
                } else {
                    context.getString(R.string.remote_pay_merchant_payable_filter_eupmyundong_all)
                }
            }
            // The sub-region chip is hidden when its list is null or empty, including when the
            // slot itself is null.
            if ((tupleData.third as PayableMerchantEupMyunDongRoot.PayableMerchantEupMyunDong?)?.eupMyunDongList.isNullOrEmpty()) {
                binding.includeEupMyunDong.root.visibility = GONE
            } else {
                binding.includeEupMyunDong.root.visibility = VISIBLE
            }
            val eupMyunDongTxt = (tupleData.third as PayableMerchantEupMyunDongRoot.PayableMerchantEupMyunDong?)?.selectEupMyunDong.let {
                if (it.isNullOrEmpty()) eupMyunDongAllTxt else it
            }
            binding.includeEupMyunDong.tvTag.text = eupMyunDongTxt
            updateChip((tupleData.third as PayableMerchantEupMyunDongRoot.PayableMerchantEupMyunDong?)?.selectEupMyunDong.isNullOrEmpty().not(), binding.includeEupMyunDong)
            binding.includeEupMyunDong.root.setOnSafeClickListener {
                // eupMyunDongAllTxt is null only when context was null, so an empty string is
                // passed instead.
                onFilterSelectListener.selectEupMyunDong(binding, eupMyunDongAllTxt ?: "", tupleData.third as PayableMerchantEupMyunDongRoot.PayableMerchantEupMyunDong?)
            }
        }

        if (tupleData.fourth is Op2PayableChipsRoot?) {
            // A null category slot hides the chip. The label then falls back to the category title
            // string.
            binding.includeCategory.root.visibility = if (tupleData.fourth == null) GONE else VISIBLE
            val bizTxt = (tupleData.fourth as Op2PayableChipsRoot?)?.selectBiz?.chipsNm.let {
                if (it.isNullOrEmpty()) {
                    context?.getString(R.string.remote_pay_merchant_payable_filter_category_title)
                } else {
                    it
                }
            }
            binding.includeCategory.tvTag.text = bizTxt
            // Selection here is the presence of selectBiz, not the emptiness of its chipsNm.
            updateChip((tupleData.fourth as Op2PayableChipsRoot?)?.selectBiz != null, binding.includeCategory)
            binding.includeCategory.root.setOnSafeClickListener {
                onFilterSelectListener.selectBiz(binding, tupleData.fourth as Op2PayableChipsRoot?)
            }
        }

        if (tupleData.fifth is AppTagRoot?) {
            (tupleData.fifth as AppTagRoot?)?.tagInfos?.let {
                if (excludeRemoteTags) {
                    it.filterNot { it.isRemoteTag() }
                } else {
                    it
                }
            }?.forEach { tag ->
                if (binding.llFilter.children.any { it.tag == tag.tagId }.not()) {
                    val newView = MerchantFilterBinding.inflate(LayoutInflater.from(context ?: binding.root.context), null, false)
                    // The binding is inflated without a parent, so layoutParams can be null.
                    // setMargins needs MarginLayoutParams to exist first.
                    if (newView.contentLayout.layoutParams == null) {
                        newView.contentLayout.layoutParams =
                            ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                    }
                    newView.contentLayout.setMargins(CommonUtil.dpToPx(context ?: binding.root.context, 8f), 0, 0, 0)
                    newView.tvTag.text = tag.tagText
                    tag.isSelect
                    newView.root.tag = tag.tagId
                    binding.llFilter.addView(newView.root)
                    // Styling happens after addView, and compact is true, so a selected tag also
                    // sets showRefresh.
                    updateChip(tag.isSelect, newView, compact = true)
                    newView.root.setOnSafeClickListener {
                        onFilterSelectListener.selectTag(binding, tag)
                    }
                } else {
                    // For an already present chip, the existing view is rebound and only its style
                    // is refreshed. Its label and click listener keep the values set when it was
                    // first created.
                    val view = binding.llFilter.children.firstOrNull { it.tag == tag.tagId }
                    view?.let { root ->
                        val view = MerchantFilterBinding.bind(root)
                        updateChip(tag.isSelect, view, compact = true)
                    }
                }
            }
        }

        // This reads showRefresh after every slot has been processed, so any selected chip that
        // did not skip, in any slot, shows the refresh icon.
        binding.ivRefresh.visibility = if (showRefresh) VISIBLE else GONE

        // The region chip gets an 8dp left gap only when the refresh icon is visible in front of
        // it.
        binding.includeSiDoGunGu.contentLayout.setMargins(if (showRefresh) CommonUtil.dpToPx(context ?: binding.root.context, 8f) else 0, 0, 0, 0)
        // The sub-region chip gets 8dp unless there is no refresh icon and the region chip is
        // hidden, which makes it the first visible chip and gives it 0.
        binding.includeEupMyunDong.contentLayout.setMargins(if (showRefresh.not() && isOnlySiGunGu) 0 else CommonUtil.dpToPx(context ?: binding.root.context, 8f), 0, 0, 0)

        binding.ivRefresh.setOnSafeClickListener { onFilterSelectListener.selectRefresh(binding) }
    }
}
