/*
 * Renders one merchant row of the remote-payment list. The row's list type picks the padding,
 * background, divider and analytics event name. When the row carries merchant data, onBind
 * rebuilds the tag chips inside a ConstraintLayout Flow and sets the name and info line. It also
 * installs a click handler that logs the event and passes the merchant to the filter listener.
 * Remote tags named in the item's app tag list are left out of the chips.
 */
package com.dorletec.konamoney.screen.integrationpay.payremotemerchant.viewholder

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.PayRemoteMerchantBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.data.jackson.item.TagData
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.merchant.MerchantFilterUtil
import com.dorletec.konamoney.screen.merchant.data.CommonMerchantListData
import com.dorletec.konamoney.screen.merchant.data.CommonMerchantListData.ListType.PAYABLE_MERCHANT
import com.dorletec.konamoney.screen.merchant.data.CommonMerchantListData.ListType.RECENT_MERCHANT
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class PayRemoteMerchantListViewHolder(viewGroup: ViewGroup, val cardData: PrepaidCardDetailInfoData, val onFilterSelectListener: MerchantFilterUtil.OnFilterSelectListener): BaseViewHolder(
    PayRemoteMerchantBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    override val binding: PayRemoteMerchantBinding get() = super.binding as PayRemoteMerchantBinding
    /**
     * Set on every bind from the list type and read inside the click lambda when the tap happens.
     * An empty value suppresses the analytics event.
     */
    private var eventName = ""

    companion object {
        val TAG: String = PayRemoteMerchantListViewHolder::class.java.simpleName
    }

    override fun onBind(item: Any, position: Int) {
        super.onBind(item, position)

        item as CommonMerchantListData
        // When the data is null, the let block below is skipped and only the list-type styling is
        // applied.
        val data = item.data as Op2PayableMerchant?
        val appTagRoot = item.appTagRoot

        when(item.listType) {
            // Recent rows use a tinted background and 20/16/20 dp outer padding. The bottom
            // padding is 12 dp on the first row and 0 on the others, and inner content gets 16 dp
            // on all sides with no divider.
            RECENT_MERCHANT -> {
                eventName = "PNL_Recen_List"
                (binding as PayRemoteMerchantBinding).root.show()
                (binding as PayRemoteMerchantBinding).clRoot.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.c_f0f4f8))

                (binding as PayRemoteMerchantBinding).clRoot.setPadding(
                    CommonUtil.dpToPx(context, 20f),
                    CommonUtil.dpToPx(context, 16f),
                    CommonUtil.dpToPx(context, 20f),
                    if(item.isFirst) CommonUtil.dpToPx(context, 12f) else 0
                )

                (binding as PayRemoteMerchantBinding).clContents.setPadding(
                    CommonUtil.dpToPx(context, 20f),
                    CommonUtil.dpToPx(context, 16f),
                    CommonUtil.dpToPx(context, 20f),
                    CommonUtil.dpToPx(context, 16f)
                )

                (binding as PayRemoteMerchantBinding).vBorder.hide()
            }
            // Payable rows are white, with only 20 dp horizontal outer padding. The divider is
            // hidden on the first row, so borders appear only between rows.
            PAYABLE_MERCHANT -> {
                eventName = "PNL_List"
                (binding as PayRemoteMerchantBinding).root.show()
                (binding as PayRemoteMerchantBinding).clRoot.setBackgroundColor(
                    ContextCompat.getColor(context, android.R.color.white))

                (binding as PayRemoteMerchantBinding).clRoot.setPadding(
                    CommonUtil.dpToPx(context, 20f),
                    0,
                    CommonUtil.dpToPx(context, 20f),
                    0
                )

                (binding as PayRemoteMerchantBinding).clContents.setPadding(
                    0,
                    CommonUtil.dpToPx(context, 16f),
                    0,
                    CommonUtil.dpToPx(context, 16f)
                )

                (binding as PayRemoteMerchantBinding).vBorder.isVisible = !item.isFirst
            }
            else -> {
                // Any other list type hides the row and clears the event, so a click records
                // nothing.
                eventName = ""
                (binding as PayRemoteMerchantBinding).root.hide()
            }
        }

        data?.let {
            (binding as PayRemoteMerchantBinding).layoutTag.removeAllViews()
            // Old chips and the old Flow were cleared just above. Rebuilding here keeps a recycled
            // holder from piling up chips from earlier binds. Flow places views by id, and they
            // must share its parent, hence the generated ids.
            val flow = Flow(context).apply {
                id = View.generateViewId()
                // The chain wraps and is packed to the start, so chips run left to right and move
                // to a new line when the width runs out, with 4 dp gaps both ways.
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
                (binding as PayRemoteMerchantBinding).layoutTag.addView(this)
            }

            (binding as PayRemoteMerchantBinding).layoutTag.isVisible =
                data.tagDataList?.any { !it.tagText.isNullOrEmpty() } == true

            // Tags with empty text are dropped. Any remaining tag whose tagId matches a remote tag
            // in appTagRoot is skipped. For example, tags A and B with remote ids {B} give one
            // chip, A. A null appTagRoot or tagInfos shows every tag.
            data.tagDataList?.filter { !it.tagText.isNullOrEmpty() }
                ?.forEach { tagData ->
                    val isRemoteTag = appTagRoot?.tagInfos?.filter { it.isRemoteTag() }
                        ?.map { it.tagId }?.contains(tagData.tagId) == true

                    if(!isRemoteTag) {
                        addTagView(flow, tagData)
                    }
                }


            (binding as PayRemoteMerchantBinding).tvMctNm.text = data.merchantIntroInfo?.viewingPlayerNm ?: data.simpleNm

            // Missing business name falls back to "". The address tries merchantIntroInfo.addr1,
            // then data.addr1, then "".
            val mctName = data.mctBizInfo?.konaBizNm ?: ""
            setMerchantInfo(mctName, data.merchantIntroInfo?.addr1 ?: data.addr1 ?: "")

            (binding as PayRemoteMerchantBinding).root.setOnClick {
                // The name is read when the tap happens, so it reflects the latest bind of this
                // holder.
                if(eventName.isNotEmpty()) {
                    FirebaseAnalyticsUtil.logEvent(eventName)
                }

                onFilterSelectListener.onRemotePayable(data)
            }
        }
    }

    /**
     * Each chip is a padded, centred TextView. It is added to layoutTag as a child and then
     * referenced by the Flow, which needs both to place it.
     */
    private fun addTagView(flow: Flow, tagData: TagData) {
        val tag = TextView(context).apply {
            id = View.generateViewId()
            setTextStyle(R.style.f_333333_13R)

            val lp = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            setPadding(
                CommonUtil.dpToPx(context, 6f),  // 왼쪽 패딩
                CommonUtil.dpToPx(context, 3f),   // 위쪽 패딩
                CommonUtil.dpToPx(context, 6f), // 오른쪽 패딩
                CommonUtil.dpToPx(context, 3f)   // 아래쪽 패딩
            )

            layoutParams = lp
            setBackgroundResource(R.drawable.rectangle_f7f7f7_all_999)  // 배경 설정
            setIncludeFontPadding(false)
            text = tagData.tagText
            gravity = Gravity.CENTER
            // Taps on a tag are consumed here so they do not trigger the row click
            setOnClickListener { }
            (binding as PayRemoteMerchantBinding).layoutTag.addView(this)
        }
        flow.addView(tag)
    }

    /**
     * Draws the drawable centred vertically between the line's top and bottom instead of on the
     * text baseline, so the small dot sits mid-line.
     */
    private inner class CenterAlignImageSpan(drawable: Drawable) : ImageSpan(drawable) {
        override fun draw(
            canvas: Canvas, text: CharSequence,
            start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {

            val dr = drawable
            canvas.save()
            // For example, top 0, bottom 40 and a 12 px tall drawable give transY = (40 - 0 - 12)
            // / 2 = 14. save/restore keeps the translation from leaking into later drawing.
            val transY = top + (bottom - top - dr.bounds.height()) / 2

            canvas.translate(x, transY.toFloat())
            dr.draw(canvas)
            canvas.restore()
        }
    }

    /**
     * Builds "bizName", a space, a dot, a space and "addr" as one spanned text. The name is in one
     * grey, the address in a lighter grey. With an empty name the line still starts with a space
     * and the dot.
     */
    private fun setMerchantInfo(bizName:String, addr:String) {
        // Bounds must be set, because ImageSpan sizes and draws from the drawable's bounds. Here
        // that is a 4 dp square.
        val drawable = ContextCompat.getDrawable(context, R.drawable.circle_d9d9d9)!!
        drawable.setBounds(
            0,
            0,
            CommonUtil.dpToPx(context, 4f),
            CommonUtil.dpToPx(context, 4f)
        )

        val imageSpan = CenterAlignImageSpan(drawable)
        val wBuilder = SpannableStringBuilder()

        val spannableString = SpannableString("$bizName ")
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_666666)), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        wBuilder.append(spannableString)

        val spannableString2 = SpannableString(" ")
        // The image span replaces exactly the one space character, so the dot takes that slot in
        // the text.
        spannableString2.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        wBuilder.append(spannableString2)

        val spannableString3 = SpannableString(" $addr")
        spannableString3.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_999999)), 0, spannableString3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        wBuilder.append(spannableString3)

        (binding as PayRemoteMerchantBinding).tvMctInfo.text = wBuilder
    }

}
