/*
 * Fills the header row of a merchant detail list and wires its buttons. bind reads the merchant
 * from the bound item and sets up the photo strip of up to three images. It then lays out a
 * wrapping row of coloured tag chips and fills in the category, store name and introduction. Last
 * it calls initListener, which attaches the photo, map, address-copy, web-search, call and coupon
 * actions. The store name comes from the merchant data passed to the constructor, while everything
 * else comes from the bound item.
 */
package com.dorletec.konamoney.screen.placediscount.specialmerchant.viewholder

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.MerchantTagItemBinding
import app.binding.SpecialMerchantDetailHeaderBinding
import com.google.gson.Gson
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.viewholder.BaseViewHolder
import com.dorletec.konamoney.data.jackson.LocalDetailDataRoot
import com.dorletec.konamoney.data.jackson.item.BenefitItem
import com.dorletec.konamoney.data.jackson.item.TagData
import com.dorletec.konamoney.data.tbos.BenefitMerchantData
import com.dorletec.konamoney.ext.copyToClipboard
import com.dorletec.konamoney.ext.dialPhone
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.placediscount.specialmerchant.contract.SpecialMerchantDetailDialogContract.OnMerchantInfoSelectListener
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.utility.KonaLog
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 * Holds one header row; activity is the host used to open other screens, and
 * merchantInfoSelectListener receives the photo-tab and coupon requests.
 */
class SpecialMerchantDetailHeaderViewHolder(viewGroup: ViewGroup, private val activity: BaseExActivity<*>?, intentMerchantData: BenefitMerchantData, private val enabled: Boolean, private val merchantInfoSelectListener: OnMerchantInfoSelectListener) : BaseViewHolder(
    SpecialMerchantDetailHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {
    /**
     * Only simpleNm is read from this constructor copy, for the store name.
     */
    private val merchantData = intentMerchantData

    /**
     * item must be a LocalDetailRoot, or the cast throws ClassCastException; when its merchant is
     * null only the listeners from initListener are set.
     */
    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        val localDetailRoot = item as LocalDetailDataRoot.LocalDetailRoot
        val binding = binding as SpecialMerchantDetailHeaderBinding

        // The call group shows when the two phone parts joined are non-empty, e.g. telno1 null and
        // telno2 "1234" gives "1234", so it is visible.
        localDetailRoot.merchant?.let { merchant ->
            (binding as SpecialMerchantDetailHeaderBinding).groupCall.visibility = if (((merchant.telno1 ?: "") + (merchant.telno2 ?: "")).isNotEmpty()) View.VISIBLE else View.GONE

            // With no images the first image view is hidden along with ivDefaultIcon.
            if (merchant.merchantImageList?.isNotEmpty() == true) {
                (binding as SpecialMerchantDetailHeaderBinding).ivFirst.show()
                GlideUtil.displayImage(context, merchant.merchantImageList.first().imageUrl, (binding as SpecialMerchantDetailHeaderBinding).ivFirst)

                // Only the first three images are shown: one keeps just ivFirst, two adds the
                // second slot, and three or more also show the third group.
                when (merchant.merchantImageList.size) {
                    1->{
                    }

                    2->{
                        (binding as SpecialMerchantDetailHeaderBinding).ivSecond.show()
                        (binding as SpecialMerchantDetailHeaderBinding).vSecondBg.show()

                        GlideUtil.displayImage(context, merchant.merchantImageList[1].imageUrl, (binding as SpecialMerchantDetailHeaderBinding).ivSecond)
                    }

                    else-> {
                        (binding as SpecialMerchantDetailHeaderBinding).ivSecond.show()
                        (binding as SpecialMerchantDetailHeaderBinding).vSecondBg.show()
                        (binding as SpecialMerchantDetailHeaderBinding).groupThird.show()

                        // Edits the first image's params in place so it takes 75% of its
                        // constraint width when the third slot is in use.
                        val marginParams = (binding as SpecialMerchantDetailHeaderBinding).ivFirst.layoutParams as ConstraintLayout.LayoutParams
                        marginParams.matchConstraintPercentWidth = 0.75f
                        GlideUtil.displayImage(context, merchant.merchantImageList[1].imageUrl, (binding as SpecialMerchantDetailHeaderBinding).ivSecond)
                        GlideUtil.displayImage(context, merchant.merchantImageList[2].imageUrl, (binding as SpecialMerchantDetailHeaderBinding).ivThird)
                    }
                }
            } else {
                (binding as SpecialMerchantDetailHeaderBinding).ivDefaultIcon.hide()
                (binding as SpecialMerchantDetailHeaderBinding).ivFirst.hide()
            }

            (binding as SpecialMerchantDetailHeaderBinding).tagLayout.removeAllViews()
            // A new Flow is built on every bind after tagLayout is cleared, so rebinding does not
            // stack chips from an earlier merchant.
            val flowKey = Flow(context)
            flowKey.id = View.generateViewId()
            // WRAP_CHAIN moves chips to a new line when a row is full; the rows are packed,
            // start-aligned and spaced 4dp apart both ways.
            flowKey.setWrapMode(Flow.WRAP_CHAIN)
            flowKey.setHorizontalStyle(Flow.CHAIN_PACKED)
            flowKey.setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
            flowKey.setHorizontalBias(0.5f)
            flowKey.setVerticalGap(CommonUtil.dpToPx(flowKey.context, 4f))
            flowKey.setHorizontalGap(CommonUtil.dpToPx(flowKey.context, 4f))
            flowKey.setOrientation(Flow.HORIZONTAL)
            flowKey.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            (binding as SpecialMerchantDetailHeaderBinding).tagLayout.addView(flowKey)

            // 할인, 태그 목록, 쿠폰, 스탬프, 마일리지 태그 따로 적용
            var hasTagData = false

            // Only the first discount entry is used, and only when its display name is non-empty;
            // chips appear in the order they are added: discount, tags, coupon, stamp, mileage.
            merchant.discountList?.let {
                if (merchant.discountList.isNotEmpty() && merchant.discountList.first().discountPolicy?.displayDiscountName?.isNotEmpty() == true) {
                    val discountTag = TagData()
                    discountTag.tagText = merchant.discountList.first().discountPolicy?.displayDiscountName ?: ""
                    discountTag.bgColor = "#FFEDED"
                    discountTag.fontColor = "#FF364B"

                    // The discount chip alone gets a trailing info icon and a click action.
                    val addTag = addTagView(discountTag)
                    addTag.tagText.compoundDrawablePadding = CommonUtil.dpToPx(addTag.tagText.context, 4f)
                    addTag.tagText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(addTag.tagText.context, R.drawable.ic_info_r_16), null
                    )
                    addTag.root.setOnClick {
                        // The list is checked again at click time before its first entry is read.
                        if (merchant.discountList.isNullOrEmpty()) return@setOnClick

                        val list: MutableList<BenefitItem> = ArrayList()
                        // The detail screen gets a JSON array holding one BenefitItem built from
                        // the first discount, opened at index 0.
                        list.add(BenefitItem().apply { setBenefitItem(merchant.discountList.first()) })
                        ActivityUtil.openBenefitDetail(activity as Activity, Gson().toJson(list), 0, "")
                    }

                    flowKey.addView(addTag.root)
                    hasTagData = true
                }

            }

            merchant.tagDataList?.let {
                // Despite its name this list holds the tags that are kept, those whose isVisible()
                // is true.
                val deleteTagList = merchant.tagDataList.filter { it.isVisible() }

                deleteTagList.forEach { tagData ->
                    val addTag = addTagView(tagData)
                    flowKey.addView(addTag.root)
                }

                // This is set whenever the list is non-null, so an empty or fully filtered list
                // still makes tagLayout visible.
                hasTagData = true
            }

            // Coupon, stamp and mileage chips use fixed colours; the stamp and mileage chips share
            // the same pair.
            if (merchant.existCouponYn == YnStatus.Y) {
                val tagData = TagData()
                tagData.tagText = context.getString(R.string.merchant_list_tag_coupon)
                tagData.bgColor = "#ECF9F6"
                tagData.fontColor = "#45C3A6"

                val addTag = addTagView(tagData)
                flowKey.addView(addTag.root)

                hasTagData = true
            }

            if (merchant.stampYn == YnStatus.Y) {
                val tagData = TagData()
                tagData.tagText = context.getString(R.string.merchant_list_tag_stamp)
                tagData.bgColor = "#EEF5FE"
                tagData.fontColor = "#589CF6"

                val addTag = addTagView(tagData)
                flowKey.addView(addTag.root)

                hasTagData = true
            }

            if (merchant.mileageYn == YnStatus.Y) {
                val tagData = TagData()
                tagData.tagText = context.getString(R.string.merchant_list_tag_mileage)
                tagData.bgColor = "#EEF5FE"
                tagData.fontColor = "#589CF6"

                val addTag = addTagView(tagData)
                flowKey.addView(addTag.root)

                hasTagData = true
            }


            (binding as SpecialMerchantDetailHeaderBinding).tagLayout.isVisible = hasTagData
            (binding as SpecialMerchantDetailHeaderBinding).tvCategory.text = getCategoryName(merchant.displayCategory)
            (binding as SpecialMerchantDetailHeaderBinding).tvStoreName.text = merchantData.simpleNm

            // The introduction view is filled and shown only for non-empty text and hidden
            // otherwise.
            if (!merchant.placeIntroduce.isNullOrEmpty())
                (binding as SpecialMerchantDetailHeaderBinding).tvPlaceIntroduce.text = merchant.placeIntroduce

            (binding as SpecialMerchantDetailHeaderBinding).tvPlaceIntroduce.isVisible = !merchant.placeIntroduce.isNullOrEmpty()
        }

        initListener(localDetailRoot)
    }

    /**
     * Builds one chip with 12dp rounded corners; eight radii are given because each of the four
     * corners takes an x and a y value. Color.parseColor throws IllegalArgumentException on a
     * malformed colour string.
     */
    private fun addTagView(data: TagData): MerchantTagItemBinding {
        val tagBinding = MerchantTagItemBinding.inflate(LayoutInflater.from(context), null, false)

        val cornerSize = CommonUtil.dpToPx(context, 12f).toFloat()
        val cornerRadii = floatArrayOf(cornerSize, cornerSize, cornerSize, cornerSize, cornerSize, cornerSize, cornerSize, cornerSize)
        val rect = RoundRectShape(cornerRadii, null, null)
        val backgroundShape = ShapeDrawable(rect)

        tagBinding.tagText.text = data.tagText
        tagBinding.tagText.setTextColor(Color.parseColor(data.fontColor))
        backgroundShape.paint.color = Color.parseColor(data.bgColor)
        tagBinding.tagText.background = backgroundShape
        // A generated id is needed because Flow tracks its chips by id.
        tagBinding.root.id = View.generateViewId()

        (binding as SpecialMerchantDetailHeaderBinding).tagLayout.addView(tagBinding.root)
        return tagBinding
    }

    /**
     * Matches categoryValue against one string array and returns the name at the same index of the
     * other, so the two arrays must line up; an unmatched value gives "".
     */
    fun getCategoryName(categoryValue: String): String {
        val merchantCategoryValue = context.resources.getStringArray(R.array.merchantCategoryValue)
        val merchantCategoryName = context.resources.getStringArray(R.array.merchantCategoryNm)

        merchantCategoryValue.forEachIndexed { index, value ->
            if (value == categoryValue) {
                return merchantCategoryName[index]
            }
        }
        return ""
    }

    /**
     * Photo clicks are wired only when images exist: the third slot asks the listener to switch to
     * the photo tab, and the first two open the photo viewer at index 0 or 1.
     */
    fun initListener(merchant: LocalDetailDataRoot.LocalDetailRoot) {
        val binding = binding as SpecialMerchantDetailHeaderBinding
        merchant.merchant?.let { merchantData ->
            if (merchantData.merchantImageList?.isNotEmpty() == true) {
                (binding as SpecialMerchantDetailHeaderBinding).clThirdView.setOnClick {
                    merchantInfoSelectListener.onPhotoTabMove()
                }

                (binding as SpecialMerchantDetailHeaderBinding).ivFirst.setOnClick {
                    ActivityUtil.openPlacePhotoDetail(activity as Activity, 0, merchantData.merchantImageList)
                }

                (binding as SpecialMerchantDetailHeaderBinding).ivSecond.setOnClick {
                    ActivityUtil.openPlacePhotoDetail(activity as Activity, 1, merchantData.merchantImageList)
                }
            }

            (binding as SpecialMerchantDetailHeaderBinding).tvPlaceMap.setOnClick {
                // Builds a geo URI with the address as the q parameter and path "0,0"; if no
                // installed app resolves the intent, the click does nothing.
                val gmgIntentUri = Uri.Builder().scheme(context.getString(R.string.geo)).path("0,0")
                    .appendQueryParameter("q", merchantData.placeAdrs1).build()
                val mapIntent = Intent(Intent.ACTION_VIEW, gmgIntentUri)
                mapIntent.resolveActivity(context.packageManager)?.let {
                    activity?.startActivity(mapIntent)
                }

            }

            (binding as SpecialMerchantDetailHeaderBinding).tvAddrCopy.setOnClick {
                // toString() turns a null address into the text "null" before it is copied.
                merchantData.placeAdrs1.toString().copyToClipboard(context, context.getString(R.string.toast_69))
            }

            (binding as SpecialMerchantDetailHeaderBinding).tvPlaceSearch.setOnClick {
                try {
                    // The search keyword is used first, with viewingPlayerNm as the fallback; it
                    // is URL-encoded as UTF-8 and appended to a search URL from a string resource.
                    val searchQuery = merchantData.searchKeyWord ?: merchantData.viewingPlayerNm
                    activity?.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.naver_search_url)
                                + URLEncoder.encode(searchQuery, "UTF-8"))))
                } catch (e : UnsupportedEncodingException) {
                    KonaLog.e(e, "")
                }
            }

            (binding as SpecialMerchantDetailHeaderBinding).tvPlaceCall.setOnClick {
                activity?.let {
                    // The two phone parts are joined, formatted with dashes, prefixed with the tel
                    // string resource and passed to dialPhone with the host activity; nothing
                    // happens when activity is null.
                    dialPhone(context.getString(R.string.tel_colon) + MoneyDateFormatter.formatPhoneWithDashes((merchantData.telno1 ?: "") + (merchantData.telno2 ?: "")), it)
                }
            }
        }

        (binding as SpecialMerchantDetailHeaderBinding).clCouponDown.setOnClick {
            // The coupon button is wired on every bind, even when the item has no merchant.
            merchantInfoSelectListener.onShowCoupon()
        }
    }
}
