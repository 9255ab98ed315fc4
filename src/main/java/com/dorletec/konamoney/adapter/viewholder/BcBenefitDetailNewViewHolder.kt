/*
 * Binds one benefit card in a list of benefits. `bind` casts the item to `BenefitItem` and shows a
 * closing footer only on the last row. It then shows the time-sale schedule and, from
 * `productDiscountPolicy`, fills the logo, titles, new badge, category background, payment badges,
 * guide, period, limit conditions, store and notice. The adapter must set `itemCount` before
 * binding for last-row detection to work, and `imageUrlPrefix` is prepended to every logo path.
 * Holders are recycled, so most branches below set visibility in both directions rather than
 * relying on the layout defaults.
 */
package com.dorletec.konamoney.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.binding.BenefitDetailBinding2
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomInfoContentsView
import com.dorletec.konamoney.custom.CustomMultiTimeView
import com.dorletec.konamoney.custom.CustomTextView
import com.dorletec.konamoney.data.jackson.item.BenefitItem
import com.dorletec.konamoney.enums.BenefitCategory
import com.dorletec.konamoney.enums.DiscountOrPointType
import com.dorletec.konamoney.enums.OnlineMode
import com.dorletec.konamoney.enums.PaymentMethodType
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter

/**
 * Inflates the layout without attaching it to the parent, as a RecyclerView item requires;
 * `prefix` is kept as `imageUrlPrefix` for logo URLs.
 */
class BcBenefitDetailNewViewHolder(viewGroup: ViewGroup, prefix: String): BaseViewHolder(BenefitDetailBinding2.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    /**
     * Narrows the base binding by cast, which holds because the constructor always passes a
     * `BenefitDetailBinding2`.
     */
    override val binding: BenefitDetailBinding2 get() = super.binding as BenefitDetailBinding2

    /**
     * Must equal the adapter's total row count. At the default 0 the last-row test compares the
     * position with -1, so the footer never shows.
     */
    var itemCount: Int = 0

    //background
    private val backgroundImageView: ImageView by lazy {
        // Each view is looked up once on first access and cached for the holder's lifetime; the
        // `!!` throws if the id is missing from the inflated layout.
        itemView.findViewById<ImageView>(R.id.logo_background_imageView)!!
    }

    //logo
    private val logoImageView: ImageView by lazy {
        itemView.findViewById<ImageView>(R.id.logo_imageView)!!
    }
    private val titleCustomTextView: AppCompatTextView by lazy {
        itemView.findViewById<AppCompatTextView>(R.id.title_customTextView)!!
    }
    private val discountCustomTextView: AppCompatTextView by lazy {
        itemView.findViewById<AppCompatTextView>(R.id.discount_customTextView)!!
    }

    //benefit guide
    private val benefitGuideTextView: CustomInfoContentsView by lazy {
        itemView.findViewById<CustomInfoContentsView>(R.id.benefitguide_textview)!!
    }

    //benefit period
    private val benefitPeriodTextView: CustomInfoContentsView by lazy {
        itemView.findViewById<CustomInfoContentsView>(R.id.benefitperiod_textview)!!
    }

    private val minAmountTextView: CustomTextView by lazy {
        itemView.findViewById<CustomTextView>(R.id.minamount_textview)!!
    }

    private val benefitConditionTextView: CustomTextView by lazy {
        itemView.findViewById<CustomTextView>(R.id.benefitcondition_textview)!!
    }

    private val onetimeTextView: CustomTextView by lazy {
        itemView.findViewById<CustomTextView>(R.id.onetime_textview)!!
    }

    //available store
    private val benefitAvailableStoreTextView: CustomInfoContentsView by lazy {
        itemView.findViewById<CustomInfoContentsView>(R.id.benefitavailablestore_textview)!!
    }

    //notice
    private val benefitNoticeTextView: CustomInfoContentsView by lazy {
        itemView.findViewById<CustomInfoContentsView>(R.id.benefitnotice_textview)!!
    }

    private val multiTimeView: CustomMultiTimeView by lazy {
        itemView.findViewById<CustomMultiTimeView>(R.id.multiTimeView)!!
    }

    private val endLayout: LinearLayout by lazy {
        itemView.findViewById<LinearLayout>(R.id.end_layout)!!
    }
    private val tvEndContents: CustomTextView by lazy {
        itemView.findViewById<CustomTextView>(R.id.tvEndContents)!!
    }

    val imageUrlPrefix: String = prefix

    override fun bind(data: Any, position: Int) {
        super.bind(data, position)
        data.let {
            // Throws `ClassCastException` if the adapter passes anything other than a
            // `BenefitItem`.
            val benefit = it as BenefitItem

            // Only the final row shows the footer, e.g. with `itemCount` 5 only position 4
            // matches; every other row hides it so a recycled footer row is cleared.
            if (position == itemCount - 1) {
                endLayout.visibility = View.VISIBLE
                // The env value is substituted into the footer string's format placeholder.
                tvEndContents.setText(context.getString(R.string.shop_bc_04_konacardbenefit_title, EnvAccess.getEnvValue()))
            } else {
                endLayout.visibility = View.GONE
            }

            val week = benefit.prodDiscTimeAndWeek
            // An empty schedule list is treated the same as null, hiding both the time-sale label
            // and the schedule view.
            if (week != null && week.size > 0) {
                binding.tvTimeSale.visible()
                multiTimeView.visibility = View.VISIBLE
                multiTimeView.setTimeData("BenefitDetail", week)
            } else {
                binding.tvTimeSale.gone()
                multiTimeView.visibility = View.GONE
            }

            // When the policy is null, everything below is skipped and none of these views are
            // touched for this item.
            benefit.productDiscountPolicy?.let {

                // The URL is built by plain concatenation of `imageUrlPrefix` and `imageUrl`, with
                // no separator inserted.
                GlideUtil.displayImageCircle(
                    logoImageView.context,
                    imageUrlPrefix + it.imageUrl,
                    logoImageView
                )

                titleCustomTextView.setText(it.displayMerchantName)
                discountCustomTextView.setText(it.displayDiscountName)
                // This start value feeds both the new badge, which compares its year-month with
                // the current one, and the period text further down.
                val discountStartDt = benefit.discountStart
                // new fl
                updateNewBadge(discountStartDt)

                val backgroundTypeIcon = getBenefitTypeIcon(it.category)
                // The 16dp corner radius is converted to pixels for the device density before
                // rounding only the top corners of the category image.
                GlideUtil.displayImageRoundedTop(context, backgroundTypeIcon, backgroundImageView, CommonUtil.dpToPx(context, 16.0f))

                val discountTypeName = benefit.discountType
                val paymentMethodName = it.paymentType
                // The discount type is already a nullable `PaymentMethodType`, while the payment
                // type is a raw string that `updatePaymentViews` maps to an `OnlineMode`.
                updatePaymentViews(discountTypeName, paymentMethodName)

                if (!MoneyDateFormatter.isNullOrEmpty(it.benefitDescription)) {
                    benefitGuideTextView.visibility = View.VISIBLE
                    benefitGuideTextView.setContentsData(it.benefitDescription)
                } else {
                    benefitGuideTextView.visibility = View.GONE
                }

                // The period text is built by appending the formatted start piece and then the
                // formatted end piece; each is added only when its source value is non-empty.
                var discountStart = ""
                var benefitPeriod = ""
                if (!MoneyDateFormatter.isNullOrEmpty(benefit.discountStart)) {
                    discountStart += String.format(context.getString(R.string.shop_bc_02_benefitvalidity_start_contents_02), MoneyDateFormatter.formatCompactDateSlash(benefit.discountStart))
                    benefitPeriod += discountStart
                }
                if (!MoneyDateFormatter.isNullOrEmpty(benefit.discountPeriodEnd)) {
                    // an open-ended period clears the whole period text
                    if ("99991231" == benefit.discountPeriodEnd) {
                        // Any start text appended above is discarded as well, so an item with a
                        // start and this end value ends up with the period row hidden.
                        benefitPeriod = ""
                    } else {
                        benefitPeriod += String.format(
                            context.getString(R.string.shop_bc_02_benefitvalidity_end_contents),
                            MoneyDateFormatter.formatCompactDateSlash(benefit.discountPeriodEnd)
                        )
                    }
                }

                // An empty period hides the row but still loads the fixed period string into it.
                if (benefitPeriod.length == 0) {
                    benefitPeriodTextView.gone()
                    benefitPeriodTextView.setContentsData(context.getString(R.string.push_benefit_detail_01_period))
                } else {
                    benefitPeriodTextView.setContentsData(benefitPeriod)
                    benefitPeriodTextView.visible()
                }

                // When no minimum amount, limit or one-time limit is positive, only the fixed "no
                // condition" text is shown and the other two rows are hidden.
                if (it.minConditionAmt <= 0 && it.dcntLimit <= 0 && it.onetimeDcntLimit <= 0) {
                    minAmountTextView.visibility = View.GONE
                    onetimeTextView.visibility = View.GONE
                    benefitConditionTextView.visibility = View.VISIBLE
                    benefitConditionTextView.text = context.getString(R.string.shop_bc_02_benefitcondition_empty)
                } else {
                    var benefitCondition = ""

                    if (it.minConditionAmt > 0)  {
                        minAmountTextView.visibility = View.VISIBLE
                        minAmountTextView.text = String.format(context.getString(R.string.shop_bc_02_minamount_contents), MoneyDateFormatter.formatWonInt(it.minConditionAmt))
                    } else {
                        minAmountTextView.visibility = View.GONE
                    }

                    // Limit text is built only for a non-null type with a positive limit. For
                    // example, type "MC" with limit 3 puts "3" plus the count unit into the
                    // monthly template. "AL" and unknown types leave the text empty, and the check
                    // below then hides the row.
                    if (null != it.dcntLimitType && it.dcntLimit > 0) {
                        benefitConditionTextView.visibility = View.VISIBLE

                        if (it.dcntLimitType == "MC") {
                            // The count uses plain `toString`, while "AC" below passes the same
                            // number through `formatIntNumber`.
                            benefitCondition = String.format(context.getString(R.string.shop_bc_02_dcntlimittype_month), it.dcntLimit.toString() + context.getString(R.string.shop_bc_02_dcntlimittype_countunit))
                        } else if (it.dcntLimitType == "MA") {
                            benefitCondition = String.format(context.getString(R.string.shop_bc_02_dcntlimittype_month), MoneyDateFormatter.formatWonString(it.dcntLimit.toString()) + context.getString(R.string.shop_bc_02_dcntlimittype_month_won_contents))
                        } else if (it.dcntLimitType == "AC") {
                            benefitCondition = String.format(context.getString(R.string.shop_bc_02_dcntlimittype_count), MoneyDateFormatter.formatIntNumber(it.dcntLimit) + context.getString(R.string.shop_bc_02_dcntlimittype_countunit))
                        } else if (it.dcntLimitType == "AA") {
                            benefitCondition = String.format(context.getString(R.string.shop_bc_02_dcntlimittype_count), MoneyDateFormatter.formatWonString(it.dcntLimit.toString()))
                        } else if (it.dcntLimitType == "AL") {
                        }
                    }
                    // The visibility is settled here and overrides the VISIBLE set above, so a
                    // type without its own branch ends hidden.
                    if (benefitCondition.length == 0) {
                        benefitConditionTextView.visibility = View.GONE
                    } else {
                        benefitConditionTextView.visibility = View.VISIBLE
                        benefitConditionTextView.text = benefitCondition
                    }

                    if (it.onetimeDcntLimit > 0) {
                        onetimeTextView.visibility = View.VISIBLE
                        // Only DISCOUNT and POINT sub-types get text. Any other sub-type hides the
                        // row even though the one-time limit is positive.
                        val discountOrPointType = DiscountOrPointType.getType(benefit.discountSubType)
                        when (discountOrPointType) {
                            DiscountOrPointType.DISCOUNT -> {
                                onetimeTextView.text = String.format(context.getString(R.string.shop_bc_02_onetime_discount), MoneyDateFormatter.formatWonInt(it.onetimeDcntLimit))
                            }
                            DiscountOrPointType.POINT -> {
                                onetimeTextView.text = String.format(context.getString(R.string.shop_bc_02_onetime_cashback), MoneyDateFormatter.formatWonInt(it.onetimeDcntLimit))
                            }
                            else -> {
                                onetimeTextView.visibility = View.GONE
                            }
                        }
                    } else {
                        onetimeTextView.visibility = View.GONE
                    }
                }

                val availablsStoreList = it.productDiscountMerchantList
                // Only the first merchant entry is considered. The row is shown when that entry's
                // `merchantValue` is non-null, but the text displayed is its `merchantInfo`.
                if (null != availablsStoreList && availablsStoreList.size > 0) {
                    val storeItem = availablsStoreList[0]
                    if (storeItem.merchantValue != null) {
                        benefitAvailableStoreTextView.visibility = View.VISIBLE
                        benefitAvailableStoreTextView.setContentsData(storeItem.merchantInfo)
                    } else {
                        benefitAvailableStoreTextView.visibility = View.GONE
                    }
                } else {
                    benefitAvailableStoreTextView.visibility = View.GONE
                }

                //유의사항
                if (!MoneyDateFormatter.isNullOrEmpty(it.notice)) {
                    // The notice row follows the same rule as the guide, shown only for non-empty
                    // text.
                    benefitNoticeTextView.visibility = View.VISIBLE
                    benefitNoticeTextView.setContentsData(it.notice)
                } else {
                    benefitNoticeTextView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The badge is made visible first and then settled by comparing year-month integers: it stays
     * visible only when the discount start falls in the current year and month, and every other
     * month hides it.
     */
    fun updateNewBadge(discountStart: String) {
        binding.tvNew.visible()
        val currentYm = KonaDateUtil.getYearMonthInt()
        val startYnm = KonaDateUtil.toYearMonthInt(discountStart)
        if (startYnm == currentYm) {
            binding.tvNew.visible()
        } else {
            binding.tvNew.gone()
        }
    }

    /**
     * Maps the category string through `BenefitCategory.getType` to a background drawable. ETC and
     * any unmatched value share the default image.
     */
    private fun getBenefitTypeIcon(category: String) : Int {
        return when (BenefitCategory.getType(category)) {
            BenefitCategory.CAFE -> {
                R.drawable.img_benefit_type_cafedessert
            }
            BenefitCategory.FASHION -> {
                R.drawable.img_benefit_type_fashion
            }
            BenefitCategory.BEAUTY -> {
                R.drawable.img_benefit_type_beauty
            }
            BenefitCategory.HOBBY -> {
                R.drawable.img_benefit_type_hobby
            }
            BenefitCategory.FASTFOOD -> {
                R.drawable.img_benefit_type_fastfood
            }
            BenefitCategory.CONVI -> {
                R.drawable.img_benefit_type_convenient
            }
            BenefitCategory.SPORTS -> {
                R.drawable.img_benefit_type_sports
            }
            BenefitCategory.TRAVEL -> {
                R.drawable.img_benefit_type_travel
            }
            BenefitCategory.CULTURE -> {
                R.drawable.img_benefit_type_culture
            }
            BenefitCategory.FOOD -> {
                R.drawable.img_benefit_type_restaurant
            }
            BenefitCategory.ETC -> {
                R.drawable.img_benefit_type_default
            }
            else -> {
                R.drawable.img_benefit_type_default
            }
        }
    }

    /**
     * Both badges are hidden first so that a recycled holder never keeps a previous item's badge.
     * POS payments show only the POS badge. Otherwise OFFLINE and any unrecognised online mode
     * show the offline badge, while ONLINE and ON_OFFLINE show neither badge.
     */
    private fun updatePaymentViews(discountTypeName: PaymentMethodType?, paymentMethodName: String) {
        binding.tvPos.gone()
        binding.tvOffline.gone()

        if (discountTypeName == PaymentMethodType.PAYMENT_POS) {
            binding.tvPos.visible()
        } else {
            val onLineMode = OnlineMode.getType(paymentMethodName)
            when (onLineMode) {
                OnlineMode.ONLINE -> {
                }
                OnlineMode.OFFLINE -> {
                    binding.tvOffline.visible()
                }
                OnlineMode.ON_OFFLINE -> {
                }
                else -> {
                    binding.tvOffline.visible()
                }
            }
        }
    }

}
