package com.dorletec.konamoney.screen.movemoney

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.CashBalanceViewBinding
import app.binding.SwitchCheckMoneyBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getCompatSerializableExtra
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.setTextStyle
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.movemoney.contract.SwitchCheckMoneyContract
import com.dorletec.konamoney.screen.movemoney.dialog.SwitchCheckInfoDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.CollectResultInfoData
import com.dorletec.konaprepaysdk.model.data.CollectResultPointData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfo2Data
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

class SwitchCheckMoneyActivity : BaseActivity<SwitchCheckMoneyBinding>(), SwitchCheckMoneyContract.View {

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    private val presenter: SwitchCheckMoneyContract.Presenter by lazy { SwitchCheckMoneyPresenter(this) }

    private var fromCard = PrepaidCardDetailInfoData() // 전환하려는 카드
    private var toCard = PrepaidCardDetailInfoData() // 전환 받는 카드

    private val selectedPolicyIds = mutableListOf<String>()

    private var totalAmount: Double = 0.0
    private var collectResultInfo: CollectResultInfoData? = null

    private var balanceAmount: Double = 0.0
    private var incentiveApplied = false
    private var incentivePoint: Int = 0
    private var incentivePointInfo: KonaPointInfo2Data? = null
    private var balanceValue: Int = 0
    private var positiveIndex: Int = 0

    private var selectedCheckCount: Int = 0

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    /** [ViewBinding] 바인딩 */
    override fun createBinding(): SwitchCheckMoneyBinding {
        return SwitchCheckMoneyBinding.inflate(layoutInflater)
    }

    /** 카드 데이터 로드 */
    private fun loadCardData() {
        // Keeps Next disabled until the first calculation result has set up the selections.
        binding.btnNext.isEnabled = false
        // Both extras are required. A missing or wrong-typed extra makes the non-null assertion
        // throw while the activity is being created.
        fromCard = intent?.getCompatSerializableExtra("switch_from_card", PrepaidCardDetailInfoData::class.java)!!
        toCard = intent?.getCompatSerializableExtra("switch_to_card", PrepaidCardDetailInfoData::class.java)!!
        updateNextButton()
        presenter.verifyTotalAmountToCard(fromCard = fromCard, toCard = toCard, ownerKa = fromCard.ownerKa)
    }

    /** 데이터 갱신 */
    override fun refreshData() {
        // PAR 값으로 전환 하려는 카드, 전환 받는 카드 최신 정보를 조회 한다.
        presenter.getPrepaidCardPar(fromCardPar = fromCard.par, toCardPar = toCard.par) { (newFromCard, newToCard) ->
            fromCard = newFromCard
            toCard = newToCard
            // Recalculates the amounts for the refreshed card pair, the same request made on first
            // load.
            presenter.verifyTotalAmountToCard(fromCard = fromCard, toCard = toCard, ownerKa = fromCard.ownerKa)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(R.color.c_f1f7fb)
        loadCardData()
        setupSelectCheck()
        initListener()
    }

    /** 리스너 정의 */
    private fun initListener() {
        // 잔액/인센티브 포인트 선택 체크
        binding.ivSelectCheck.setSafeClickListener {
            // The check covers the balance and, when the incentive is applied, the incentive
            // point as one unit. Ticking adds both to the total and unticking subtracts both.
            // For example, a balance of 10,000 and an incentive point of 500 move the total by
            // 10,500 either way.
            binding.ivSelectCheck.isSelected = !binding.ivSelectCheck.isSelected

            var incentiveAmount = 0

            val pointInfo = incentivePointInfo
            if (incentiveApplied && binding.ivSelectCheck.isSelected && pointInfo != null) {
                incentiveAmount = incentivePoint
                // The incentive policy ID is added only when the incentive is applied and the box
                // is now ticked.
                selectedPolicyIds.add(pointInfo.policyId)
            }

            if (binding.ivSelectCheck.isSelected) {
                totalAmount += ((collectResultInfo?.balance?.amount ?: 0L) + incentiveAmount)
            } else {
                incentivePointInfo?.let {
                    // The selection list may hold the same ID more than once. This removes just
                    // one occurrence, and subtracts the incentive point only if an occurrence
                    // was found.
                    val iterator = selectedPolicyIds.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next() == it.policyId) {
                            incentiveAmount = incentivePoint
                            iterator.remove()
                            break
                        }
                    }
                }
                totalAmount -= ((collectResultInfo?.balance?.amount ?: 0L) + incentiveAmount)
            }
            showTotalAmount(totalAmount)
            updateNextButton()
        }

        // 이전 화면으로 돌아 가기
        binding.ivBack.setOnClickListener {
            finish()
        }

        // 완료 하기
        binding.btnNext.setOnClickListener {
            FirebaseAnalyticsUtil.logEventScreenView("popup_move_card")
            // The confirmation dialog appears only when the balance is ticked and the balance is
            // above zero. Any other selection goes straight to the transfer request.
            if (selectedCheckCount > 0 && balanceValue > 0) {
                // 자금 완납 팝업
                SwitchCheckInfoDialog.newInstance(object : CustomBottomSheetDialog.OnDialogCallback {
                    override fun onPositive() {
                        proceedToCollect()
                    }

                    override fun onCancel() {}

                    override fun onNegative() {}
                }, isExpired = fromCard.cardStatus == CardStatus.EXPIRED).show(supportFragmentManager, SwitchCheckInfoDialog.TAG)
            } else {
                // 바로 전환하기
                proceedToCollect()
            }
        }
    }

    /** 선불카드 자금(잔액+포인트) 전환요청 */
    private fun proceedToCollect() {
        // selectedCheckCount is the value last computed by updateNextButton, which is 0 or 1. If
        // no branch matches, no request is sent. Next is disabled when nothing is selected.
        if (selectedPolicyIds.isEmpty() && selectedCheckCount > 0) {
            // 잔액 전환
            presenter.collectBalanceToCard(fromCard = fromCard, toCard = toCard, ownerKa = fromCard.ownerKa)
        } else if (selectedPolicyIds.isNotEmpty() && selectedCheckCount <= 0) {
            // 포인트 전환
            presenter.collectPointToCard(fromCard = fromCard, toCard = toCard, policyIdList = selectedPolicyIds)
        } else if (selectedPolicyIds.isNotEmpty() && selectedCheckCount > 0) {
            // 잔액 + 포인트 전환
            if (balanceValue <= 0) {
                // 잔액이 남아있지 않으면, 포인트 전환 api만 호출
                presenter.collectPointToCard(fromCard = fromCard, toCard = toCard, policyIdList = selectedPolicyIds)
            } else {
                // 잔액 + 포인트 전환 api 호출
                presenter.collectTotalAmountToCardV2(fromCard = fromCard, toCard = toCard, ownerKa = fromCard.ownerKa, policyIdList = selectedPolicyIds)
            }
        }
    }

    /** 선불 카드 자금 이동 - 선불카드 잔액/포인트 먼저전환/ 선불카드 잔액/포인트 체크 */
    private fun setupSelectCheck() {
        binding.ivBack.isEnabled = true
        binding.ivSelectCheck.tintImageViewNormalAndSelected()
    }

    /** 선불 카드 자금 이동 - 잔액 전환불가 */
    private fun disableSelectCheck() {
        binding.ivSelectCheck.isClickable = false
        binding.ivSelectCheck.isSelected = false
        binding.ivSelectCheck.isEnabled = false
    }

    /** 선불카드 자금이동 상태값 변경시 버튼 상태 업데이트 */
    private fun updateNextButton() {
        val totalCount = selectedPolicyIds.size

        // This turns the balance check into a 0/1 count so it can be added to the number of
        // selected policies.
        selectedCheckCount = if (binding.ivSelectCheck.isSelected) 1 else 0

        // Next is enabled when at least one item, the balance or any point policy, is selected.
        if (totalCount + selectedCheckCount > 0) {
            binding.btnNext.setBackgroundGradientAlpha(1f)
            binding.btnNext.isEnabled = true
            binding.btnNext.isClickable = true
        } else {
            binding.btnNext.setBackgroundGradientAlpha(0.4f)
            binding.btnNext.isEnabled = false
            binding.btnNext.isClickable = false
        }
    }

    /** 전환받는 카드에 포인트 존재여부 확인 */
    private fun isPolicyInToCard(fromCardPolicyId: String): Boolean {
        // A card without point info is treated as not holding the policy.
        val pointList = toCard.pointInfos ?: return false

        for (pointInfo in pointList) {
            if (pointInfo.policyId == fromCardPolicyId) {
                return true
            }
        }
        return false
    }

    /** 양수 포인트에 속한 포인트 정보 여부 확인 */
    private fun findPositiveIndex(
        fromCardPolicyId: String,
        positiveList: List<CollectResultPointData>?,
    ): Boolean {
        // Stores the match's position in the given list in positiveIndex as a side effect. Callers
        // read positiveIndex right after a true result and index the same list with it.
        positiveList?.withIndex()?.find { it.value.policyId == fromCardPolicyId }?.let {
            positiveIndex = it.index
            return true
        }
        return false
    }

    /** 선불 카드 자금 이동 - 전환하기 조회 결과 화면 */
    override fun setSwitchPriceInfo(data: CollectResultInfoData) {

        collectResultInfo = data

        totalAmount = 0.0
        selectedPolicyIds.clear()
        incentiveApplied = false
        incentivePoint = 0

        val totalPoint = data.point

        // toInt keeps only the low 32 bits of the amount.
        balanceValue = data.balance.amount.toInt()

        // Step1. 잔액 타이틀을 표시하고, 전환할 선불 카드 정책 정보중에 인센티브 포인트를 확인 한다.
        if (KonaCardUtil.getAvailableBalance(fromCard) > 0) {
            binding.tvBalanceTitle.text = getString(R.string.switch_check_money_balance_with_deposit)
        } else {
            binding.tvBalanceTitle.text = getString(R.string.switch_check_money_balance)
        }

        val policyPointInfoList = fromCard.pointInfos
        // Only the first policy of type INCENTIVE is treated as the incentive.
        incentivePointInfo = policyPointInfoList.find { it.policyType == PointPolicyType.INCENTIVE }

        // Step2. 전환할 선불카드에 인센티브 포인트가 존재할 경우
        incentivePointInfo?.let {
            val positivePointList = data.point.positiveList
            val negativeList = data.point.negativeList

            // - 전환 계산 결과에 양수 인센티브 포인트가 존재하는지 확인한다.
            if (positivePointList.find { it.policyId == incentivePointInfo?.policyId } != null) {
                // - 전환되야할 인센티브포인트에 속한 포인트 금액을 추출한다.
                with(positivePointList.find { it.policyId == incentivePointInfo?.policyId }) {
                    if (this != null) {
                        incentiveApplied = true
                        incentivePoint = this.point.toInt()
                    }
                }
            } else {
                // - 전환되어야할 인센티브포인트에 잔액에 추가되는게 아니라면 음수 금액이 존재하는지 확인한다.
                with(negativeList.find { it.policyId == incentivePointInfo?.policyId }) {
                    if (this != null) {
                        incentiveApplied = false
                        incentivePoint = this.point.toInt()
                    }
                }
            }

            // Step4. 인센티브 포인트 금액을 화면에 표시하고, 전환 계산 결과가 미포함된 경우 회색으로 표시한다.
            binding.tvIncentiveTitle.text = incentivePointInfo?.policyName
            binding.tvIncentiveAmount.text = MoneyDateFormatter.formatWonInt(incentivePoint)

            if (incentiveApplied == false) {
                binding.tvBalanceAmount.setTextStyle(R.style.f_999999_16B)
                binding.tvIncentiveAmount.setTextStyle(R.style.f_999999_16B)
            }

            // Step5. 전환할 선불카드에 인센티브 포인트가 0원 이상인 경우, 화면에 표시한다, 아닌 경우는 화면에 표시 안한다.
            binding.groupIncentive.show()
            // The group is shown first so that it stays visible only when the incentive amount is
            // positive.
            if (incentivePoint <= 0) {
                binding.groupIncentive.hide()
            }
        } ?: apply {
            binding.groupIncentive.hide()
        }

        balanceAmount = data.balance.amount.toDouble()

        // Step6. 전환 결과에 잔액이 포함됐는지 결과를 확인한다.
        if (balanceAmount > 0) {
            binding.groupBalance.show()
            binding.ivSelectCheck.isSelected = true
            if (incentiveApplied == true) {
                incentivePointInfo?.let {
                    // With reason "52_1000_571" the incentive policy is not pre-selected here.
                    if (data.balance.reason != "52_1000_571") {
                        selectedPolicyIds.add(it.policyId)
                    }
                }
            }
            // 인센티브 포인트가 전환 결과에 포함되지 않은 경우, 잔액 선택을 비활성화한다.
            if (incentivePoint > 0 && incentiveApplied == false) {
                disableSelectCheck()
                balanceAmount = data.balance.amount.toDouble()
            }
        } else {
            // Step7. 전환 결과에 인센티브 포인트가 잔액에 추가되지 않은 경우, 잔액 전환이 불가능하도록 처리한다.
            binding.groupBalance.hide()

            // 잔액 금액이 0원이라면, 체크 박스에 전환 가능 딤 처리
            if (!incentiveApplied) {
                disableSelectCheck()
            }
        }

        // 잔액 표시
        binding.tvBalanceAmount.text = MoneyDateFormatter.formatWonAmount(data.balance.amount.toDouble())

        // From here on, balanceAmount includes the applied incentive, so 10,000 plus 500 gives
        // 10,500. This combined value is what gets added to the total below.
        if (incentiveApplied == true) {
            balanceAmount += incentivePoint
        } else if (incentivePoint > 0) {
            // 인센티브 포인트가 전환 결과에 포함되지 않았을 때 가이드 노출
            binding.layoutBalanceGuide.show()
            binding.tvBalanceGuide.text = getString(R.string.switch_check_money_balance_guide_03)
        }

        // Step8. 잔액 조회결과에 따른 화면 표시 처리
        when (data.balance.reason) {
            "000" -> {
                // 1. 전환 가능한 선불카드 잔액이 존재
                binding.tvBalanceTitle.setTextStyle(R.style.f_000000_14R)

                if (!incentiveApplied && incentivePoint > 0) {
                    // 전환되어야하는 인센티브 포인트가 아직 전환전인 경우엔 기본 표시
                    binding.tvBalanceAmount.setTextStyle(R.style.f_999999_16B)
                } else {
                    // 전환되어야하는 인센티브 포인트가 잔액에 포함되거나, 인센티브 포인트가 없는경우엔 기본 표시
                    binding.tvBalanceAmount.setTextStyle(R.style.f_000000_16B)
                    // The balance counts toward the total only when the incentive is applied or
                    // there is none.
                    totalAmount += balanceAmount
                }
            }

            "52_1000_575" -> {
                binding.tvBalanceTitle.setTextStyle(R.style.f_000000_14R)
                binding.tvBalanceAmount.setTextStyle(R.style.f_999999_16R)

                // 인센티브 포인트가 잔액에 포함되는 경우, 인센티브 포인트를 선택하고 전환 금액에 추가한다.
                if (incentivePoint > 0 && incentiveApplied) {
                    incentivePointInfo?.let {
                        // Pre-selects the incentive and adds the combined balance to the total,
                        // but only when the incentive is applied.
                        if (!selectedPolicyIds.contains(it.policyId)) {
                            selectedPolicyIds.add(it.policyId)
                        }
                        binding.ivSelectCheck.isSelected = true
                        totalAmount += balanceAmount
                    }
                }
            }

            "52_1000_571" -> {
                // 2.잔액을 먼저 전환하지 않아, 선불카드에 전환할 다른 포인트가 부족하여 전환을 시도할 수 없음.
                binding.tvBalanceTitle.setTextStyle(R.style.f_000000_14R)
                binding.tvBalanceAmount.setTextStyle(R.style.f_999999_16B)
                binding.tvIncentiveAmount.setTextStyle(R.style.f_999999_16B)

                // 인센티브 포인트를 잔액에 추가해야지만, 잔액에 대한 전환가능한 경우 이부분을 보여준다.
                binding.layoutBalanceGuide.show()

                if (!incentiveApplied && incentivePoint > 0) {
                    // 아직 포인트 전환전이면 포인트 전환 가이드 표시
                    binding.tvBalanceGuide.text = getString(R.string.switch_check_money_balance_guide_03)
                } else {
                    binding.tvBalanceGuide.text = getString(R.string.switch_check_money_balance_guide_02)
                }

                // Under this reason the balance check is always locked, whatever was set above.
                disableSelectCheck()
            }

            else -> {
                // reason 값이 없거나, 알수없는  reason 값 온 경우의 기본 표시
                binding.tvBalanceTitle.setTextStyle(R.style.f_000000_14R)
                binding.tvBalanceAmount.setTextStyle(R.style.f_999999_16B)
            }
        }

        // Step9. 잔액, 인센티브 포인트 중에 전환되는게 하나도 없다면 체크박스를 아에 화면에서 제거한다.
        if (binding.groupBalance.visibility != View.VISIBLE && binding.groupIncentive.visibility != View.VISIBLE) {
            binding.ivSelectCheck.hide()
        }

        // Step10. 잔액/인센티브 포인트 외에 기타 포인트 표시
        val positiveList = totalPoint.positiveList
        binding.layoutCardCash.removeAllViews()

        // 인센티브 포인트를 제외한 양수, 음수 포인트 리스트 추가
        val merged = mutableListOf<CollectResultPointData>()

        // positive 먼저 추가
        val filterPositiveList = positiveList
            .filter { it.policyId != incentivePointInfo?.policyId && it.point > 0 }
            .sortedBy { it.point }
        merged.addAll(filterPositiveList)

        // negative 추가
        val filterNegativeList = totalPoint.negativeList
            .filter { it.policyId != incentivePointInfo?.policyId && it.point > 0 }
            .sortedBy { it.point }
        merged.addAll(filterNegativeList)

        merged.withIndex().forEach { (index, collectResultPointData) ->
            val cashViewBinding = CashBalanceViewBinding.inflate(LayoutInflater.from(this), null, false)
            // The name is left null when the source card has no policy with this ID.
            cashViewBinding.tvCashName.text = fromCard.pointInfos.find { it.policyId == collectResultPointData.policyId }?.policyName
            cashViewBinding.ivSelectCheck.setBackgroundResource(R.drawable.ic_check_24_new_selector)
            cashViewBinding.ivSelectCheck.tintImageViewNormalAndSelected()

            // 잔액이 없으면 첫번째 항목의 상단 여백을 제거한다.
            if (balanceAmount <= 0 && index == 0) {
                cashViewBinding.layoutTopSpace.hide()
            }

            if (collectResultPointData.point.toInt() == 0) {
                // 전환금액이 0원일 경우
                cashViewBinding.tvCashName.setTextStyle(R.style.f_000000_14R)
                cashViewBinding.tvCashPrice.text = MoneyDateFormatter.formatWonInt(0)
                cashViewBinding.tvCashPrice.setTextStyle(R.style.f_000000_16B)

                if (isPolicyInToCard(collectResultPointData.policyId) == true) {
                    cashViewBinding.layoutInfo.hide()
                } else {
                    cashViewBinding.layoutInfo.show()
                    cashViewBinding.ivSelectCheck.isClickable = false
                    cashViewBinding.ivSelectCheck.isSelected = false
                    cashViewBinding.ivSelectCheck.isEnabled = false
                    // 전환되지 않는 포인트 -> gray
                    cashViewBinding.tvCashPrice.setTextStyle(R.style.f_999999_16B)
                }
            } else {
                // Rows found in the positive results start ticked and are counted in the total and
                // the selection. All other rows are locked, unticked and greyed.
                if (findPositiveIndex(collectResultPointData.policyId, data.point.positiveList)) {
                    // 선불카드 기타 포인트 양수 전환 금액
                    cashViewBinding.tvCashName.setTextStyle(R.style.f_000000_14R)
                    // positiveIndex points into data.point.positiveList, the unfiltered list
                    // searched just above. It does not point into merged.
                    cashViewBinding.tvCashPrice.text = MoneyDateFormatter.formatWonLong(data.point.positiveList[positiveIndex].point)
                    cashViewBinding.tvCashPrice.setTextStyle(R.style.f_000000_16B)
                    totalAmount += data.point.positiveList[positiveIndex].point
                    cashViewBinding.layoutInfo.hide()
                    cashViewBinding.ivSelectCheck.isSelected = true
                    selectedPolicyIds.add(collectResultPointData.policyId)
                } else {
                    // 선불카드 기타 포인트 음수 전환 금액
                    cashViewBinding.ivSelectCheck.isClickable = false
                    cashViewBinding.ivSelectCheck.isSelected = false
                    cashViewBinding.ivSelectCheck.isEnabled = false
                    cashViewBinding.tvCashName.setTextStyle(R.style.f_000000_14R)
                    cashViewBinding.tvCashPrice.text = MoneyDateFormatter.formatWonLong(collectResultPointData.point)
                    cashViewBinding.tvCashPrice.setTextStyle(R.style.f_999999_16B)
                    cashViewBinding.layoutInfo.show()
                }
            }

            // Ticking adds this row's point to the total and appends its ID. Unticking subtracts
            // the point and removes one occurrence of the ID.
            cashViewBinding.ivSelectCheck.setSafeClickListener {
                // Step.2 선불카드 기타 포인트 클릭시 상태값 업데이트
                cashViewBinding.ivSelectCheck.isSelected = !cashViewBinding.ivSelectCheck.isSelected

                if (!cashViewBinding.ivSelectCheck.isSelected) {
                    val iterator = selectedPolicyIds.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next() == collectResultPointData.policyId) {
                            iterator.remove()
                            break
                        }
                    }
                    totalAmount -= collectResultPointData.point
                } else {
                    selectedPolicyIds.add(collectResultPointData.policyId)
                    totalAmount += collectResultPointData.point
                }

                showTotalAmount(totalAmount)
                updateNextButton()
            }

            // Step.3 Layout add
            binding.layoutCardCash.addView(cashViewBinding.root)
        }

        // Recomputes Next after all pre-selections made in this method.
        updateNextButton()

        // 전환값 정보
        binding.tvAvailableAmount.text = MoneyDateFormatter.formatWonAmount(totalAmount)

        // 이미지 설정
        GlideUtil.displayImageBlurredWithFallback(
            applicationContext,
            toCard.serviceImgUrl,
            binding.ivToCard,
            90f,
            CommonUtil.getDimensionOffset(applicationContext, R.dimen.card_image_medium_radius),
            R.drawable.img_card_default_600,
        )

        // 카드 명
        binding.tvToCardName.text = toCard.displayServiceName

        val isZalbeNixCard = KonaCardUtil.hasZalbenixAttribute(toCard)

        // 캐쉬비 카드 여부 (뱃지 표시)
        binding.ivZalbeNix.visibility = if (isZalbeNixCard) View.VISIBLE else View.GONE
    }

    private fun showTotalAmount(availableAmount: Double) {
        binding.tvAvailableAmount.text = MoneyDateFormatter.formatWonAmount(availableAmount)
    }

    /** 전환 성공 에 따른 화면 이동 처리 */
    override fun switchFinish(data: CollectResultInfoData) {
        // The completion screen gets the transfer result and the receiving card's PAR.
        ActivityUtil.openSwitchMoneyComplete(this, data, toCard.par)
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("scr_move_confirm")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returning result, whatever its request or result code, reloads both cards and
        // recalculates.
        refreshData()
    }
}
