/*
 * Shows the detail screen for one benefit. onCreate reads a discount number from the "link_data"
 * intent extra and asks the presenter to load it. The presenter answers through onLoadComplete,
 * which fills the badges, period, time coupon, limit conditions, merchant info and notice from the
 * returned discount. The presenter is built lazily with this activity passed for both constructor
 * arguments, and it is detached in onDestroy. Without the extra, the activity finishes and no
 * request is made.
 */
package com.dorletec.konamoney.screen.benefit

import android.os.Bundle
import android.view.View
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.jackson.BenefitDetailRoot
import com.dorletec.konamoney.enums.CardGradeType
import com.dorletec.konamoney.enums.DiscountOrPointType
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.OnlineMode
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.benefit.contract.BenefitDetailContract
import com.dorletec.konamoney.util.DebugLog
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.utility.KonaLog
import app.binding.BenefitDetailBinding

class BenefitDetailActivity : BaseActivity<BenefitDetailBinding>(), BenefitDetailContract.View {
    companion object {
        val TAG: String = BenefitDetailActivity::class.java.simpleName
    }

    /**
     * Built on first access. That is normally the getBenefitDetail call in onCreate; when the
     * extra is missing, the first access is the detachView call in onDestroy.
     */
    private val presenter: BenefitDetailContract.Presenter by lazy {
        BenefitDetailPresenter(this, this)
    }

    override fun createBinding(): BenefitDetailBinding {
        return BenefitDetailBinding.inflate(getLayoutInflater())
    }

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_ALL

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The discount number travels under the "link_data" key. finish() does not return from
        // onCreate, so the back button listener is still bound when the extra is absent.
        val discountNo = intent.getStringExtra("link_data")

        if (null != discountNo) {
            requestBenefitDetail(discountNo)
        } else {
            finish()
        }

        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this view from the presenter after the base class has run its own destroy
        // handling.
        presenter.detachView()
    }

    /**
     * The only listener on this screen: the back button closes the activity.
     */
    private fun bindClickListeners() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }



    /**
     * Thin wrapper that hands the discount number to the presenter; the result comes back through
     * onLoadComplete.
     */
    private fun requestBenefitDetail(discountNo: String) {
        presenter.getBenefitDetail(discountNo);
    }


    /**
     * Callback from the presenter with the loaded data. The debug block and the rendering block
     * both check that discount is non-null. A null discount leaves every view in its layout
     * default.
     */
    override fun onLoadComplete(benefitDetail: BenefitDetailRoot.BenefitDetailData) {
        // Logs each shown field for debugging. The two list fields are checked for null and size
        // before get(0), so an empty list logs nothing for them.
        if (null != benefitDetail.discount) {
            DebugLog.log("결제처 유형 = " +benefitDetail.discount!!.discountPolicy.paymentType);
            DebugLog.log("혜택구분 = " +benefitDetail.discount!!.discountPolicy.periodRestrictionYn);
            DebugLog.log("혜택 이미지 = " +benefitDetail.discount!!.discountPolicy.imageUrl);
            DebugLog.log("전시 할인처명 = " +benefitDetail.discount!!.discountPolicy.displayMerchantName);
            DebugLog.log("전시 혜택명 = " +benefitDetail.discount!!.discountPolicy.displayDiscountName);
            DebugLog.log("혜택제공 기간 시작일 = " +benefitDetail.discount!!.discountStart);
            DebugLog.log("혜택제공 기간 종료일 = " +benefitDetail.discount!!.discountPeriodEnd);
            DebugLog.log("타임할인 정보 월 = " +benefitDetail.discount!!.discountDayInWeekMon);
            DebugLog.log("타임할인 정보 화 = " +benefitDetail.discount!!.discountDayInWeekTue);
            DebugLog.log("타임할인 정보 수 = " +benefitDetail.discount!!.discountDayInWeekWed);
            DebugLog.log("타임할인 정보 목 = " +benefitDetail.discount!!.discountDayInWeekThur);
            DebugLog.log("타임할인 정보 금 = " +benefitDetail.discount!!.discountDayInWeekFri);
            DebugLog.log("타임할인 정보 토 = " +benefitDetail.discount!!.discountDayInWeekSat);
            DebugLog.log("타임할인 정보 알 = " +benefitDetail.discount!!.discountDayInWeekSun);
            if (null != benefitDetail.discount!!.prodDiscTime && benefitDetail.discount!!.prodDiscTime!!.size > 0) {
                DebugLog.log("타임할인 정보 timeStart = " + benefitDetail.discount!!.prodDiscTime!!.get(0).timeStart)
                DebugLog.log("타임할인 정보 timeEnd = " + benefitDetail.discount!!.prodDiscTime!!.get(0).timeEnd)
            }
            DebugLog.log("혜택안내 = " +benefitDetail.discount!!.discountPolicy.benefitDescription)
            DebugLog.log("혜택조건 > 할인 적용 조건 = " +benefitDetail.discount!!.discountPolicy.minConditionAmt)
            DebugLog.log("혜택조건 > 혜택 별 할인 한도 > 할인 한도 타입 = " +benefitDetail.discount!!.discountPolicy.dcntLimitType)
            DebugLog.log("혜택조건 > 혜택 별 할인 한도 > 금액 또는 횟수 = " +benefitDetail.discount!!.discountPolicy.dcntLimit)
            DebugLog.log("혜택조건 > 1회 할인한도/캐시백 한도 = " +benefitDetail.discount!!.discountPolicy.onetimeDcntLimit)
            if (null != benefitDetail.discount!!.discountPolicy.discountMerchantList && benefitDetail.discount!!.discountPolicy.discountMerchantList!!.size > 0) {
                DebugLog.log("가맹점 안내 = " +benefitDetail.discount!!.discountPolicy.discountMerchantList!!.get(0).merchantInfo)
            }
            DebugLog.log("유의사항 = " +benefitDetail.discount!!.discountPolicy.notice)
        }


        val discount = benefitDetail.discount
        if (null != discount) {
            KonaLog.d(TAG, "imageUrl : " + discount.discountDayInWeekSun)
            GlideUtil.displayImage(this, discount.discountPolicy.imageUrl, binding.logo)

            // OnlineMode.getType maps paymentType to a mode. ONLINE and ON_OFFLINE each get their
            // own badge. Any other result, including null, falls through to the offline badge.
            val onlineMode: OnlineMode? = OnlineMode.getType(discount.discountPolicy.paymentType);
            when(onlineMode) {
                OnlineMode.ONLINE -> {
                    binding.onOfflineBadge.setImageResource(R.drawable.badge_online_2)
                }
                OnlineMode.ON_OFFLINE -> {
                    binding.onOfflineBadge.setImageResource(R.drawable.badge_onoffline_2)
                }
                else -> {
                    binding.onOfflineBadge.setImageResource(R.drawable.badge_offline_2)
                }
            }

            // periodRestrictionYn is mapped through CardGradeType. LOCAL and SPECIAL get dedicated
            // badges, and every other result, null included, shows the basic badge.
            val cardGradeType: CardGradeType? = CardGradeType.getType(discount.discountPolicy.periodRestrictionYn);
            when(cardGradeType) {
                CardGradeType.LOCAL -> {
                    binding.benefitBadge.setImageResource(R.drawable.badge_incheoner)
                }
                CardGradeType.SPECIAL -> {
                    binding.benefitBadge.setImageResource(R.drawable.badge_special)
                }
                else -> {
                    binding.benefitBadge.setImageResource(R.drawable.badge_basic)
                }
            }


            binding.merchantName.setText(discount.discountPolicy.displayMerchantName)
            binding.merchantDiscount.setText(discount.discountPolicy.displayDiscountName)


            // Builds the period text from two compact dates. The start date is slash-formatted
            // into the start template. The end date is appended after a single space when start
            // text exists, so both dates give "<start text> <end>". Only the end date gives just
            // the formatted end.
            var benefitPeriodText: String = ""
            if (!MoneyDateFormatter.isNullOrEmpty(discount.discountStart)) {
                val formattedDate: String = MoneyDateFormatter.formatCompactDateSlash(discount.discountStart)
                benefitPeriodText += "" + java.lang.String.format(getString(R.string.push_benefit_detail_01_benefitvalidity_start), formattedDate);
            }
            if (!MoneyDateFormatter.isNullOrEmpty(discount.discountPeriodEnd)) {
                // "99991231" marks an open-ended period, so no period text is shown
                if (discount.discountPeriodEnd.equals("99991231")) {
                    benefitPeriodText = ""
                } else {
                    if (benefitPeriodText.isNotEmpty()) {
                        benefitPeriodText += " "
                    }
                    benefitPeriodText += MoneyDateFormatter.formatCompactDateSlash(discount.discountPeriodEnd)
                }
            }
            // The text is empty when neither date is present or when the end is the open-ended
            // marker. The marker also throws away any start text already built. In those cases the
            // generic period string is shown.
            if (benefitPeriodText.isEmpty()) {
                binding.discountPeriod.setText(getString(R.string.push_benefit_detail_01_period))
            } else {
                binding.discountPeriod.setText(benefitPeriodText)
            }


            // Builds the day and time description from the whole discount. An empty result hides
            // the time coupon section entirely.
            val timeCouponText: CharSequence = MoneyDateFormatter.describeDiscountDays(discount);

            if(timeCouponText.isNotEmpty()) {
                binding.timeCouponLayout.visibility = View.VISIBLE
                binding.timeCouponText.setText(timeCouponText)
            } else {
                binding.timeCouponLayout.visibility = View.GONE
            }

            // The benefit description is passed through unchanged.
            binding.descriptionText.setContentsData(discount.discountPolicy.benefitDescription)



            // When the minimum amount and both limits are all zero or below, the two amount rows
            // are hidden. The dcntLimit row is reused to show the "no condition" message instead.
            if (discount.discountPolicy.minConditionAmt <= 0 && discount.discountPolicy.dcntLimit <= 0 && discount.discountPolicy.onetimeDcntLimit <= 0) {
                binding.minConditionAmount.visibility = View.GONE;
                binding.onetimeDcntLimit.visibility = View.GONE;
                binding.dcntLimit.visibility = View.VISIBLE;
                binding.dcntLimit.setContentsData(getString(R.string.push_benefit_detail_01_benefitcondition_empty))
            } else {
                // The minimum spend is won-formatted and inserted into its template. A value of
                // zero or below hides the row.
                if (discount.discountPolicy.minConditionAmt > 0) {
                    binding.minConditionAmount.visibility = View.VISIBLE
                    binding.minConditionAmount.setContentsData(java.lang.String.format(getString(R.string.push_benefit_detail_01_minamount_contents), MoneyDateFormatter.formatWonInt(discount.discountPolicy.minConditionAmt)))
                } else {
                    binding.minConditionAmount.visibility = View.GONE
                }

                // displayText stays empty unless a known limit type with a positive limit is
                // found. The check at 208 then hides the row, so unknown codes never show stale
                // text.
                var displayText = "";
                // A null type or a non-positive limit skips formatting. Codes starting with M use
                // the monthly template and codes starting with A use the count template. MC and AC
                // append the count unit to the raw number, so MC with limit 3 fills the monthly
                // template with "3" plus that unit. MA appends a monthly won suffix to the
                // won-formatted amount. AA uses the won-formatted amount alone. AL and any other
                // code produce no text.
                if (null == discount.discountPolicy.dcntLimitType || discount.discountPolicy.dcntLimit <= 0) {

                } else {
                    binding.dcntLimit.visibility = View.VISIBLE
                    if (discount.discountPolicy.dcntLimitType.equals("MC")) {
                        displayText = java.lang.String.format(getString(R.string.push_benefit_detail_01_dcntlimittype_month),
                            discount.discountPolicy.dcntLimit.toString() + getString(R.string.push_benefit_detail_01_dcntlimittype_countunit));
                    } else if (discount.discountPolicy.dcntLimitType.equals("MA")) {
                        displayText = java.lang.String.format(getString(R.string.push_benefit_detail_01_dcntlimittype_month),
                            MoneyDateFormatter.formatWonString(discount.discountPolicy.dcntLimit.toString()) + getString(R.string.push_benefit_detail_01_dcntlimittype_month_won_contents));
                    } else if (discount.discountPolicy.dcntLimitType.equals("AC")) {
                        displayText = java.lang.String.format(getString(R.string.push_benefit_detail_01_dcntlimittype_count),
                            discount.discountPolicy.dcntLimit.toString() + getString(R.string.push_benefit_detail_01_dcntlimittype_countunit));
                    } else if (discount.discountPolicy.dcntLimitType.equals("AA")) {
                        displayText = java.lang.String.format(getString(R.string.push_benefit_detail_01_dcntlimittype_count),
                            MoneyDateFormatter.formatWonString(discount.discountPolicy.dcntLimit.toString()));
                    } else if (discount.discountPolicy.dcntLimitType.equals("AL")) {
                    }
                }
                // Visibility is settled here from displayText. This overrides the VISIBLE set at
                // 192 when no branch produced text.
                if (displayText.isEmpty()) {
                    binding.dcntLimit.visibility = View.GONE
                } else {
                    binding.dcntLimit.visibility = View.VISIBLE
                    binding.dcntLimit.setContentsData(displayText)
                }


                // A positive one-time limit is won-formatted and worded by discountSubType: POINT
                // uses the cashback template and DISCOUNT uses the discount template. Any other
                // subtype leaves the row visible but sets no text on it.
                if (discount.discountPolicy.onetimeDcntLimit > 0) {
                    binding.onetimeDcntLimit.visibility = View.VISIBLE;

                    when (DiscountOrPointType.getType(discount.discountSubType)) {
                        DiscountOrPointType.POINT -> {
                            binding.onetimeDcntLimit.setContentsData(java.lang.String.format(
                                getString(R.string.push_benefit_detail_01_onetime_cashback),
                                MoneyDateFormatter.formatWonInt(discount.discountPolicy.onetimeDcntLimit)))
                        }
                        DiscountOrPointType.DISCOUNT -> {
                            binding.onetimeDcntLimit.setContentsData(java.lang.String.format(
                                getString(R.string.push_benefit_detail_01_onetime_discount),
                                MoneyDateFormatter.formatWonInt(discount.discountPolicy.onetimeDcntLimit)))
                        }
                        else -> {

                        }
                    }


                } else {
                    binding.onetimeDcntLimit.visibility = View.GONE
                }
            }


            // Only the first merchant entry is read. The section appears only when the list is
            // non-empty and that entry's merchantInfo is non-empty.
            if (!discount.discountPolicy.discountMerchantList.isNullOrEmpty() && !MoneyDateFormatter.isNullOrEmpty(discount.discountPolicy.discountMerchantList!!.get(0).merchantInfo)) {
                binding.merchantInfo.visibility = View.VISIBLE
                binding.merchantInfoText.setContentsData(discount.discountPolicy.discountMerchantList!!.get(0).merchantInfo)
            } else {
                binding.merchantInfo.visibility = View.GONE
            }

            // The notice section is shown only for a non-null, non-empty notice; otherwise the
            // whole layout is hidden.
            if (!MoneyDateFormatter.isNullOrEmpty(discount.discountPolicy.notice)) {
                binding.noticeLayout.visibility = View.VISIBLE
                binding.noticeText.setContentsData(discount.discountPolicy.notice)
            } else {
                binding.noticeLayout.visibility = View.GONE
            }
            
        }


    }


}
