/*
 * Binds one row of the merchant list under the map in one of two modes. A normal row shows the
 * merchant's category, tags, name, address and call button. A row with neither a player id nor a
 * short name becomes an ad slot fed from its creative data. Tapping the row logs an analytics
 * event and hands the merchant to the select listener.
 */
package com.dorletec.konamoney.screen.mainop.viewholder

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.ItemMainOpMerchantMapListHolderBinding
import app.binding.MerchantTagItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.jackson.item.TagData
import com.dorletec.konamoney.data.payable.PayableMerchant
import com.dorletec.konamoney.ext.dial
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.mainop.contract.MainOpMerchantMapContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo

class MainOpMerchantMapListViewHolder(
    viewGroup: ViewGroup,
    private val onSelectItemListener: MainOpMerchantMapContract.OnSelectItemListener,

    ) : BaseViewHolder (
    ItemMainOpMerchantMapListHolderBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, false
    )

) {

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)
        val payableMerchant: PayableMerchant = item as PayableMerchant

        val bindingMy = binding as ItemMainOpMerchantMapListHolderBinding
        // True only for the first row, which is drawn without a top border.
        val listSize = position == 0

        var daData: List<DaCreativeInfo>? = null
        var playerId: String? = ""
        var simpleNm: String? = ""
        var addr1: String? = ""
        var telNo: String? = null
        var bizTypeNm: String? = null
        var tagDataList: List<TagData>? = null

        if (item is PayableMerchant) {
            daData = item.daData
            playerId = item?.playerId
            simpleNm = item?.simpleNm
            addr1 = item?.addr1
            item.distance
            item.latitude
            item.longitude
            telNo = item?.telNo
            bizTypeNm = item?.bizTypeNm
            tagDataList = item?.tagDataList
        }

        // An entry with neither id nor name is treated as an ad slot. The merchant content is
        // hidden, and the banner and border show only if creative data exists; otherwise all three
        // are hidden.
        if (playerId.isNullOrEmpty() && simpleNm.isNullOrEmpty()) {
            // MERCHANT DATA IS NULL
            gone(bindingMy.clContents)

            if (!daData.isNullOrEmpty()) {
                visible(bindingMy.clDa)
                visible(bindingMy.vBorder)

                bindingMy.cdvBanner.apply {
                    loadDaArea(context)
                    addItems(daData)
                }

            } else {
                gone(bindingMy.clDa)
                gone(bindingMy.vBorder)
            }

        } else {
            visible(bindingMy.clContents)
            visible(bindingMy.vBorder)
            gone(bindingMy.clDa)

            // Overrides the border made visible just above, so the first row has no divider and
            // every later row does.
            if (listSize) {
                gone(bindingMy.vBorder)
            } else {
                visible(bindingMy.vBorder)
            }

            if (!bizTypeNm.isNullOrEmpty()) {
                visible(bindingMy.tvCategory)
                bindingMy.tvCategory.text = bizTypeNm
            } else {
                gone(bindingMy.tvCategory)
            }

            // Clears tag views left from the previous bind, since a recycled holder is reused for
            // other merchants.
            bindingMy.layoutTag.removeAllViews()
            // A new Flow is created on each bind. It lays the chips out left to right and wraps
            // them onto new lines, with 4 dp gaps both ways.
            val flow = Flow(context).apply {
                id = View.generateViewId()
                setWrapMode(Flow.WRAP_CHAIN)
                setHorizontalStyle(Flow.CHAIN_PACKED)
                setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
                setHorizontalBias(0f)
                setVerticalGap(CommonUtil.dpToPx(context, 4f))
                setHorizontalGap(CommonUtil.dpToPx(context, 4f))
                setOrientation(Flow.HORIZONTAL)
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            }

            bindingMy.layoutTag.addView(flow)
            // The tag area is shown only when at least one tag is visible; a null list, or one
            // where every tag is hidden, hides it.
            bindingMy.layoutTag.isVisible = tagDataList?.any { it.isVisible() } == true
            tagDataList?.filter{ it.isVisible() }?.forEach {
                // Each chip is inflated without a parent, then added to the layout and referenced
                // by the Flow. The Flow positions views by id, so each chip root gets a generated
                // id before it is added.
                val tagItemBinding: MerchantTagItemBinding = MerchantTagItemBinding.inflate(
                    LayoutInflater.from(context), null, false
                )
                tagItemBinding.tagText.text = it.tagText
                tagItemBinding.tagText.setTextColor(Color.parseColor(it.fontColor))
                // The eight-value array holds two radii per corner, so every corner gets 12 dp.
                // The chip's background color comes from the tag.
                val cornerRadius: Float = CommonUtil.dpToPx(context, 12f).toFloat()
                val radii = floatArrayOf(
                    cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius
                )

                val shape = RoundRectShape(radii, null, null)
                val drawable = ShapeDrawable(shape)
                drawable.paint.color = Color.parseColor(it.bgColor)
                tagItemBinding.tagText.background = drawable
                tagItemBinding.root.id = View.generateViewId()
                bindingMy.layoutTag.addView(tagItemBinding.root)
                flow.addView(tagItemBinding.root)
            }
            bindingMy.tvStoreName.text = simpleNm
            bindingMy.tvAddr.text = addr1
            gone(bindingMy.tvDistance)

            // Without a number, the call icon is made invisible rather than gone, so it keeps its
            // space in the row.
            if (!telNo.isNullOrEmpty()) {
                visible(bindingMy.ivCall)
                bindingMy.ivCall.setOnClickListener { onCallClick(telNo, it) }
            } else {
                invisible(bindingMy.ivCall)
            }
        }

        // Set for both row modes, so an ad row also passes its merchant object to the listener.
        bindingMy.root.setOnClick {
            FirebaseAnalyticsUtil.logEvent("Merchant_Detail_Select_Store")
            onSelectItemListener.onSelectItemListener(payableMerchant)
        }
    }


    companion object {
        val TAG: String = MainOpMerchantMapListViewHolder::class.java.simpleName
    }

    /**
     * Logs the call event and strips every non-digit, so "(12) 34-56" becomes "123456". It then
     * prefixes the tel string resource and dials the result.
     */
    private fun onCallClick(telephone: String?, view: View) {
        FirebaseAnalyticsUtil.logEvent("Merchant_Detail_Select_Call")
        var telNo: String? = telephone
        telNo = telNo?.replace(
            "[^0-9]".toRegex(),
            ""
        )
        (context.getString(R.string.tel_colon) + telNo).dial(context)
    }
}
