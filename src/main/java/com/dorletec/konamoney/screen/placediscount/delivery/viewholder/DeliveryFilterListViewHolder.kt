/*
 * Renders one row of a filter choice list and marks it selected when its row position matches the
 * value the request currently holds for the given filter kind. Each filter kind compares a request
 * field against a fixed position table. The matching row gets the bold style and a visible check
 * icon; every other row gets the regular style and a hidden check. A tap reports only the row
 * position to the dialog listener, so the order of rows the adapter supplies must match these
 * tables.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemDeliveryFilterListBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserReqData
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.placediscount.delivery.dialog.DeliveryFilterDialog
import com.dorletec.konamoney.screen.placediscount.delivery.util.DeliveryTotalUtil

class DeliveryFilterListViewHolder(
    viewGroup: ViewGroup,
    private val request: DeliveryMerchantListForUserReqData?,
    private val type: DeliveryTotalUtil.FILTER,
    private val onDialogListClickListener: DeliveryFilterDialog.OnDialogListClickListener
) : BaseViewHolder(
    ItemDeliveryFilterListBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    companion object {
        val TAG: String = DeliveryFilterListViewHolder::class.java.simpleName
    }

    /**
     * The item must be a String, or the cast throws; it is shown as the row label.
     */
    override fun onBind(item: Any, position: Int) {
        super.onBind(item, position)

        val filterText = item as String
        with(binding as ItemDeliveryFilterListBinding) {
            tvSortName.text = filterText

            when(type) {
                DeliveryTotalUtil.FILTER.SORT -> {
                    // Positions 0 to 3 pair with the sort codes "D", "M", "E" and "R" in that
                    // order; a null request or any other code leaves every row unselected.
                    if ((request?.orderSort == "D" && position == 0) ||
                        (request?.orderSort == "M" && position == 1) ||
                        (request?.orderSort == "E" && position == 2) ||
                        (request?.orderSort == "R" && position == 3)) {
                        tvSortName.setTextStyle(R.style.f_000000_17B)
                        ivCheck.show()
                    } else {
                        tvSortName.setTextStyle(R.style.f_000000_15R)
                        ivCheck.hide()
                    }
                }
                DeliveryTotalUtil.FILTER.AMOUNT -> {
                    val minAmount = request?.orderMinAmount
                    // A null minimum amount, including a null request, selects row 0; for example
                    // 10000 selects row 2, while a value outside the table such as 8000 selects no
                    // row.
                    if ((minAmount == null && position == 0) ||
                        (minAmount != null && minAmount == 5000 && position == 1) ||
                        (minAmount != null && minAmount == 10000 && position == 2) ||
                        (minAmount != null && minAmount == 12000 && position == 3) ||
                        (minAmount != null && minAmount == 15000 && position == 4)) {
                        tvSortName.setTextStyle(R.style.f_000000_17B)
                        ivCheck.show()
                    } else {
                        tvSortName.setTextStyle(R.style.f_000000_15R)
                        ivCheck.hide()
                    }
                }
                DeliveryTotalUtil.FILTER.TIP -> {
                    val minTipGradeAmount = request?.orderMinTipGradeAmount
                    // Null selects row 0 while a tip of 0 selects row 1, so "no tip filter" and
                    // "zero tip" are different rows.
                    if ((minTipGradeAmount == null && position == 0) ||
                        (minTipGradeAmount != null && minTipGradeAmount == 0 && position == 1) ||
                        (minTipGradeAmount != null && minTipGradeAmount == 1000 && position == 2) ||
                        (minTipGradeAmount != null && minTipGradeAmount == 2000 && position == 3) ||
                        (minTipGradeAmount != null && minTipGradeAmount == 3000 && position == 4)) {
                        tvSortName.setTextStyle(R.style.f_000000_17B)
                        ivCheck.show()
                    } else {
                        tvSortName.setTextStyle(R.style.f_000000_15R)
                        ivCheck.hide()
                    }
                }
                DeliveryTotalUtil.FILTER.SALES -> {
                    val tagIds = request?.tagIds
                    // Only the first tag id is compared; a null or empty tag list falls back to
                    // "".
                    val home =  if (tagIds == null) "" else tagIds.firstOrNull() ?: ""
                    val list = DeliveryPolicyRepository.getInstance(context).benefitTagList
                    // The match is turned into a 1-based row index because row 0 is kept for "no
                    // tag"; a tag at list index 2 maps to row 3, and no match gives 0.
                    val tagIndex = list.filter { it.tagId == home }.let {
                        if(it.isNotEmpty())
                            list.indexOf(it.first()) + 1
                        else 0
                    }

                    // Since an unmatched tag leaves tagIndex at 0, row 0 is also selected when
                    // tagIds is non-null but names no known benefit tag.
                    if ((tagIds == null && position == 0) ||
                        tagIndex == position) {
                        tvSortName.setTextStyle(R.style.f_000000_17B)
                        ivCheck.show()
                    } else {
                        tvSortName.setTextStyle(R.style.f_000000_15R)
                        ivCheck.hide()
                    }
                }
                else -> {}
            }
            // The position captured at this bind is what the listener receives, so it indexes the
            // same order used in the tables above.
            root.setOnClickListener {
                onDialogListClickListener.onClick(position)
            }
        }
    }
}
