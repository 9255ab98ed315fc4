/*
 * Shows the amount that will move from one prepaid card to another and lets the user choose which
 * parts are included. setInitView takes a collect result from the presenter, clears the point rows
 * and rebuilds totalAmount from the card balance, the incentive point and the positive points,
 * branching on the balance reason code. setPositivePointList then adds the point rows and
 * refreshes the summary view. The change dialog rebuilds the same state from the user's choice.
 * The switch button opens a confirmation dialog, and its positive answer picks one of three
 * presenter collect calls from the shown balance and selectedPolicyIds, both of which every
 * rebuild resets first.
 */
package com.dorletec.konamoney.screen.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setDebounceClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.transfer.contract.TransferAmountSelfCashContract
import com.dorletec.konamoney.screen.transfer.dialog.TransferCardSelectDialog
import com.dorletec.konamoney.screen.transfer.dialog.TransferCheckBasicDialog
import com.dorletec.konamoney.screen.transfer.dialog.TransferFromCardPointDialog
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.formatWonInt
import com.dorletec.konamoney.util.formatWonLong
import cardfilter.formatLabel
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.CollectResultInfoData
import com.dorletec.konaprepaysdk.model.data.CollectResultPointData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfo2Data
import app.binding.TransferAmountSelfCashBinding
import app.binding.ViewTransferPointBinding

/**
 * Acts as the View side of TransferAmountSelfCashContract: the presenter calls setInitView and
 * refreshData, and this class only keeps the on-screen selection and its sum.
 */
class TransferAmountSelfCashActivity : BaseActivity<TransferAmountSelfCashBinding>(), TransferAmountSelfCashContract.View {
    /**
     * Created lazily, so the first access in onCreate builds it with this activity as its view.
     */
    private val presenter: TransferAmountSelfCashContract.Presenter by lazy { TransferAmountSelfCashPresenter(this) }

    init {
        // Registered in init, so the screen-view logging is set up before onCreate runs; the block
        // is handed to repeatOnResumed.
        repeatOnResumed {
            FirebaseAnalyticsUtil.logEventScreenView("TRANSFER_AMOUNT_SELF_CASH")
        }
    }

    /**
     * Sum in won of every amount currently shown for transfer; updateSwitchEnabled and
     * updatePointDetail read it, so each rebuild must reset it to 0 before adding.
     */
    private var totalAmount = 0L
    
    /**
     * Whether the plain card balance is chosen; setInitView sets it and the change dialog's
     * Boolean result overwrites it.
     */
    private var fromCardBalanceShown = false
    /**
     * True when the incentive policy IDs of both cards match, including when neither card has an
     * incentive point (null equals null).
     */
    private var isSamePolicy = false
    /**
     * Latest collect result; the change dialog rebuilds from its positive list and balance reason.
     */
    private var collectResult = CollectResultInfoData()
    /**
     * First INCENTIVE entry of the withdrawing card, or null after setInitView if the card has
     * none.
     */
    private var incentivePoint: KonaPointInfo2Data? = KonaPointInfo2Data()
    /**
     * First INCENTIVE entry of the receiving card, used only to compare policy IDs.
     */
    private var toCardIncentivePoint: KonaPointInfo2Data? = KonaPointInfo2Data()
    
    // 선택된 포인트 정책 ID 목록 (회수 요청에 사용)
    private var selectedPolicyIds: MutableList<String> = mutableListOf()

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * initListener and initSwitchView run before presenter.init, so the views are wired before the
     * presenter can call setInitView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListener()
        initSwitchView()
        // The intent extras are used, and they are kept when the screen is recreated.
        presenter.init(intent.extras)
    }

    override fun getToolbarType() = HeaderMenuType.NONE

    override fun getTransitionType() = TransitionType.RIGHT

    override fun createBinding(): TransferAmountSelfCashBinding {
        return TransferAmountSelfCashBinding.inflate(layoutInflater)
    }

    /**
     * Asks the presenter for values for the from-card and to-card par, then passes the returned
     * pair and the first value's owner to verifyTotalAmountToCard.
     */
    override fun refreshData() {
        presenter.run {
            getPrepaidCardPar(getFromCardInfo().par, getToCardInfo().par) {
                verifyTotalAmountToCard(it.first, it.second, it.first.getOwnerKa())
            }
        }
    }

    override fun setInitView(resultData: CollectResultInfoData) {
        binding.run {
            // 정책 ID 목록 및 포인트 뷰 초기화 (첫 번째 자식은 유지)
            selectedPolicyIds.clear()
            // Walks from the last child down to index 1, so removing a view never shifts the
            // indices still to be visited and the first child stays in place.
            for (i in (llPointList.childCount - 1) downTo 1) {
                llPointList.removeViewAt(i)
            }
            // 합계 초기화
            totalAmount = 0L

            // 회수 결과데이터
            collectResult = resultData
            val positiveList = resultData.point.positiveList
            // Only negative entries with a point above 0 are kept.
            val negativeList = resultData.point.negativeList.filter { it.point > 0L }.toMutableList()

            // 인센티브 데이터
            incentivePoint = presenter.getFromCardInfo().pointInfos.firstOrNull {
                it.policyType == PointPolicyType.INCENTIVE
            }
            // 입금 카드 인센티브 데이터
            toCardIncentivePoint = presenter.getToCardInfo().pointInfos.firstOrNull {
                it.policyType == PointPolicyType.INCENTIVE
            }

            // 출금 카드 영역 표시
            tvFromCardName.text = getString(
                R.string.transfer_switch_from_card,
                presenter.getFromCardInfo().nickName?.takeIf { it.isNotEmpty() } ?: presenter.getFromCardInfo().serviceName
            )
            // The header shows the wrapper's totalAmt, not the raw balance field used later for
            // the sum.
            val wrapAmt = WalletDisplayCardData(presenter.getFromCardInfo())
            tvFromCardBalance.text = wrapAmt.totalAmt.formatWonInt()
            // 입금 카드 영역 표시
            val errorObj = presenter.getToCardInfo().run {
                // The receiving card's display name and two string resources are grouped into a
                // Triple for formatLabel.
                Triple(this.displayServiceName, getString(R.string.euro), getString(R.string.ro))
            }
            tvToCardName.text = errorObj.formatLabel()

            if (incentivePoint != null) {
                // Drops the incentive policy's last entry from the positive and negative lists, so
                // setPositivePointList does not show it as a second row next to the one this
                // method adds itself.
                val idxPositive = positiveList.indexOfLast { incentivePoint?.policyId == it.policyId }
                if (idxPositive >= 0) positiveList.removeAt(idxPositive)
                val idxNegative = negativeList.indexOfLast { incentivePoint?.policyId == it.policyId }
                if (idxNegative >= 0) negativeList.removeAt(idxNegative)
            }

            // 출금카드 기본 정산후 잔액이 있으면 [충전 잔액] 보유중인 금액 없으면 [잔액]으로 표시
            tvPointName.text = if (KonaCardUtil.getAvailableBalance(presenter.getFromCardInfo()) > 0L) {
                getStringRes(R.string.transfer_switch_balance_amount_holding)
            } else {
                getStringRes(R.string.transfer_switch_balance_amount)
            }

            // 출금 카드와 입금 카드의 정책 ID가 동일한지 여부 확인
            isSamePolicy = incentivePoint?.policyId == toCardIncentivePoint?.policyId

            // 0 when the card has no incentive point, so the branches below compare a plain
            // number.
            val policyBalance = incentivePoint?.balance ?: 0L

            // 잔액(기본) or 보유 포인트(기본)
            when (resultData.balance.reason) {
                "000" -> {
                    // 기본 포인트가 없고 단순 잔액만 있다면
                    if (policyBalance <= 0L) {
                        // 잔액 데이터
                        val fromCardBalance = presenter.getFromCardInfo().balance.takeIf { it > 0L }

                        // 기본 포인트가 없고 잔액만 있다면
                        if (fromCardBalance != null) {
                            // 잔액 데이터
                            tvPointAmount.text = fromCardBalance.formatWonLong()

                            // 기본 카드 잔액 뷰 보이기
                            clFromCardBalance.visibility = View.VISIBLE
                            // Example: balance 5000 and no incentive point gives one balance row
                            // and totalAmount 5000 before positive points are added.
                            fromCardBalanceShown = true

                            // 기본 카드 잔액만큼 totalAmount += fromCardBalance
                            totalAmount += fromCardBalance
                        }
                        // 기본 잔액데이터가 없거나 0원이면 잔액이 표시되지 않게한다
                        else {
                            // A balance of 0 or less adds nothing to totalAmount and hides the
                            // row.
                            clFromCardBalance.visibility = View.GONE
                        }
                    }
                    // 기본 포인트가 있는데 입금카드와 정책아이디가 다르다면 사용 불가능
                    else if (policyBalance > 0L && !isSamePolicy) {
                        // An incentive point under a different policy than the receiving card's is
                        // left out entirely: no row, no sum, no policy ID.
                        clFromCardBalance.visibility = View.GONE
                    }
                    // 정상 조건 (기본포인트 O && 정책 아이디 동일)
                    else {
                        // Example: balance 2000 and incentive 3000 under the same policy give a
                        // balance row of 2000, an incentive row of 3000 and totalAmount 5000.
                        clFromCardBalance.visibility = View.VISIBLE
                        fromCardBalanceShown = true // 충전잔액 표시될 때만 true
                        val fromCardBalance = presenter.getFromCardInfo().balance
                        if (fromCardBalance > 0L) {
                            tvPointAmount.text = fromCardBalance.formatWonLong()
                            totalAmount += fromCardBalance
                        }
                        // 충전잔액이 0원이면 잔액 이름과 금액 숨김
                        else {
                            // The balance container stays visible with only its name and amount
                            // hidden, so clFromCardBalance.isVisible is still true when the dialog
                            // opens.
                            tvPointName.hide()
                            tvPointAmount.hide()
                        }

                        // 상단 기본 포인트금액 표시
                        val basicPointBinding = ViewTransferPointBinding.inflate(LayoutInflater.from(this@TransferAmountSelfCashActivity), null, false)
                        basicPointBinding.pointName.text = incentivePoint?.policyName
                        basicPointBinding.pointAmount.text = policyBalance.formatWonLong()
                        totalAmount += policyBalance

                        // 기본 포인트 정책 ID를 선택 목록에 추가
                        incentivePoint?.let { selectedPolicyIds.add(it.policyId) }

                        // 포인트 노출
                        llPointList.addView(basicPointBinding.root)
                    }
                }
                "52_1000_575" -> {
                    // 기본 포인트가 잔액 부족 사용 불가능 상태에 여부에 따른 처리
                    if (policyBalance > 0L && isSamePolicy) { // 기본포인트가 있고 입금처와 정책 아이디가 같을 경우에 사용가능상태임
                        // Under this reason code the balance row is not touched; only a
                        // same-policy incentive point with a positive balance adds a row and its
                        // amount.
                        val basicPointBinding = ViewTransferPointBinding.inflate(LayoutInflater.from(this@TransferAmountSelfCashActivity), null, false)
                        basicPointBinding.pointName.text = incentivePoint?.policyName
                        basicPointBinding.pointAmount.text = policyBalance.formatWonLong()
                        totalAmount += policyBalance
                        // 포인트 노출
                        llPointList.addView(basicPointBinding.root)

                        // 기본 포인트 회수 대상으로 표시
                        fromCardBalanceShown = true

                        // 기본 포인트 정책 ID를 선택 목록에 추가
                        incentivePoint?.let { selectedPolicyIds.add(it.policyId) }
                    }
                }
                "52_1000_571" -> {
                    // 실패 케이스는 잔액 영역을 숨김
                    clFromCardBalance.visibility = View.GONE
                }
            }

            // 보유 포인트 표시
            setPositivePointList(positiveList)

            // Runs after setPositivePointList, so the switch state reflects the final totalAmount
            // including the positive points.
            updateSwitchEnabled()
        }
    }

    /**
     * Any total above 0 enables the switch; 0 disables it and dims it to 40% opacity.
     */
    private fun updateSwitchEnabled() {
        binding.run {
            val hasAmount = totalAmount > 0
            tvSwitch.isEnabled = hasAmount
            tvSwitch.isClickable = hasAmount
            tvSwitch.alpha = if (hasAmount) 1.0f else 0.4f
        }
    }

    private fun initSwitchView() {
       binding.run {
           tvSwitch.setBackgroundAlphaDefault()
           setCancelable(true)
       }
    }

    private fun setPositivePointList(positiveList: MutableList<CollectResultPointData>) {
        binding.run {
            // Incentive entries sort first, then higher balances; the result is only searched by
            // policyId below.
            val incentivePointDataOrderList = presenter.getFromCardInfo().pointInfos.sortedWith(
                compareByDescending<KonaPointInfo2Data?> { it?.policyType == PointPolicyType.INCENTIVE }
                    .thenByDescending { it?.balance }
            ).toMutableList()

            val newList = ArrayList<KonaPointInfo2Data>()
            // newList follows the order of positiveList; a positive entry whose policyId has no
            // match among the card's point infos is dropped.
            positiveList.forEach {
                incentivePointDataOrderList.find { data ->
                    data.policyId == it.policyId
                }?.run {
                    newList.add(this)
                }
            }

            newList.forEach { target ->
                val pointBinding = ViewTransferPointBinding.inflate(LayoutInflater.from(this@TransferAmountSelfCashActivity), null, false)
                // 보유 포인트 노출
                val pointInfoData = presenter.getFromCardInfo().pointInfos.firstOrNull { it.policyId == target.policyId }
                pointBinding.pointName.text = pointInfoData?.policyName
                pointBinding.pointAmount.text = (pointInfoData?.balance ?: 0L).formatWonLong()
                // A missing point info counts as 0 won.
                totalAmount += (pointInfoData?.balance ?: 0L)
                llPointList.addView(pointBinding.root)

                // 정책 ID 저장
                selectedPolicyIds.add(target.policyId)
            }

            // The change button appears only while the card's displayed total is above 0.
            tvCardChange.visibility = if (WalletDisplayCardData(presenter.getFromCardInfo()).totalAmt > 0) {
                View.VISIBLE
            } else View.GONE

            // Called last so the summary shows the total after every row has been added.
            updatePointDetail()
        }
    }

    private fun initListener() {
        binding.run {
            clBackBtn.setDebounceClick { finish() }

            tvCardChange.setDebounceClick {
                FirebaseAnalyticsUtil.logEvent("TASCClick_Change")
                // True only when the incentive policy is already in the selection; it is passed to
                // the dialog along with the current same-policy result and balance visibility.
                val smsWonCheck = (incentivePoint != null && selectedPolicyIds.contains(incentivePoint?.policyId))

                TransferFromCardPointDialog.newInstance(
                    this@TransferAmountSelfCashActivity,
                    presenter.getFromCardInfo(),
                    collectResult,
                    (incentivePoint?.policyId == toCardIncentivePoint?.policyId),
                    clFromCardBalance.isVisible,
                    smsWonCheck,
                    incentivePoint,
                    selectedPolicyIds,
                    object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                        override fun onClick(data: Any?) {
                            // The dialog returns a Pair of the chosen policy IDs and whether the
                            // balance is chosen; any other payload leaves the screen unchanged.
                            if (data is Pair<*, *>) {
                                // 정책 ID 목록 초기화
                                selectedPolicyIds.clear()
                                // 포인트 합계 금액 초기화
                                totalAmount = 0L
                                // State is reset the same way as in setInitView before the choice
                                // is applied.
                                clFromCardBalance.hide()
                                for (i in (llPointList.childCount - 1) downTo 1) {
                                    llPointList.removeViewAt(i)
                                }

                                val changePointList = data.first as MutableList<String>
                                val positiveList = mutableListOf<CollectResultPointData>()
                                // Keeps collectResult's positive entries in their original order,
                                // limited to the chosen IDs.
                                collectResult.point.positiveList.forEach {
                                    if (changePointList.any { changeIt -> changeIt == it.policyId }) {
                                        positiveList.add(it)
                                    }
                                }

                                // The chosen flag replaces the one computed by setInitView.
                                fromCardBalanceShown = data.second as Boolean

                                // 카드 잔액 노출
                                when (collectResult.balance.reason) {
                                    "000" -> {
                                        // 충전잔액 선택 시
                                        if (fromCardBalanceShown) {
                                            // 기본 카드 잔액 뷰 보이기 및 잔액 데이터
                                            clFromCardBalance.show()
                                            // Under "000" the balance is added whenever it is
                                            // chosen, even when it is 0.
                                            totalAmount += presenter.getFromCardInfo().balance
                                            tvPointAmount.text = presenter.getFromCardInfo().balance.formatWonLong()

                                            // The incentive row is rebuilt here rather than from
                                            // the chosen ID list, and only when its balance is
                                            // above 0.
                                            incentivePoint?.run {
                                                // 포인트 Binding
                                                if (this.balance > 0L) {
                                                    val bindingView =
                                                        ViewTransferPointBinding.inflate(
                                                            LayoutInflater.from(this@TransferAmountSelfCashActivity),
                                                            null,
                                                            false
                                                        )

                                                    bindingView.pointName.text = this.policyName
                                                    bindingView.pointAmount.text =
                                                        this.balance.formatWonLong()
                                                    totalAmount += this.balance
                                                    // 정책 ID 저장
                                                    selectedPolicyIds.add(this.policyId)
                                                    binding.llPointList.addView(bindingView.root)
                                                }
                                            }
                                        }
                                    }
                                    "52_1000_575" -> {
                                        // 기본 포인트가 잔액 부족 사용 불가능 상태에 여부에 따른 처리
                                        // 충전잔액이 없이 보유 포인트만 사용할 수 있으므로 clFromCardBalance는 항상 GONE
                                        clFromCardBalance.hide()
                                        // 기본 포인트 선택 시 합계에 기본 포인트 금액 추가
                                        if (fromCardBalanceShown && (incentivePoint?.balance ?: 0L) > 0L) {
                                            // Under this reason code the balance flag selects the
                                            // incentive point instead of the card balance.
                                            incentivePoint?.run {
                                                // 기본 포인트 정책 ID를 선택 목록에 추가
                                                selectedPolicyIds.add(this.policyId)

                                                val bindingView =
                                                    ViewTransferPointBinding.inflate(
                                                        LayoutInflater.from(this@TransferAmountSelfCashActivity),
                                                        null,
                                                        false
                                                    )

                                                bindingView.pointName.text =
                                                    this.policyName
                                                bindingView.pointAmount.text =
                                                    this.balance.formatWonLong()

                                                totalAmount += this.balance
                                                binding.llPointList.addView(bindingView.root)
                                            }
                                        } else {
                                            // Drops the last occurrence of the incentive ID from
                                            // the selection.
                                            val removeIdx =
                                                selectedPolicyIds.indexOfLast { it == incentivePoint?.policyId }
                                            if (removeIdx >= 0) {
                                                selectedPolicyIds.removeAt(removeIdx)
                                            }
                                        }
                                    }
                                }

                                changePointList.let {
                                    // Moves positive entries whose policyId equals the card's
                                    // incentive policy ID ahead of the others; compareValues
                                    // orders false before true, so the arguments are passed as
                                    // second then first.
                                    if (positiveList.size > 1) {
                                        // 기본 포인트 정책과 일치 여부로 정렬
                                        positiveList.sortWith { first, second ->
                                            compareValues(
                                                second.policyId == (presenter.getFromCardInfo().pointInfos.firstOrNull { point -> point.policyType == PointPolicyType.INCENTIVE }?.policyId ?: ""),
                                                first.policyId == (presenter.getFromCardInfo().pointInfos.firstOrNull { point -> point.policyType == PointPolicyType.INCENTIVE }?.policyId ?: ""),
                                            )
                                        }
                                    }
                                }

                                // 보유 포인트 표시
                                setPositivePointList(positiveList)

                                // The switch is re-evaluated because the new choice may have
                                // brought the total to 0.
                                updateSwitchEnabled()
                            }
                        }

                        override fun onCancel() {
                        }
                    }
                ).show(supportFragmentManager, TransferCardSelectDialog.TAG)
            }

            tvSwitch.setDebounceClick {
                showCheckDialog()
            }
        }
    }

    /**
     * The view switches to the empty state when the total is zero or less, and back to the
     * point detail otherwise.
     */
    private fun updatePointDetail() {
        // Also runs when the dialog leaves nothing selected, so the empty view replaces the
        // detail.
        binding.run {
            tvTotalPrice.text = totalAmount.formatWonLong()

            // 합계금액이 0원 입금할 포인트가 없음 뷰 표시
            if (totalAmount <= 0L) {
                clPointDetail.hide()
                clEmptyView.show()
                // 카드 잔액이 별도로 있다면 이체불가로 표기하고 없다면 입금할 포인트가 없음으로 표시
                if (WalletDisplayCardData(presenter.getFromCardInfo()).totalAmt > 0) clPointEmptyTitle.text =
                    getStringRes(R.string.transfer_switch_check_money_impossible) else clPointEmptyTitle.text =
                    getStringRes(R.string.transfer_switch_check_money_empty)
            } else {
                clPointDetail.show()
                clEmptyView.hide()
            }
        }
    }

    /**
     * Picks the presenter call: balance only uses collectBalanceToCard, balance with policies uses
     * collectTotalAmountToCardV2, and policies only uses collectPointToCard. With neither, no call
     * is made.
     */
    private fun collectBalance(fromCardBalanceShow: Boolean) {
        if (fromCardBalanceShow && selectedPolicyIds.isEmpty()) {
            presenter.collectBalanceToCard()
        } else if (fromCardBalanceShow && selectedPolicyIds.isNotEmpty()) {
            presenter.collectTotalAmountToCardV2(selectedPolicyIds)
        } else if (!fromCardBalanceShow && selectedPolicyIds.isNotEmpty()) {
            presenter.collectPointToCard(selectedPolicyIds)
        }
    }


    /**
     * The dialog shows the receiving card's name and totalAmount as a Double; cancel and negative
     * do nothing.
     */
    private fun showCheckDialog() {
        TransferCheckBasicDialog.newInstance(
            presenter.getToCardInfo().displayServiceName,
            totalAmount.toDouble(),
            object :
                CustomBottomSheetDialog.OnDialogCallback {
                override fun onPositive() {
                    // Recomputed at confirmation from the balance view and a balance above 0, not
                    // taken from fromCardBalanceShown, so a visible balance of 0 counts as not
                    // shown.
                    val fromCardBalanceShow = binding.clFromCardBalance.isVisible && presenter.getFromCardInfo().balance > 0L
                    collectBalance(fromCardBalanceShow)
                }

                override fun onCancel() {
                }

                override fun onNegative() {
                }
            }
        ).show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }
}
