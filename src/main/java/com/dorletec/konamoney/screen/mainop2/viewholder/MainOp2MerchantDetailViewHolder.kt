/*
 * Binds one payable merchant to the detail row: a remote-payment button, business chip, tag flow,
 * name with an optional discount badge, hours, off days, phone, address with a copy icon, a photo
 * strip, introduction blocks and map and search buttons. Each bind call rebuilds everything and
 * first clears the views it added on an earlier bind (tag children, images, introduction blocks),
 * so a recycled holder does not pile up views. bindWithFlags stores two hiding flags and then runs
 * bind. Two ImageSpan subclasses place inline drawables in text. Taps go to the listener or start
 * intents, and log analytics events.
 */
package com.dorletec.konamoney.screen.mainop2.viewholder

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible

import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.data.jackson.item.LocalDetailItem
import com.dorletec.konamoney.data.jackson.item.MerchantImageItem
import com.dorletec.konamoney.ext.copyToClipboard
import com.dorletec.konamoney.ext.dial
import com.dorletec.konamoney.ext.formatDistance
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.mainop2.contract.MainOp2MerchantContract
import com.dorletec.konamoney.screen.mainop2.data.MainOp2MerchantListData
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantStateManager
import com.dorletec.konamoney.screen.mainop2.util.Op2MerchantUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter

import app.binding.MainOp2MerchantDetailBinding
import app.binding.MerchantIntroduceBinding
import app.binding.MerchantTagBinding
import app.binding.PayableDiscountBinding

import java.net.URLEncoder

/**
 * Holder for one merchant detail row; its layout is inflated without being attached, and the
 * parent adapter adds it.
 */
class MainOp2MerchantDetailViewHolder(
    viewGroup: ViewGroup,
    val screenState: Op2MerchantStateManager.ScreenState,
    private val listener: MainOp2MerchantContract.OnSelectItemListener?
) : BaseViewHolder(MainOp2MerchantDetailBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    /**
     * Set only by bindWithFlags and kept across later plain bind calls, so a plain bind reuses the
     * last flags given.
     */
    private var hideTitle = false
    private var hideIntroduce = false
    /**
     * obj must be a MainOp2MerchantListData whose merchantData is an Op2PayableMerchant; any other
     * type fails on the casts below.
     */
    override fun bind(obj: Any, position: Int) {
        super.bind(obj, position)

        val binding = binding as MainOp2MerchantDetailBinding
        val data = obj as MainOp2MerchantListData
        val paymentData = data.merchantData as Op2PayableMerchant
        val detailItem: LocalDetailItem? = paymentData.merchantExtraData?.localDetailRoot?.merchant

        // The minimum height is reset to 0 in the other case, because a recycled holder would
        // otherwise keep the height set for an earlier item.
        if (Op2MerchantUtil.isIncludeIntroduceInfo(data) && !hideIntroduce) {
            binding.root.minHeight = data.viewHolderMinHeight
        } else {
            binding.root.minHeight = 0
        }

        // The button shows when any merchant tag id is among the ids of app tags whose type code
        // is "RP". With remoteTag [5, 9] and merchant tags [3, 9] it shows; with no tag root the
        // list is empty and it hides.
        val remoteTag = data.appTagRoot?.tagInfos?.filter { it.mcTypeTgCd == "RP" }?.map { it.tagId } ?: arrayListOf()
        val TagCodes = paymentData.tagDataList?.map { it.tagId }
        binding.payment.isVisible = TagCodes?.any { it in remoteTag } == true
        binding.payment.setOnSafeClickListener {
            listener?.onRemotePayable(paymentData)
        }

        // The chip icon arrives through a callback. Hiding it first keeps an earlier item's icon
        // from showing meanwhile. The holder's current merchant is stored in the tag so that a
        // callback arriving after the holder was rebound fails the identity check and is dropped.
        hideView(binding.bizIcon)
        binding.bizIcon.tag = paymentData
        paymentData.mctBizInfo?.getChipIcon(context) { bitmap ->
            if (binding.bizIcon.tag !== paymentData) return@getChipIcon
            if (bitmap == null) {
                hideView(binding.bizIcon)
            } else {
                showView(binding.bizIcon)
                binding.bizIcon.setImageBitmap(bitmap)
            }
        }

        binding.bizName.isVisible = paymentData.mctBizInfo?.konaBizNm.isNullOrEmpty().not()
        binding.bizName.text = paymentData.mctBizInfo?.konaBizNm

        // clear dynamically.
        for (i in binding.tag.childCount -1 downTo 0) {
            // Walks backwards so that removing a child does not shift the indices still to be
            // visited. Only children listed in the flow's current referencedIds are removed,
            // except clBizInfo, so children that are not dynamic stay.
            val view = binding.tag.getChildAt(i)
            val id = view?.id
            if (id != null && id != View.NO_ID && id != R.id.clBizInfo && binding.flow.referencedIds.contains(id)) {
                binding.tag.removeViewAt(i)
            }
        }

        // bizInfo always leads the flow's list, so the business chip comes before the merchant
        // tags.
        val viewIds = mutableListOf<Int>(binding.bizInfo.id)
        paymentData.tagDataList?.let {
            it.forEach { tagData ->
                val view = MerchantTagBinding.inflate(LayoutInflater.from(context), null, false)
                view.tvTagNm.text = tagData.tagText
                view.root.id = View.generateViewId()
                binding.tag.addView(view.root)
                viewIds.add(view.root.id)
            }
        }
        binding.flow.referencedIds = viewIds.toIntArray()
        binding.tag.isVisible = viewIds.isNotEmpty()

        val discountName = paymentData.merchantIntroInfo?.discountNm ?: ""
        // With a discount, a trailing space is added to the name and an image span of the rendered
        // badge covers it. For example "Cafe" becomes "Cafe " with the badge over index 4 to 5.
        if (discountName.isEmpty()) {
            binding.merchantName.text = paymentData.getMerchantNm()
        } else {
            val spannableString = SpannableString("${paymentData.getMerchantNm()} ")
            val itemView = PayableDiscountBinding.inflate(LayoutInflater.from(binding.merchantName.context))
            itemView.discountName.text = paymentData.merchantIntroInfo?.discountNm ?: ""
            val drawable = viewToDrawable(itemView.root)
            val imageSpan = CenterAlignImageSpan(drawable)
            spannableString.setSpan(imageSpan,spannableString.length - 1, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.merchantName.text = spannableString
            binding.merchantName.movementMethod = LinkMovementMethod.getInstance()
            binding.merchantName.highlightColor = Color.TRANSPARENT
        }

        // Without local detail, hours and off days are hidden and the phone comes from
        // paymentData.telNo. With detail, it comes from merchantIntroInfo.telNo.
        if (detailItem == null) {
            hideView(binding.timeTitle)
            hideView(binding.timeContents)
            hideView(binding.holidayTitle)
            hideView(binding.holidayContents)

            val telNo = paymentData.telNo ?: ""
            binding.phoneTitle.isVisible = telNo.isNotEmpty()
            binding.phoneValue.isVisible = telNo.isNotEmpty()
            binding.phoneValue.text = MoneyDateFormatter.formatPhoneWithDashes(telNo)
            binding.call.isVisible = telNo.isNotEmpty()
        } else {
            val openTimeText = getOpenTimeText(detailItem)
            val timeApprove = detailItem.onTimeReason ?: ""
            // Title and container show if either the formatted hours or the reason text exists;
            // each inner row toggles on its own text.
            binding.timeTitle.isVisible = openTimeText.isNotEmpty() || timeApprove.isNotEmpty()
            binding.timeContents.isVisible = openTimeText.isNotEmpty() || timeApprove.isNotEmpty()
            binding.timeValue.isVisible = openTimeText.isNotEmpty()
            binding.timeValue.text = openTimeText
            binding.timeExtraValue.isVisible = timeApprove.isNotEmpty()
            binding.timeExtraValue.text = timeApprove

            val offDayText = getOffDayText(detailItem)
            val holidayApprove = detailItem.offDayReason ?: ""
            binding.holidayTitle.isVisible = offDayText.isNotEmpty() || holidayApprove.isNotEmpty()
            binding.holidayContents.isVisible = offDayText.isNotEmpty() || holidayApprove.isNotEmpty()
            binding.holidayValue.isVisible = offDayText.isNotEmpty()
            binding.holidayValue.text = offDayText
            binding.holidayExtraValue.isVisible = holidayApprove.isNotEmpty()
            binding.holidayExtraValue.text = holidayApprove

            val phoneText = paymentData.merchantIntroInfo?.telNo ?: ""
            binding.phoneTitle.isVisible = phoneText.isNotEmpty()
            binding.phoneValue.isVisible = phoneText.isNotEmpty()
            binding.phoneValue.text = MoneyDateFormatter.formatPhoneWithDashes(phoneText)
            binding.call.isVisible = phoneText.isNotEmpty()
        }

        // Dials whatever the phone view currently shows, dashes included, prefixed with the
        // tel_colon string, so it follows the branch chosen above.
        binding.call.setOnSafeClickListener {
            (context.getString(R.string.tel_colon) + binding.phoneValue.text).dial(context)
            FirebaseAnalyticsUtil.logEvent("MCT_Details_Call_2")
        }

        // A null result becomes an empty string, and then the title falls back to the address
        // label.
        val distance = formatDistance(paymentData.distance, 1000.0) ?: ""

        binding.distanceOrAddrTitle.apply {
            // The bold distance replaces the label only when data.isMineLocation is set and a
            // distance was formatted.
            if (data.isMineLocation && distance.isNotEmpty()) {
                text = distance
                setTypeface(null, Typeface.BOLD)
            } else {
                text = context.getString(R.string.op2_payable_benefit_detail_addr)
                setTypeface(null, Typeface.NORMAL)
            }
        }

        binding.distanceOrAddrValue.apply {
            isVisible = paymentData.getAddr().isNotEmpty()

            // Same trailing-space trick as the name: the copy icon and the click target both cover
            // only the last character, so only a tap on the icon copies.
            val spannableString = SpannableString("${paymentData.getAddr()} ")
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_copy_address_16)
            // ImageSpan sizes itself from the drawable bounds, so they must be set to the
            // intrinsic size before the span is used.
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val imageSpan = drawable?.let {
                MarginImageSpan(it, CommonUtil.dpToPx(context, 4.0f))
            }
            val clickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    // keep the copy icon free of link styling
                }

                override fun onClick(view: View) {
                    // Copies the view's whole current text, which is the address plus the trailing
                    // placeholder space.
                    binding.distanceOrAddrValue.text.toString().copyToClipboard(context, context.getString(R.string.toast_203))
                }
            }
            spannableString.setSpan(imageSpan, spannableString.length - 1, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(clickableSpan, spannableString.length - 1, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = spannableString
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        // Section visibility depends only on detailItem's list, even when the images shown come
        // from the cached list.
        binding.merchantImage.isVisible = detailItem?.merchantImageList.isNullOrEmpty().not()
        binding.imageList.removeAllViews()
        // A cached list is reused so the random choice stays the same every time this merchant is
        // bound again.
        if (paymentData.merchantExtraDataImgList.isNullOrEmpty().not()) {
            addMerchantImages(paymentData.merchantExtraDataImgList!!)
        } else {
            detailItem?.merchantImageList?.let {
                // pick up to 10 images at random and cache them on the merchant
                val imgList = if (it.size > 10) {
                    it.shuffled().take(10)
                } else {
                    it
                }

                val merchantExtraDataImgList = ArrayList<MerchantImageItem>().apply { addAll(imgList) }
                paymentData.merchantExtraDataImgList = merchantExtraDataImgList
                addMerchantImages(merchantExtraDataImgList)
            }
        }

        binding.searchMap.setOnSafeClickListener {
            // The map query uses the address text as shown. The chooser is started only if some
            // activity resolves the plain ACTION_VIEW intent.
            val gmmIntentUri = "geo:0,0?q=${binding.distanceOrAddrValue.text}".toUri()
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            val mapDisplayIntent = Intent.createChooser(mapIntent, "")
            if (mapIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(mapDisplayIntent)
            }

            FirebaseAnalyticsUtil.logEvent("MCT_Details_Way_2")
        }

        val introduceList = detailItem?.introduceList
        // Shown only when not hidden by the flag and the list has entries. The layout is emptied
        // each bind before blocks are added.
        binding.introduceGroup.isVisible = !hideIntroduce && introduceList.isNullOrEmpty().not()
        binding.introduceLayout.removeAllViews()

        // Entries are ordered by sn, and those lacking subject or introduce are dropped. The first
        // kept entry's subject also fills the header introduceText, hidden when hideTitle is set.
        introduceList?.sortedBy { it.sn }?.filter {
            !it.subject.isNullOrEmpty() && !it.introduce.isNullOrEmpty()
        }?.forEachIndexed { index, introduceItem ->
            if (index == 0) {
                binding.introduceText.text = introduceItem.subject
                binding.introduceText.isVisible = !introduceItem.subject.isNullOrEmpty() && !hideTitle
            }

            val introduceBinding = MerchantIntroduceBinding.inflate(LayoutInflater.from(context))
            // Every block after the first gets 12dp of top padding to space the blocks apart.
            introduceBinding.layout.setPadding(
                0, if (index == 0) 0 else CommonUtil.dpToPx(context, 12.0f), 0, 0
            )
            introduceBinding.tvIntroduceTitle.isVisible = introduceItem.subject.isNullOrEmpty().not()
            introduceBinding.tvIntroduceTitle.text = introduceItem.subject
            introduceBinding.tvIntroduce.isVisible = introduceItem.introduce.isNullOrEmpty().not()
            introduceBinding.tvIntroduce.text = introduceItem.introduce
            binding.introduceLayout.addView(introduceBinding.root)
        }

        val searchWord = detailItem?.searchKeyWord
        // Falls back to the merchant name when there is no search keyword. The term is URL-encoded
        // as UTF-8 and appended to the naver_search_url string.
        val naverSearchWord = if (searchWord.isNullOrEmpty()) paymentData.getMerchantNm() else searchWord
        binding.search.isVisible = naverSearchWord.isNullOrEmpty().not()
        binding.search.setOnSafeClickListener {
            val url = URLEncoder.encode(naverSearchWord, "UTF-8")
            context.startActivity(Intent(Intent.ACTION_VIEW, (context.getString(R.string.naver_search_url) + url).toUri()))
            FirebaseAnalyticsUtil.logEvent("MCT_Details_Info_2")
        }
    }

    /**
     * Draws its drawable centred on the text's vertical midline instead of resting on the line
     * bottom.
     */
    class CenterAlignImageSpan(drawable: Drawable): ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM) {
        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            val drawable = this.drawable
            canvas.save()
            val fm = paint.fontMetricsInt
            // The baseline y plus half of (ascent + descent) is the text's middle, and half the
            // drawable height is then taken off. With y 100, ascent -40, descent 10 and height 30:
            // (200 - 30) / 2 - 15 = 70.
            val transY = (y + y + fm.descent + fm.ascent) / 2 - drawable.bounds.height() / 2
            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }
    }

    /**
     * Renders a view that is not attached into a bitmap drawable. An UNSPECIFIED measure lets it
     * take its natural size, and layout must run before draw. The bounds are set so an ImageSpan
     * reserves the bitmap's width.
     */
    private fun viewToDrawable(view: View): Drawable {
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return BitmapDrawable(view.resources, bitmap).apply {
            setBounds(0, 0, bitmap.width, bitmap.height)
        }
    }

    /**
     * Both times are needed, or the result is empty. When both format to "00:00" the end is shown
     * as "24:00"; otherwise both formatted times fill the format string.
     */
    private fun getOpenTimeText(item: LocalDetailItem): String {
        return if (!item.onStartTime.isNullOrEmpty() && !item.onEndTime.isNullOrEmpty()) {
            val formatText = context.getString(R.string.merchant_detail_tab1_time_contents)
            if (KonaDateUtil.formatHourMinute(item.onStartTime) == "00:00" && KonaDateUtil.formatHourMinute(item.onEndTime) == "00:00") {
                String.format(formatText, KonaDateUtil.formatHourMinute(item.onStartTime), "24:00")
            } else {
                String.format(formatText, KonaDateUtil.formatHourMinute(item.onStartTime), KonaDateUtil.formatHourMinute(item.onEndTime))
            }
        } else {
            ""
        }
    }

    /**
     * Starts from the rest_week prefix. An offDayYn of "Y" replaces it with rest_none; otherwise
     * each flagged day's string is appended, Monday to Sunday. item must not be null because of
     * the !! on it.
     */
    private fun getOffDayText(item: LocalDetailItem?): String {
        var holidays = context.getString(R.string.merchant_detail_tab1_rest_week)
        if (item!!.offDayYn.isNullOrEmpty().not() && (item.offDayYn == "Y")) {
            holidays = context.getString(R.string.merchant_detail_tab1_rest_none)
        } else {
            if (item.isOffMonYn) holidays += context.getString(R.string.merchant_detail_tab1_rest_monday)
            if (item.isOffTueYn) holidays += context.getString(R.string.merchant_detail_tab1_rest_tuesday)
            if (item.isOffWedYn) holidays += context.getString(R.string.merchant_detail_tab1_rest_wednesday)
            if (item.isOffThuYn) holidays += context.getString(R.string.merchant_detail_tab1_rest_thursday)
            if (item.isOffFriYn) holidays += context.getString(R.string.merchant_detail_tab1_rest_friday)
            if (item.isOffSatYn) holidays += context.getString(R.string.merchant_detail_tab1_rest_saturday)
            if (item.isOffSunYn) holidays += context.getString(R.string.merchant_detail_tab1_rest_sunday)
        }

        // When any comma is present, the final character is dropped and rest_end is appended.
        if (holidays.contains(",")) {
            val subString = holidays.substring(0, holidays.length - 1)
            holidays = subString + context.getString(R.string.merchant_detail_tab1_rest_end)
        }

        // Returns empty when no day was added and offDayYn is not "Y", since the text still equals
        // the bare prefix.
        return if (holidays == context.getString(R.string.merchant_detail_tab1_rest_week)) "" else holidays
    }

    /**
     * Adds one 104 by 70 dp image per item with 8dp rounded corners, and an 8dp start margin on
     * all but the first. A tap passes the whole list and that index to the listener.
     */
    private fun addMerchantImages(list: ArrayList<MerchantImageItem>) {
        val binding = binding as MainOp2MerchantDetailBinding
        list.forEachIndexed { position, item ->
            val imageView = ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(CommonUtil.dpToPx(context, 104.0f), CommonUtil.dpToPx(context, 70.0f)).apply {
                    setMargins(if (position == 0) 0 else CommonUtil.dpToPx(context, 8.0f),0,0,0)
                }
            }

            GlideUtil.displayImageRoundedCorners(context, item.imageUrl, imageView, CommonUtil.dpToPx(context, 8.0f))
            imageView.setOnSafeClickListener {
                listener?.onImgSelect(list, position)
                FirebaseAnalyticsUtil.logEvent("MCT_Details_Pic_2")
            }
            binding.imageList.addView(imageView)
        }
    }

    companion object {
        val TAG: String = MainOp2MerchantDetailViewHolder::class.java.simpleName
    }

    /**
     * Stores both flags before binding; bind reads them for the minimum height, the introduction
     * group and the title.
     */
    fun bindWithFlags(item: Any, idx: Int, hideTitle: Boolean, hideIntroduce: Boolean) {
        this.hideTitle = hideTitle
        this.hideIntroduce = hideIntroduce
        bind(item, idx)
    }

    /**
     * ImageSpan that adds horizontal margins and keeps the line height set by the text.
     */
    class MarginImageSpan(
        drawable: Drawable,
        private val marginStart: Int = 0,
        private val marginEnd: Int = 0
    ) : ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM) {

        override fun getSize(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            val drawable = drawable
            val bounds = drawable.bounds
            // Copies the paint's own font metrics into fm, so the icon cannot make the line taller
            // or shorter than the text.
            fm?.let {
                val textMetrics = paint.fontMetricsInt
                it.ascent = textMetrics.ascent
                it.descent = textMetrics.descent
                it.top = textMetrics.top
                it.bottom = textMetrics.bottom
            }
            // Reserved width is the drawable width plus both margins; for a 16px icon with a 4px
            // start margin, 20px.
            return bounds.width() + marginStart + marginEnd
        }

        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            val drawable = this.drawable
            // Rests the drawable on the line bottom: with bottom 60 and a 16px-high icon, it is
            // drawn from 44, then moved right by marginStart.
            val transY = bottom - drawable.bounds.bottom
            canvas.save()
            canvas.translate(x + marginStart, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }
    }
}
