/*
 * Binds one DiscountList item into a benefit-detail card row: logo, merchant title, discount name,
 * badges, category background, and sections for guide, validity period, payment conditions, usable
 * stores and notice. bind casts the item, shows or hides the end footer by comparing position with
 * totalCount, and then fills each section only when discountPolicy is non-null. Each section is
 * hidden when its data is empty. Child views are looked up lazily by id on first access. The
 * caller must set totalCount before bind runs, or the footer never appears.
 */
package com.dorletec.konamoney.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomInfoContentsView
import com.dorletec.konamoney.custom.CustomTextView
import com.dorletec.konamoney.data.jackson.item.DiscountList
import com.dorletec.konamoney.data.jackson.item.DiscountMerchantList
import com.dorletec.konamoney.enums.BenefitCategory
import com.dorletec.konamoney.enums.DiscountOrPointType
import com.dorletec.konamoney.enums.OnlineMode
import com.dorletec.konamoney.enums.PaymentMethodType
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.utility.KonaLog

import app.binding.ItemBenefitDetailBinding

/**
 * The constructor inflates ItemBenefitDetailBinding into the parent without attaching it, and
 * hands it to BaseViewHolder; prefix is prepended to every logo imageUrl in bind.
 */
class BcBenefitDetailViewHolder(
    viewGroup: ViewGroup,
    private val prefix: String
) : BaseViewHolder(
    ItemBenefitDetailBinding.inflate(
        LayoutInflater.from(viewGroup.context),
        viewGroup,
        false
    )
) {

    /**
     * Each lazy lookup runs findViewById once per holder and reuses the result for every later
     * bind; the !! throws if the inflated layout lacks that id.
     */
    private val backgroundImageView: ImageView by lazy { itemView.findViewById<ImageView>(R.id.logo_background_imageView)!! }
    private val logoImageView: ImageView by lazy { itemView.findViewById<ImageView>(R.id.logo_imageView)!! }
    private val titleCustomTextView: AppCompatTextView by lazy { itemView.findViewById<AppCompatTextView>(R.id.title_customTextView)!! }
    private val discountCustomTextView: AppCompatTextView by lazy { itemView.findViewById<AppCompatTextView>(R.id.discount_customTextView)!! }
    /**
     * Unlike the other views, the two badge views are public, so code outside this holder can read
     * or change them.
     */
    val badgeNewImageView: ImageView by lazy { itemView.findViewById<ImageView>(R.id.badge_new_imageView)!! }
    val badgeTypeImageView: ImageView by lazy { itemView.findViewById<ImageView>(R.id.badge_type_imageView)!! }
    private val explainMerchantCustomTextView: AppCompatTextView by lazy { itemView.findViewById<AppCompatTextView>(R.id.explain_merchant_customTextView)!! }
    private val benefitGuideTextView: CustomInfoContentsView by lazy { itemView.findViewById<CustomInfoContentsView>(R.id.benefitguide_textview)!! }
    private val benefitPeriodTextView: CustomInfoContentsView by lazy { itemView.findViewById<CustomInfoContentsView>(R.id.benefitperiod_textview)!! }
    private val minAmountTextView: CustomTextView by lazy { itemView.findViewById<CustomTextView>(R.id.minamount_textview)!! }
    private val benefitConditionTextView: CustomTextView by lazy { itemView.findViewById<CustomTextView>(R.id.benefitcondition_textview)!! }
    private val onetimeTextView: CustomTextView by lazy { itemView.findViewById<CustomTextView>(R.id.onetime_textview)!! }
    private val benefitAvailableStoreTextView: CustomInfoContentsView by lazy { itemView.findViewById<CustomInfoContentsView>(R.id.benefitavailablestore_textview)!! }
    private val benefitNoticeTextView: CustomInfoContentsView by lazy { itemView.findViewById<CustomInfoContentsView>(R.id.benefitnotice_textview)!! }

    /**
     * endLayout and tvEndContents form a footer shown only on the row whose position equals
     * totalCount - 1.
     */
    private val endLayout: LinearLayout by lazy { itemView.findViewById<LinearLayout>(R.id.end_layout)!! }
    private val tvEndContents: CustomTextView by lazy { itemView.findViewById<CustomTextView>(R.id.tvEndContents)!! }

    // 전체 항목 수 (마지막 항목에서 하단 레이아웃 표시)
    var totalCount = 0

    /**
     * The badge is shown only when the year-month of startDate equals the current year-month. A
     * benefit starting in any other month hides it, whether that month is earlier or later.
     */
    private fun updateNewBadge(startDate: String) {
        // 신규 혜택 여부 확인
        badgeNewImageView.visibility = View.VISIBLE
        if (KonaDateUtil.toYearMonthInt(startDate) == KonaDateUtil.getYearMonthInt()) {
            badgeNewImageView.visibility = View.VISIBLE
        } else {
            badgeNewImageView.visibility = View.GONE
        }
    }

    /**
     * getType may return null. Null, ETC and any unmatched value all fall through to the default
     * background, so every call sets an image.
     */
    private fun setCategoryImage(category: String) {
        val benefitCategory: BenefitCategory? = BenefitCategory.getType(category)

        when (benefitCategory) {
            BenefitCategory.CAFE -> backgroundImageView.setImageResource(R.drawable.tyep_cafedessert)
            BenefitCategory.FASHION -> backgroundImageView.setImageResource(R.drawable.tyep_fashion)
            BenefitCategory.BEAUTY -> backgroundImageView.setImageResource(R.drawable.type_beauty)
            BenefitCategory.HOBBY -> backgroundImageView.setImageResource(R.drawable.type_hobby)
            BenefitCategory.FASTFOOD -> backgroundImageView.setImageResource(R.drawable.tyep_fastfood)
            BenefitCategory.CONVI -> backgroundImageView.setImageResource(R.drawable.tyep_convenient)
            BenefitCategory.SPORTS -> backgroundImageView.setImageResource(R.drawable.type_sports)
            BenefitCategory.TRAVEL -> backgroundImageView.setImageResource(R.drawable.type_travel)
            BenefitCategory.CULTURE -> backgroundImageView.setImageResource(R.drawable.type_culture)
            BenefitCategory.FOOD -> backgroundImageView.setImageResource(R.drawable.type_restaurant)
            BenefitCategory.ETC -> backgroundImageView.setImageResource(R.drawable.tyep_default)
            else -> backgroundImageView.setImageResource(R.drawable.tyep_default)
        }

    }

    /**
     * POS payments always get the POS badge whatever paymentType says. Other payments pick a badge
     * from the OnlineMode parsed from paymentType.
     */
    private fun setBadgeImage(
        discountType: PaymentMethodType,
        paymentType: String
    ) {

        if (discountType == PaymentMethodType.PAYMENT_POS) {
            badgeTypeImageView.setImageResource(R.drawable.badge_pos)
        } else {
            val onlineMode: OnlineMode? = OnlineMode.getType(paymentType)

            when (onlineMode) {
                OnlineMode.OFFLINE -> badgeTypeImageView.setImageResource(R.drawable.badge_offline)
                OnlineMode.ONLINE -> badgeTypeImageView.setImageResource(R.drawable.badge_online)
                OnlineMode.ON_OFFLINE -> badgeTypeImageView.setImageResource(R.drawable.badge_onoffline)
                else -> badgeTypeImageView.setImageDrawable(null)
            }
        }
    }

    override fun bind(item: Any, position: Int) {
        // super.bind runs first. The cast that follows throws ClassCastException if the adapter
        // passes anything other than a DiscountList.
        super.bind(item, position)
        // 상세 조회
        val discountList = item as DiscountList

        // For example, with totalCount 10 only position 9 shows the footer. With the default
        // totalCount of 0, the target position is -1 and no row matches.
        if (position == this.totalCount - 1) {
            endLayout.visibility = View.VISIBLE
            // The footer title is the formatted string with EnvAccess.getEnvValue() as its
            // argument.
            tvEndContents.text = context.getString(
                R.string.shop_bc_04_konacardbenefit_title,
                EnvAccess.getEnvValue(),
            )
        } else {
            endLayout.visibility = View.GONE
        }

        // When discountPolicy is null, none of the steps below run, so a reused holder keeps the
        // texts and visibilities of the item it showed before.
        discountList.discountPolicy?.let { discountPolicy ->

            KonaLog.d(BenefitViewCardBgViewHolder.TAG, "imageUrl : ${discountPolicy.imageUrl}")

            // The logo URL is plain concatenation of prefix and imageUrl, loaded as a circle
            // through GlideUtil.
            GlideUtil.displayImageCircle(
                logoImageView.context, prefix + discountPolicy.imageUrl,
                logoImageView
            )

            titleCustomTextView.text = discountPolicy.displayMerchantName
            discountCustomTextView.text = discountPolicy.displayDiscountName

            // The new badge reads discountList.discountStart, not a field of discountPolicy.
            updateNewBadge(discountList.discountStart)
            setCategoryImage(discountPolicy.category)

            setBadgeImage(discountList.discountType, discountPolicy.paymentType)

            // The guide section is shown only when benefitDescription is non-empty according to
            // MoneyDateFormatter.isNullOrEmpty.
            if (!MoneyDateFormatter.isNullOrEmpty(discountPolicy.benefitDescription)) {
                benefitGuideTextView.visibility = View.VISIBLE
                benefitGuideTextView.setContentsData(discountPolicy.benefitDescription)
            } else {
                benefitGuideTextView.visibility = View.GONE
            }

            // 혜택 유효기간
            var stringPeriod: String = ""
            // The period string is built in two steps: the start text comes first, then the end
            // text is appended. With both dates the result is start plus end; with only a start it
            // is the start text alone.
            if (!MoneyDateFormatter.isNullOrEmpty(discountList.discountStart)) {
                stringPeriod = context.getString(R.string.shop_bc_02_benefitvalidity_start_contents_02).format(
                    MoneyDateFormatter.formatCompactDateSlash(discountList.discountStart)
                )
            }
            if (!MoneyDateFormatter.isNullOrEmpty(discountList.discountPeriodEnd)) {
                // The literal end value "99991231" clears the whole string, including any start
                // text already built. The fallback text at the next check is then used.
                if ("99991231" == discountList.discountPeriodEnd) {
                    stringPeriod = ""
                } else {
                    stringPeriod += context.getString(R.string.shop_bc_02_benefitvalidity_end_contents).format(
                        MoneyDateFormatter.formatCompactDateSlash(discountList.discountPeriodEnd)
                    )
                }
            }
            // An empty period string means neither date produced text, so the fixed
            // push_benefit_detail_01_period string is shown instead.
            if (stringPeriod.length == 0) {
                benefitPeriodTextView.setContentsData(context.getString(R.string.push_benefit_detail_01_period))
            } else {
                benefitPeriodTextView.setContentsData(stringPeriod)
            }

            // 결제 조건
            if (discountPolicy.minConditionAmt > 0 || discountPolicy.dcntLimit > 0 || discountPolicy.onetimeDcntLimit > 0) {
                // 최소금액
                if (discountPolicy.minConditionAmt > 0) {
                    // This branch runs only when at least one of minConditionAmt, dcntLimit or
                    // onetimeDcntLimit is positive; each of the three rows is then shown or hidden
                    // on its own.
                    minAmountTextView.visibility = View.VISIBLE
                    minAmountTextView.text = context.getString(R.string.shop_bc_02_minamount_contents).format(
                        MoneyDateFormatter.formatWonInt(discountPolicy.minConditionAmt)
                    )
                } else {
                    minAmountTextView.visibility = View.GONE
                }

                // 할인 한도 조건
                var strCondition: String = ""
                // The limit-type codes choose a template. MC and MA use the month template, while
                // AC and AA use the count template. For example, MC with dcntLimit 3 formats "3"
                // plus the count unit into the month text. AL and unknown codes leave strCondition
                // empty.
                if (discountPolicy.dcntLimitType != null && discountPolicy.dcntLimit > 0) {
                    benefitConditionTextView.visibility = View.VISIBLE

                    if (discountPolicy.dcntLimitType == "MC") {
                        strCondition = context.getString(R.string.shop_bc_02_dcntlimittype_month).format(
                            discountPolicy.dcntLimit.toString() + context.getString(R.string.shop_bc_02_dcntlimittype_countunit)
                        )
                    } else if (discountPolicy.dcntLimitType == "MA") {
                        // MA formats the limit as won via its string form and appends the
                        // month-won suffix.
                        strCondition = context.getString(R.string.shop_bc_02_dcntlimittype_month).format(
                            MoneyDateFormatter.formatWonString(discountPolicy.dcntLimit.toString()) + context.getString(R.string.shop_bc_02_dcntlimittype_month_won_contents)
                        )
                    } else if (discountPolicy.dcntLimitType == "AC") {
                        // AC formats the count with formatIntNumber, while AA formats only the won
                        // amount with no unit suffix.
                        strCondition = context.getString(R.string.shop_bc_02_dcntlimittype_count).format(
                            MoneyDateFormatter.formatIntNumber(discountPolicy.dcntLimit) + context.getString(R.string.shop_bc_02_dcntlimittype_countunit)
                        )
                    } else if (discountPolicy.dcntLimitType == "AA") {
                        strCondition = context.getString(R.string.shop_bc_02_dcntlimittype_count).format(
                            MoneyDateFormatter.formatWonString(discountPolicy.dcntLimit.toString())
                        )
                    } else if (discountPolicy.dcntLimitType == "AL") {

                    }
                }


                // The visibility set earlier is decided again here. An empty condition hides the
                // row, which covers a null type, a non-positive limit, and AL or unknown codes.
                if (strCondition.length == 0) {
                    benefitConditionTextView.visibility = View.GONE
                } else {
                    benefitConditionTextView.visibility = View.VISIBLE
                    benefitConditionTextView.text = strCondition
                }

                // 1회 한도 금액
                if (discountPolicy.onetimeDcntLimit > 0) {
                    onetimeTextView.visibility = View.VISIBLE

                    // discountSubType picks a discount or cashback template for the same
                    // onetimeDcntLimit amount. An unmapped subtype hides the row even though it
                    // was just made visible.
                    when (DiscountOrPointType.getType(discountList.discountSubType)) {
                        DiscountOrPointType.DISCOUNT -> {
                            onetimeTextView.text =
                                context.getString(R.string.shop_bc_02_onetime_discount).format(
                                    MoneyDateFormatter.formatWonInt(discountPolicy.onetimeDcntLimit)
                                )
                        }
                        DiscountOrPointType.POINT -> {
                            onetimeTextView.text =
                                context.getString(R.string.shop_bc_02_onetime_cashback).format(
                                    MoneyDateFormatter.formatWonInt(discountPolicy.onetimeDcntLimit)
                                )

                        }
                        else -> onetimeTextView.visibility = View.GONE

                    }

                } else {
                    onetimeTextView.visibility = View.GONE
                }
            } else {
                // When all three amounts are zero or less, one "no conditions" message replaces
                // the rows, and the minimum-amount and one-time rows are hidden.
                benefitConditionTextView.visibility = View.VISIBLE
                benefitConditionTextView.text =
                    context.getString(R.string.shop_bc_02_benefitcondition_empty)
                minAmountTextView.visibility = View.GONE
                onetimeTextView.visibility = View.GONE
            }

            val discountMerchantList: MutableList<DiscountMerchantList>? =
                discountPolicy.discountMerchantList
            // Only the first merchant's merchantInfo is shown, even when the list holds more
            // entries. A null or empty list hides the section.
            if (discountMerchantList != null && discountMerchantList.size > 0) {
                benefitAvailableStoreTextView.visibility = View.VISIBLE
                benefitAvailableStoreTextView.setContentsData(discountMerchantList[0].merchantInfo)
            } else {
                benefitAvailableStoreTextView.visibility = View.GONE
            }

            // The notice section follows the same rule as the guide: it is shown only for a
            // non-empty notice and hidden otherwise.
            if (!MoneyDateFormatter.isNullOrEmpty(discountPolicy.notice)) {
                benefitNoticeTextView.visibility = View.VISIBLE
                benefitNoticeTextView.setContentsData(discountPolicy.notice)
            } else {
                benefitNoticeTextView.visibility = View.GONE
            }

        }
    }
}
