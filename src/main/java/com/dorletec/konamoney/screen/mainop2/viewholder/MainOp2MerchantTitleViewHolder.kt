/*
 * Binds the header item of the merchant list, which holds the title, the horizontal tag strip, the
 * filter button and the sort hint. The header's MainOp2MerchantListData carries a ListType in
 * merchantData, which selects the title and whether the tag list is shown. bindWithFirst sets the
 * firstItem flag before bind, and bind hides the top contents when the flag is true. Tag layout is
 * delegated to Op2MerchantUtil.setTagLayout, and taps on the filter go to the
 * OnSelectItemListener.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MerchantContract.OnSelectItemListener
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantLatLngData
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantListData
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantUtil
import app.binding.ItemMainOp2MerchantTitleBinding

@Suppress("ktlint:standard:parameter-list-wrapping")
class MainOp2MerchantTitleViewHolder(
    viewGroup: ViewGroup,
    private val screenState: Op2MerchantStateManager.ScreenState,
    val listener: OnSelectItemListener?,
) : BaseViewHolder(
    ItemMainOp2MerchantTitleBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false,
    ),
) {
    private var firstItem = false

    override fun bind(
        data: Any,
        position: Int,
    ) {
        super.bind(data, position)

        data as MainOp2MerchantListData

        // This throws a ClassCastException if merchantData is not a ListType.
        val listType = data.merchantData as MainOp2MerchantListData.ListType
        val appTagDataRoot = data.appTagRoot
        val binding = binding as ItemMainOp2MerchantTitleBinding

        binding.clTopContents.isVisible = !firstItem

        appTagDataRoot?.let {
            // This restores the tag strip's horizontal scroll from the scrollX stored on the tag
            // root, so a rebound header keeps its position.
            binding.hsTag.scrollTo(it.scrollX, 0)
        }

        // 태그 선택 //
        val showList =
            if (listType == MainOp2MerchantListData.ListType.MAP_MERCHANT) {
                data.isShowListInfo
            } else {
                true
            }

        Op2MerchantUtil.setTagLayout(
            context,
            showList,
            true,
            binding.hsTag,
            binding.llTag,
            binding.clFilter,
            binding.tvFilter,
            appTagDataRoot,
            listener,
        )

        val lat = data.mainOp2MerchantLatLngData
        // The hint needs all three conditions: a MINE location, a MAP_MERCHANT or
        // FILTERED_MERCHANT list, and isShowListInfo. When the location data is null, the
        // comparison is false and the hint is hidden.
        binding.tvSortInfo.isVisible =
            lat?.latLngType == MainOp2MerchantLatLngData.LatLngType.MINE &&
                (listType == MainOp2MerchantListData.ListType.MAP_MERCHANT || listType == MainOp2MerchantListData.ListType.FILTERED_MERCHANT) &&
                data.isShowListInfo

        val title =
            when (listType) {
                MainOp2MerchantListData.ListType.MAP_MERCHANT -> {
                    // The MAP_MERCHANT title depends on hasNearbyStore. Any list type other than
                    // MAP_MERCHANT and FILTERED_MERCHANT gets an empty title.
                    if (data.hasNearbyStore) {
                        context.getString(R.string.op2_payable_benefit_list_around)
                    } else {
                        context.getString(R.string.op2_payable_benefit_list_near_around)
                    }
                }

                MainOp2MerchantListData.ListType.FILTERED_MERCHANT -> {
                    context.getString(
                        R.string.op2_payable_benefit_list_search,
                    )
                }

                else -> ""
            }

        binding.tvTitle.text = title

        binding.clFilter.setOnSafeClick {
            // The filter tap calls onShowFilter with false.
            listener?.onShowFilter(false)
        }
    }

    // 첫 아이템 여부를 설정한 뒤 바인딩
    fun bindWithFirst(data: Any, position: Int, firstItem: Boolean) {
        // The flag must be assigned before bind, because bind reads it for clTopContents.
        this.firstItem = firstItem
        bind(data, position)
    }

    companion object {
        val TAG: String = MainOp2MerchantTitleViewHolder::class.java.simpleName
    }
}
