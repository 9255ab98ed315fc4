/*
 * Renders one row of the payable-merchant list. The row is either a merchant card or, when the
 * item has neither a player id nor a name, an ad banner row. bind copies a PayableMerchant's
 * fields into locals, then shows or hides each section, rebuilds the tag chips, and wires the call
 * button and the row click to OnSelectListener. The distance label depends on showDistance, which
 * persists between binds, so callers that want distances go through bindWithDistance, which sets
 * the flag and then binds.
 */
package com.dorletec.konamoney.screen.payable.viewholder

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.MerchantTagItemBinding
import app.binding.PayableMerchantItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.jackson.item.TagData
import com.dorletec.konamoney.data.payable.PayableMerchant
import com.dorletec.konamoney.ext.callNumber
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.payable.contract.PayableMerchantListContract.OnSelectListener
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konaprepaysdk.model.data.DaCreativeInfo
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * allowMap picks which adapter position counts as the first merchant row (0 with it, 1 without)
 * and decides whether a row click may also report a map click.
 */
class PayableMerchantListViewHolder(
    viewGroup: ViewGroup,
    private val allowMap: Boolean,
    private val listener: OnSelectListener
) : BaseViewHolder(
    PayableMerchantItemBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {
    override val binding: PayableMerchantItemBinding get() = super.binding as PayableMerchantItemBinding

    companion object {
        val TAG: String = PayableMerchantListViewHolder::class.java.simpleName
    }

    /**
     * Kept from the last bindWithDistance call, so a plain bind reuses whatever value was set
     * before.
     */
    private var showDistance = false

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        // default
        var seq = ""
        var name = ""
        var daData: List<DaCreativeInfo>? = arrayListOf()

        // item
        var bizTypeNm: CharSequence? = null
        var tagData: List<TagData>? = null
        var addr1: String? = ""
        var distance: Double? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var telNo: String? = null

        if (item is PayableMerchant) {
            seq = item.playerId
            daData = item.daData
            bizTypeNm = item.bizTypeNm
            tagData = item.tagDataList
            addr1 = item.addr1
            distance = item.distance
            latitude = item.latitude
            longitude = item.longitude
            telNo = item.telNo
            name = item.simpleNm
        }
        val binding = binding as PayableMerchantItemBinding
        // Items that are not a PayableMerchant also land here, because seq and name keep their
        // empty defaults. The row then shows the banner only when daData is non-empty, and
        // everything is hidden otherwise.
        if (seq.isEmpty() && name.isEmpty()) {
            binding.clContents.gone()
            if (!daData.isNullOrEmpty()) {
                binding.clDa.visible()
                binding.vBorder.visible()
                binding.cdvBanner.run {
                    loadDaArea(context)
                    addItems(daData)
                }
            } else {
                binding.clDa.gone()
                binding.vBorder.gone()
            }
        } else {
            binding.clContents.visible()
            binding.vBorder.visible()
            binding.clDa.gone()
            // The first merchant row drops its border: position 0 when allowMap is true, position
            // 1 otherwise.
            if (position == if (allowMap) 0 else 1) {
                binding.vBorder.gone()
            } else {
                binding.vBorder.visible()
            }

            if (!bizTypeNm.isNullOrEmpty()) {
                binding.tvCategory.visible()
                binding.tvCategory.text = bizTypeNm
            } else {
                binding.tvCategory.gone()
            }

            // Recycled rows would keep old chips, so the tag container is emptied and a fresh Flow
            // helper is added on every bind.
            binding.layoutTag.removeAllViews()
            // Flow only arranges views that are children of the same ConstraintLayout and
            // referenced by id. For that reason each chip below gets a generated id and is added
            // both to layoutTag and to this Flow.
            val flowView = Flow(context).apply {
                id = View.generateViewId()
                setWrapMode(Flow.WRAP_CHAIN)
                setHorizontalStyle(Flow.CHAIN_PACKED)
                setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
                setHorizontalBias(0f)
                setVerticalGap(CommonUtil.dpToPx(context, 4f))
                setHorizontalGap(CommonUtil.dpToPx(context, 4f))
                setOrientation(Flow.HORIZONTAL)
                layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
            }
            binding.layoutTag.addView(flowView)
            // The container is shown only when at least one tag passes isVisible, so a null or
            // all-hidden list hides it.
            binding.layoutTag.visibility =
                if (tagData?.any { it.isVisible() } == true) View.VISIBLE else View.GONE
            tagData?.let { tagList ->
                for (tag in (tagList.filter { it.isVisible() })) {
                    val tagView = MerchantTagItemBinding.inflate(LayoutInflater.from(context), null, false).also {
                        it.tagText.text = tag.tagText
                        // fontColor and bgColor must be strings that Color.parseColor accepts,
                        // such as "#RRGGBB", or binding throws IllegalArgumentException.
                        it.tagText.setTextColor(Color.parseColor(tag.fontColor))
                        // The same 12dp radius on all eight corner values gives each chip a
                        // pill-shaped background.
                        val radius = CommonUtil.dpToPx(context, 12f).toFloat()
                        val shape = ShapeDrawable(
                            RoundRectShape(
                                floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
                                null,
                                null
                            )
                        )
                        shape.paint.color = Color.parseColor(tag.bgColor)
                        it.tagText.background = shape
                        it.root.id = View.generateViewId()
                    }
                    binding.layoutTag.addView(tagView.root)
                    flowView.addView(tagView.root)
                }
            }

            binding.tvStoreName.text = name
            binding.tvAddr.text = addr1
            binding.tvDistance.gone()

            // Distance appears only after bindWithDistance(..., true) and only when both
            // coordinates are present and non-zero; otherwise the label stays gone.
            if (showDistance && distance != null && latitude != null && longitude != null && (latitude != 0.0 && longitude != 0.0)) {
                updateDistance(distance)
            }

            if (!telNo.isNullOrEmpty()) {
                binding.ivCall.visible()
                binding.ivCall.setOnClickListener {
                    onCallClick(telNo, it)
                }
            } else {
                binding.ivCall.invisible()
            }

            // Both callbacks receive -1 on every bind, before the row click handler is attached.
            listener.setOnItemClickListener(-1)
            listener.setOnMapItemClickListener(-1)
            // position and item are captured at bind time, so the click reports the position the
            // row was bound with.
            itemView.setOnSafeClickListener {
                if (seq.isNotEmpty() || name.isNotEmpty()) {
                    listener.setOnItemClickListener(position, item)
                    if (!allowMap) {
                        // Unlike the distance check, a map click needs only one coordinate to be
                        // non-zero. It is reported only when allowMap is false.
                        if (latitude != null && longitude != null && (latitude != 0.0 || longitude != 0.0)) {
                            listener.setOnMapItemClickListener(position)
                        }
                    }
                }
            }
        }
    }

    /**
     * 거리 표시 여부를 지정한 뒤 바인딩
     */
    fun bindWithDistance(item: Any, position: Int, showDistance: Boolean) {
        // The flag must be set before bind, because bind reads it when deciding whether to call
        // updateDistance.
        this.showDistance = showDistance
        bind(item, position)
    }

    private fun onCallClick(telNo: String?, view: View) {
        telNo?.let {
            // Every non-digit is stripped, so "02-123-4567" becomes "021234567". That result is
            // appended to the tel_colon string and passed to callNumber.
            val phoneNumber = it.replace(Regex("[^0-9]"), "")
            (context.getString(R.string.tel_colon) + phoneNumber).callNumber(context)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateDistance(distance: Double) {
        (binding as PayableMerchantItemBinding).tvDistance.let {
            // A negative distance hides the label, although the text below is still set.
            it.visibility = if (distance >= 0.0) View.VISIBLE else View.GONE
            // Up to 1000 the value is shown in whole metres, truncated: 999.9 becomes "999m" and
            // exactly 1000 becomes "1000m". Anything under 1 is shown as "1m".
            if (distance <= 1000) {
                it.text = "${distance.toInt()}m"
                if (distance < 1.0) {
                    it.text = "1m"
                }
            } else {
                // Above 1000 the value is shown in kilometres with one decimal, rounded down: 1580
                // gives 1.58, formatted as "1.5km". The decimal separator follows the default
                // locale.
                DecimalFormat(".#").apply {
                    roundingMode = RoundingMode.DOWN
                }.let { f ->
                    val value = distance.div(1000)
                    it.text = "${f.format(value)}km"
                }
            }
        }
    }
}
