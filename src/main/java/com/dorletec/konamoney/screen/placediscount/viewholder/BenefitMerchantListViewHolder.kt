/*
 * Binds one row of a merchant benefit list, which is either a merchant card or, when the item has
 * no place number, an ad banner slot. bind clears and rebuilds the tag row on every call, because
 * recycled holders keep the views of the previous item. It then fills the category, name, address,
 * distance, call and footer views. Taps are forwarded by position to MerchantActionListener.
 * bindWithSelection must be used instead of bind when the list tracks a selection, since it stores
 * the selected index that bind compares against.
 */
package com.dorletec.konamoney.screen.placediscount.viewholder

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ItemBenefitMerchantListBinding
import app.binding.MerchantTagItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.jackson.item.TagData
import com.dorletec.konamoney.data.tbos.BenefitMerchantData
import com.dorletec.konamoney.ext.dial
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.listener.MerchantActionListener
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import java.text.DecimalFormat
import java.util.ArrayList

/**
 * detailVisible shows the detail icon only when compact is false.
 */
class BenefitMerchantListViewHolder(
    viewGroup: ViewGroup,
    private val onMerchantListener: MerchantActionListener,
    private val detailVisible: Boolean = false,
    private val compact: Boolean = false
) : BaseViewHolder(
    ItemBenefitMerchantListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
) {
    /**
     * Selected row index last passed to bindWithSelection; a value of 0 keeps the footer hidden on
     * every row.
     */
    private var selectedPosition = 0

    companion object {
        val TAG: String = BenefitMerchantListViewHolder::class.java.simpleName
    }

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        val data: BenefitMerchantData = item as BenefitMerchantData
        // An empty or null placeNo marks the item as a banner slot rather than a merchant.
        if ((data.placeNo ?: "").isNotEmpty()) {
            with(binding as ItemBenefitMerchantListBinding) {
                cdvBanner.gone()
                clContents.visible()
                vBorder.visible()
                // Old tags and the old Flow are removed so a recycled row does not accumulate tags
                // from earlier items.
                tagLayout.removeAllViews()
                // Flow lays out the referenced tags left to right and wraps to a new line when the
                // row is full, with 4dp gaps both ways.
                val flow: Flow = Flow(context).apply{
                    id = View.generateViewId()
                    setWrapMode(Flow.WRAP_CHAIN)
                    setHorizontalStyle(Flow.CHAIN_PACKED)
                    setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
                    setHorizontalBias(0.0F)
                    setVerticalGap(CommonUtil.dpToPx(context, 4.0f))
                    setHorizontalGap(CommonUtil.dpToPx(context, 4.0f))
                    setOrientation(Flow.HORIZONTAL)
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                }
                tagLayout.addView(flow)
                var hasTags = false
                if (!data.discountNm.isNullOrEmpty()) {
                    // Tag order is discount name, then the item's own visible tags, then stamp,
                    // then mileage. Each createTagView call adds the chip to tagLayout, and Flow
                    // then references it by its id.
                    flow.addView(createTagView(TagData().apply {
                        tagText = data.discountNm ?: ""
                        bgColor = "#FFEDED"
                        fontColor = "#FF364B"
                    }).root)
                    hasTags = true
                }
                data.tagDataList?.let { tagDataList ->
                    tagDataList.filter { it.isVisible() }.forEach { tag ->
                        flow.addView(createTagView(tag).root)
                    }
                    hasTags = true
                }
                if (data.stampYn == "Y") {
                    flow.addView(createTagView(TagData().apply {
                        tagText = context.getString(R.string.merchant_list_tag_stamp)
                        bgColor = "#EEF5FE"
                        fontColor = "#589CF6"
                    }).root)
                    hasTags = true
                }
                if (data.mileageYn == "Y") {
                    flow.addView(createTagView(TagData().apply {
                        tagText = context.getString(R.string.merchant_list_tag_mileage)
                        bgColor = "#EEF5FE"
                        fontColor = "#589CF6"
                    }).root)
                    hasTags = true
                }
                // The whole tag area is hidden when no tag branch ran, so an item without tags
                // leaves no empty gap.
                tagLayout.visibility = if (hasTags) View.VISIBLE else View.GONE
                // 업종명
                val category = findCategoryName(data.categoryCode)
                tvCategory.text = category
                // findCategoryName returns "" for unknown codes, which collapses the category
                // label.
                tvCategory.visibility = if (category.isNotEmpty()) View.VISIBLE else View.GONE
                // 상호명
                tvMerchantName.text = data.simpleNm
                // 상호주소
                tvAddress.text = data.addr1
                var distance = data.distance
                // A distance of exactly 0.0 is shown as 1m, so it still passes the > 0 check
                // below.
                if (distance == 0.0) {
                    distance = 1.0
                }
                // Distance shows only when it is known and positive and both coordinates are
                // non-zero. When distance is null, the label is hidden but keeps the text from the
                // previous bind.
                tvDistance.visibility = if (distance != null && distance > 0 && data.latitude != 0.0 && data.longitude != 0.0) View.VISIBLE else View.GONE
                distance?.let {
                    // Up to 1000 it is shown whole in metres, e.g. 850.6 gives "850m". Above that
                    // it is divided by 1000 and shown with one optional decimal, e.g. 1234 gives
                    // "1.2km".
                    if (distance <= 1000) {
                        tvDistance.text = "${distance.toInt()}m"
                    } else {
                        val format = DecimalFormat(".#")
                        tvDistance.text = "${format.format(distance / 1000)}km"
                    }
                }
                // 전화번호
                if (data.telNo1.isNotEmpty() && data.telNo2.isNotEmpty()) {
                    ivCall.visible()
                    ivCall.setOnClickListener { onCallClick(data) }
                } else {
                    ivCall.invisible()
                }
                // The footer marks the selected row and shows only when position equals the stored
                // selection.
                if (selectedPosition != 0 && selectedPosition == position) {
                    vFooter.visible()
                } else {
                    vFooter.gone()
                }
                ivDetail.visibility = if (detailVisible && !compact) View.VISIBLE else View.GONE
                // Listeners capture the position at bind time, so they report the index the row
                // had when it was last bound.
                clMainContents.setOnClickListener { onSelectClick(position) }
                ivDetail.setOnClickListener { onDetailClick(position) }
            }
        } else {
            with(binding as ItemBenefitMerchantListBinding) {
                clContents.gone()
                if (!data.creativesInfoList.isNullOrEmpty()) {
                    cdvBanner.visible()
                    vBorder.visible()
                    // The ad area is loaded first, then given a fresh copy of the creative list.
                    cdvBanner.loadDaArea(cdvBanner.context)
                    val bannerList = ArrayList<DaCreativeInfo>().apply {
                        addAll(data.creativesInfoList ?: ArrayList())
                    }
                    cdvBanner.addItems(bannerList)
                } else {
                    cdvBanner.gone()
                    vBorder.gone()
                }
            }
        }
    }

    fun bindWithSelection(item: Any, selected: Int, position: Int) {
        selectedPosition = selected
        bind(item, position)
    }

    private fun onDetailClick(position: Int) {
        onMerchantListener.onMerchantDetailListener(position)
    }

    /**
     * The dial string is the tel_colon resource followed by both number parts, joined without a
     * separator.
     */
    private fun onCallClick(data: BenefitMerchantData){
        (context.getString(R.string.tel_colon) + data.telNo1 + data.telNo2).dial(context)
    }

    private fun onSelectClick(position: Int) {
        onMerchantListener.onMerchantSelectListener(position)
    }

    /**
     * merchantCategoryValue and merchantCategoryNm are parallel arrays, and the index of the
     * matching code picks the name. The return inside forEachIndexed leaves the whole function at
     * the first match.
     */
    private fun findCategoryName(value: String): String {
        context.resources.getStringArray(R.array.merchantCategoryValue).apply {
            forEachIndexed { index, s ->
                if (s == value) {
                    return context.resources.getStringArray(R.array.merchantCategoryNm)[index]
                }
            }
        }
        return ""
    }

    /**
     * Builds one rounded chip with 12dp corners, filled with bgColor and with text in fontColor.
     * Both must be strings Color.parseColor accepts, or it throws IllegalArgumentException.
     */
    private fun createTagView(data: TagData): MerchantTagItemBinding {
        val tagBinding = MerchantTagItemBinding.inflate(LayoutInflater.from(context), null, false)
        val radius = CommonUtil.dpToPx(context, 12f).toFloat()
        val shape = RoundRectShape(
            floatArrayOf(
                radius, radius, // top-left
                radius, radius, // top-right
                radius, radius, // bottom-right
                radius, radius  // bottom-left
            ),
            null, null
        )
        tagBinding.tagText.text = data.tagText
        tagBinding.tagText.setTextColor(Color.parseColor(data.fontColor))
        val shapeDrawable = ShapeDrawable(shape)
        shapeDrawable.paint.color = Color.parseColor(data.bgColor)  // 배경색
        tagBinding.tagText.background = shapeDrawable
        // A generated id is needed because Flow tracks its members by view id. The chip becomes a
        // child of tagLayout here, and the caller then hands it to Flow.
        tagBinding.root.id = View.generateViewId()
        (binding as ItemBenefitMerchantListBinding).tagLayout.addView(tagBinding.root)
        return tagBinding
    }
}
