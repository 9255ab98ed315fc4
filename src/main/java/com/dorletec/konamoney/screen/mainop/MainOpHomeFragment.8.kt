package com.dorletec.konamoney.screen.mainop

import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.CardLossData
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.enums.CardFunction
import com.dorletec.konamoney.ext.formatWonSpacedUnits
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.replaceBalanceLabel
import com.dorletec.konamoney.ext.setOnSingleClickListener
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.setTextWithLabel
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.main.dialog.MainDeductionPolicyDialog
import com.dorletec.konamoney.screen.main.dialog.MainPaymentDialog
import com.dorletec.konamoney.screen.mainop.adapter.MainOpHomeContentsPagerAdapter
import com.dorletec.konamoney.screen.mainop.contract.MainOpContract
import com.dorletec.konamoney.screen.mainop.contract.MainOpHomeContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.UserOnboardingData
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData
import app.binding.FragmentMainOpHomeBinding
import kotlinx.coroutines.Job
import java.util.ArrayList

class MainOpHomeFragment : BaseFragment<FragmentMainOpHomeBinding>(),
	MainOpHomeContract.View {

	private lateinit var selectKaData: KaList

	private var addressForIssueCard: AddressForIssueCardData? = null

	private lateinit var cnvgCddResultData: CddResultData

	private lateinit var userSummaryInfoData: UserSummaryInfoData

	private var userOnboarding: UserOnboardingData? = null
	private var prepaidCardDetail: PrepaidCardDetailInfoData? = null
	private var cardLossData: CardLossData? = null
	private var cddSheetCount = 0

	private var mainView: MainOpContract.View? = null
	private var loadJob: Job? = null

	private var deductionPolicyDialog: MainDeductionPolicyDialog? = null
	private var paymentDialog: MainPaymentDialog? = null

	/**
	 * Starts with no cardId, so setContents picks mode 0 until setFavoriteCard supplies a card.
	 */
	private var displayCard = PrepaidCardDetailInfoData()
	private var cardSelectMode = 0

	val contentsPagerAdapter: MainOpHomeContentsPagerAdapter by lazy { MainOpHomeContentsPagerAdapter() }

	override fun setContents() {
		with(binding) {
			// 카드 선택 분기
			// 0: 카드 없음
			// 1: 다른 KA 소유 카드
			// 2: 그 외
			cardSelectMode = when {
				displayCard.cardId.isNullOrEmpty() -> 0
				// A null ownerKa is compared as an empty string, so it never matches a kaId that
				// has content.
				selectKaData.aspYn == YnStatus.N && selectKaData.kaId != displayCard.ownerKa.orEmpty() -> 1
				else -> 2
			}

			// 컨텐츠 영역 (하단 스크롤 뷰)
			val types = ArrayList<MainOpHomeContentsPagerAdapter.TYPE>().apply {
				when (cardSelectMode) {
					0 -> {
						// 카드가 없으면 컨텐츠 없음
					}
					1 -> {
						// 빈카드(본인 KA 소유의 카드가 아닌 경우)
						add(MainOpHomeContentsPagerAdapter.TYPE.CARD_EMPTY)
					}
					else -> {
						// 카드정보
						add(MainOpHomeContentsPagerAdapter.TYPE.CARD_INFO)
					}
				}
			}

			// Hidden first so that an empty type list leaves the pager hidden instead of showing
			// an old adapter.
			viewPagerContents.hide()
			if (types.isNotEmpty()) {
				viewPagerContents.show()
				contentsPagerAdapter.setCardData(types, displayCard, selectKaData.kaName, cnvgCddResultData)
				viewPagerContents.adapter = contentsPagerAdapter
			}

		}
	}

	override fun setCoupon() {
		with(binding) {
			layoutCoupon.hide()
			if (userSummaryInfoData.couponCount > 0) {
				layoutCoupon.show()
				tvCouponCount.text = getString(R.string.main_op_home_coupon_count, userSummaryInfoData.couponCount)
				layoutCoupon.setOnSingleClickListener {
					// Click may arrive after detach, when hostActivity must not be used.
					if (!isAttachedFlag()) return@setOnSingleClickListener
					FirebaseAnalyticsUtil.logEvent("Home_Coupon")
					ActivityUtil.openCouponList(hostActivity)
				}
			}
		}
	}

	override fun setFavoriteCard(card: PrepaidCardDetailInfoData) {
		// Only stores the card; the views change on the next setContents or setIncentive call.
		displayCard = card
	}

	override fun setIncentive(data: PointBenefitInfosData) {
		with(binding) {
			layoutIncentive.hide()
			// Returns with the incentive layout still hidden when there is no benefit policy, or
			// when the shown card has a par, belongs to the selected KA and its benefit policy
			// differs from data.policyId.
			if (data.benefitInfo?.policyId.isNullOrEmpty() || (!displayCard.par.isNullOrEmpty() && displayCard.ownerKa == selectKaData.kaId && data.benefitInfo?.policyId != data.policyId)) return
			// 0: 혜택 종료
			// 1: 다른 정책 진행 중
			// 2: 현재 정책 적립 가능 (기간 내, 적립 가능, 잔여금액 있음)
			val type = if (data.benefitInfo?.policyId != data.policyId) {
				if (data.benefitInfo.additionalInfo.completedYnEnum != YnStatus.Y) 1
				else 0
			} else {
				// Type 2 needs all of these: not completed, daysSince(endDate) zero or negative,
				// reward available and a positive remainAmt. Any miss falls back to type 0.
				if (data.benefitInfo.additionalInfo.completedYnEnum != YnStatus.Y && CommonUtil.daysSince(data.endDate) <= 0L && data.isAvailableReward && data.remainAmt > 0L) 2
				else 0
			}

			layoutIncentive.show()

			val discountRate = data.benefitInfo?.discountRate ?: 0
			val isIncentivePoint = data.benefitInfo?.policyId != "000140000000000"
			// Every incentive view is reset before the type is applied, so nothing from an earlier
			// call stays visible.
			layoutIncentiveTag.setBackgroundResource(R.drawable.rectangle_gradi_360_20bddf_3ab599_all_12)
			tvIncentiveTagInfo.hide()
			tvIncentiveBudgetGuideInfo.hide()
			tvIncentive1.hide()
			tvIncentive2.hide()
			tvIncentive3.hide()
			ivIncentiveSparkler.hide()
			btnIncentiveRecharge.hide()
			tvIncentiveTagLabel.text = getString(R.string.incentive_balance).replaceBalanceLabel(isIncentivePoint)
			tvIncentiveTagDiscountRate.text = discountRate.toString()
			tvIncentiveTagPercent.show()

			if (type == 1 || type == 2) {
				// 예산 소진율 안내
				if (data.benefitInfo.additionalInfo.displayBudgetRateYnEnum == YnStatus.Y) {
					tvIncentiveBudgetGuideInfo.show()
					tvIncentiveBudgetGuideInfo.text = getString(R.string.main_op_home_incentive_budget_guide, data.remainRate.toInt())
				}
			}

			when (type) {
				1 -> { // 다른 정책 진행 중
					val kaNameChange = selectKaData.kaName
					tvIncentive1.show()
					tvIncentive1.setTextStyle(R.style.f_000000_14R)
					tvIncentive1.setTextWithLabel(getString(R.string.main_op_home_incentive_ing_notice, kaNameChange))
				}
				0 -> { // 혜택 종료
					tvIncentive1.show()
					tvIncentive1.setTextStyle(R.style.f_666666_14R)
					tvIncentive1.setTextWithLabel(getString(R.string.main_op_home_incentive_end))
				}
				2 -> {
					// 한도가 0이면 한도 없음
					val maxLimitMonthly = data.accAmtLimitMonthly == 0L
					val maxLimitAnnual = data.accAmtLimitAnnual == 0L
					// Remaining amount until each limit. It can be negative when earnings exceed
					// the limit, which the <= 0 check below also treats as reached.
					var accAmtMonthly = data.accAmtLimitMonthly - data.accAmtMonthly
					var accAmtAnnual = data.accAmtLimitAnnual - data.accAmtAnnual
					val max: Long
					val maxLimit: Boolean
					// With no limits, maxLimit is true, so the limit-reached branch below is never
					// taken; max holds the monthly earned amount.
					if (maxLimitMonthly && maxLimitAnnual) { // 둘 다 무제한
						maxLimit = true
						max = data.accAmtMonthly
						accAmtMonthly = 0
					} else {
						if (!maxLimitMonthly && !maxLimitAnnual) {
							// 월,연 둘 다 무제한이 아닌 경우 min 값으로
							if (accAmtMonthly <= accAmtAnnual) { // 월 or 연 중 남아있는 포인트가 작은걸로 본다.
								accAmtAnnual = accAmtMonthly
							}
							// With both limits set, the smaller remaining amount wins and max is
							// the smaller limit minus it. Example: monthly limit 10000 with 4000
							// used leaves 6000, annual limit 50000 with 48000 used leaves 2000;
							// 2000 is kept, so max is 10000 - 2000 = 8000 and accAmtMonthly
							// becomes 2000.
							max = (if (data.accAmtLimitMonthly > data.accAmtLimitAnnual) data.accAmtLimitAnnual else data.accAmtLimitMonthly) - accAmtAnnual
							accAmtMonthly = accAmtAnnual
						} else if (!maxLimitMonthly) { // 월만 무제한 아님
							// Only the monthly limit is set, so max equals the amount already
							// earned this month.
							max = data.accAmtLimitMonthly - accAmtMonthly
						} else { // 연만 무제한 아님
							// Only the annual limit is set, so max equals the amount earned this
							// year and the annual remainder drives the display.
							max = data.accAmtLimitAnnual - accAmtAnnual
							accAmtMonthly = accAmtAnnual
						}
						maxLimit = false
					}

					tvIncentive1.show()
					tvIncentive2.show()
					// Under a limit with nothing left, the limit-reached text with max takes
					// precedence over the four earning states.
					if (!maxLimit && accAmtMonthly <= 0) { // 이번달 또는 올 한 해 최대 적립금 도달시 우선시한다.
						tvIncentive1.setTextStyle(R.style.f_000000_14R)
						tvIncentive1.text = getString(R.string.main_op_home_incentive_ing_max_limit_1)
						tvIncentive2.setTextStyle(R.style.f_000000_16B)
						tvIncentive2.text = max.formatWonSpacedUnits()
						tvIncentive3.show()
						tvIncentive3.setTextStyle(R.style.f_000000_14R)
						tvIncentive3.text = getString(R.string.main_op_home_incentive_ing_max_limit_2)
						ivIncentiveSparkler.show()
					} else {
						when {
							maxLimit && data.accAmtMonthly > 0 -> {
								tvIncentive1.setTextStyle(R.style.f_000000_16B)
								tvIncentive1.text = getString(R.string.main_op_home_incentive_unlimit)
								tvIncentive2.setTextStyle(R.style.f_000000_14R)
								tvIncentive2.text = getString(R.string.main_op_home_incentive_ing_two)
							}
							maxLimit -> {
								tvIncentive1.setTextStyle(R.style.f_000000_14R)
								tvIncentive1.text = getString(R.string.main_op_home_incentive_ing_one)
								tvIncentive2.setTextStyle(R.style.f_000000_16B)
								tvIncentive2.text = getString(R.string.main_op_home_incentive_unlimit)
							}
							data.accAmtMonthly > 0 -> {
								tvIncentive1.setTextStyle(R.style.f_000000_16B)
								tvIncentive1.text = accAmtMonthly.formatWonSpacedUnits()
								tvIncentive2.setTextStyle(R.style.f_000000_14R)
								tvIncentive2.text = getString(R.string.main_op_home_incentive_ing_two)
							}
							else -> {
								tvIncentive1.setTextStyle(R.style.f_000000_14R)
								tvIncentive1.text = getString(R.string.main_op_home_incentive_ing_one)
								tvIncentive2.setTextStyle(R.style.f_000000_16B)
								tvIncentive2.text = accAmtMonthly.formatWonSpacedUnits()
							}
						}
						if (!displayCard.par.isNullOrEmpty() && displayCard.isPersonalRechargeable) {
							if (data.remainRate <= 30.0) { // 누적소진율 체크
								// The color code is upper-cased before the comparison, so
								// lower-case codes match as well.
								data.benefitInfo.additionalInfo.colorCode.uppercase().run {
									if (this == "#F34040") {
										binding.layoutIncentiveTag.setBackgroundResource(R.drawable.rectangle_ff364b_all_12)
									}
								}
								tvIncentiveTagInfo.show()
								tvIncentiveTagInfo.text = data.benefitInfo.additionalInfo.disbursementGuideInfo
							}
							// 충전받기 버튼
							btnIncentiveRecharge.show()
							btnIncentiveRecharge.setOnSingleClickListener {
								FirebaseAnalyticsUtil.logEvent("Home_Incen")
								actionCardEvent(CardFunction.RECHARGE, prepaidCardDetail)
							}
						}
					}
				}
			}
		}
	}

}
