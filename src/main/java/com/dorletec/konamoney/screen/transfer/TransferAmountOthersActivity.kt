/*
 * Lets the user pick an amount to send to another contact from a chosen source, either a prepaid
 * card or a point balance, using a number pad, fixed plus buttons and a max button. The activity
 * only draws; the presenter holds the input text, the transfer data and the limits, and calls back
 * into the View methods here. onCreate must initialise the presenter before any view setup reads
 * its data. The next button leads to the confirm dialog, then policy acceptance, then a password
 * check, and onActivityResult then sends the money or points.
 */
package com.dorletec.konamoney.screen.transfer

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import app.binding.TransferAmountOthersBinding
import app.transfer.TransferData
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.dpToPxInt
import com.dorletec.konamoney.ext.formatWon
import com.dorletec.konamoney.ext.formatWonSpacedUnits
import com.dorletec.konamoney.ext.formatWonString
import com.dorletec.konamoney.ext.getColor2
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setOnDismissClick
import com.dorletec.konamoney.ext.setOnSafeClick
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.transfer.contract.TransferAmountOthersContract
import com.dorletec.konamoney.screen.transfer.dialog.TransferCardSelectDialog
import com.dorletec.konamoney.screen.transfer.dialog.TransferConfirmOthersDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import kotlin.math.min

class TransferAmountOthersActivity
    : BaseActivity<TransferAmountOthersBinding>(), TransferAmountOthersContract.View {
    // Built on first access, which is the init call in onCreate. Every view method reads its
    // state, so it is the single source for amounts, limits and the selected source.
    private val presenter: TransferAmountOthersContract.Presenter by lazy {
        TransferAmountOthersPresenter(this)
    }

    init {
        repeatOnResumed {
            FirebaseAnalyticsUtil.logEventScreenView("TRANSFER_AMOUNT_OTHERS")
        }
    }

    override fun createBinding(): TransferAmountOthersBinding =
        TransferAmountOthersBinding.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // 1092 is the request code passed to openCheckPassword in the confirm dialog.
            // Only a successful password check sends anything. A selected prepaid card sends gift
            // money, any other selection sends user points, and no selection does nothing.
            1092 -> {
                if (resultCode == RESULT_OK) {
                    when (presenter.transferData.selectedData) {
                        null -> Unit

                        is PrepaidCardDetailInfoData -> {
                            presenter.sendGiftMoney()
                        }

                        else -> {
                            presenter.sendGiftUserPoint()
                        }
                    }
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated screen restores from its saved bundle instead of the launch extras. This
        // must run before initViews, which reads transferData.toContactData and plusButtonList.
        presenter.init(if (savedInstanceState == null) intent.extras else savedInstanceState)

        initViews()
        fadeNextButton()
        initListener()

        // Runs last, so any View callback it triggers finds the bindings and listeners already set
        // up.
        presenter.getInitData()
    }

    private fun initListener() {
        // System back and the on-screen back button behave the same: the caller gets
        // RESULT_CANCELED and the screen closes.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(RESULT_CANCELED)
                finish()
            }
        })

        with(binding) {
            clBackBtn.setOnSafeClick {
                setResult(RESULT_CANCELED)
                finish()
            }

            clFromData.setOnSafeClick {
                FirebaseAnalyticsUtil.logEvent("TAOClick_Select")
                showCardSelectDialog()
            }

            // Clears the whole amount at once; single-digit removal is the number pad's back key.
            btnInputDelete.setOnSafeClick {
                presenter.txtInputAmt = ""
                updateInput()
                updateNextBtnState(presenter.isTransferAvailable())
            }

            tvTransferAvailableAmt.setOnSafeClick {
                FirebaseAnalyticsUtil.logEvent("TAOClick_Tooltip")
                showTooltip()
            }

            ivLimitInfo.setOnSafeClick {
                FirebaseAnalyticsUtil.logEvent("TAOClick_Tooltip")
                showTooltip()
            }

            gTooltip.setOnDismissClick {
                gTooltip.hideView()
            }

            tvNext.setOnSafeClick {
                FirebaseAnalyticsUtil.logEvent("TAOClick_Transfer")
                // The button is also disabled through updateNextBtnState, and this check repeats
                // that guard at click time.
                if (presenter.isTransferAvailable()) {
                    presenter.getAcceptedRegistrationPolicy()
                }
            }
        }
    }

    override fun showTransferConfirmOhtersDialog(
        transferData: TransferData,
        transferAmt: Long,
        policyDataList: List<PolicyData>
    ) {
        TransferConfirmOthersDialog.newInstance(transferData, transferAmt,
            policyDataList,
            object : CustomBottomSheetDialog.OnDialogSingleCallback {
                override fun onComplete() {
                    // all() is true for an empty list, so with no policies the password check
                    // opens at once. Its result comes back to onActivityResult under the same
                    // request code.
                    if (policyDataList.all { it.isAccepted }) {
                        ActivityUtil.openCheckPassword(this@TransferAmountOthersActivity, 1092)
                        return
                    }
                    // Marks each policy object accepted in place, so the same instances are handed
                    // to the presenter. This branch does not open the password check.
                    for (policyData in policyDataList) {
                        policyData.isAccepted = true
                    }
                    presenter.updateTermsAndConditions(policyDataList)
                }

                override fun onCancel() {

                }
            }).run {
            show(supportFragmentManager, TransferConfirmOthersDialog.TAG)
        }
    }

    private fun initViews() {
        with(binding) {
            tvToOtherName.text = getString(
                R.string.transfer_amount_other_title_format,
                presenter.transferData.toContactData.getDisplayName()
            )
            tvToOtherPhone.text = MoneyDateFormatter.formatPhoneNumber(
                presenter.transferData.toContactData.phoneNumber
            )
            // Shows a zero placeholder until updateFromDataInfo replaces it with the real limit.
            tvTransferAvailableAmt.text =
                getString(R.string.transfer_amount_other_avaliable_amount, 0.formatWon())

            setupNumberPad()
            setupPlusButtons()

            // Next starts disabled and is re-evaluated on every updateInput.
            updateNextBtnState(false)
        }
    }

    override fun updateFromDataInfo(transferData: TransferData) {
        with(binding) {
            // The source row changes only when a source is selected. The chevron shows only when
            // there is more than one source to switch to.
            transferData.selectedData?.let {
                ivSelectFromData.isVisible = transferData.selectAbleDataList.size > 1
                tvFromDataName.text = when (it) {
                    is PrepaidCardDetailInfoData -> {
                        getString(R.string.transfer_amount_other_from_data_name, it.getDisplayServiceName())
                    }

                    is KonaCustomPointInfoData -> {
                        getString(
                            R.string.transfer_amount_other_from_data_name,
                            EnvAccess.getEnvName()
                        )
                    }

                    else -> ""
                }
                tvFromDataAmt.text = presenter.getRemainFromAmt().formatWon()
            }

            // Remaining transfer limit, or "unlimited" when no limit is set
            val giftMoneyUseData = presenter.giftMoneyUseData
            tvTransferAvailableAmt.text =
                getString(
                    R.string.transfer_amount_other_avaliable_amount,
                    if (giftMoneyUseData != null) {
                        // All three limits at zero show the unlimited text. For example once=0,
                        // day=0, month=0 shows unlimited, while once=0, day=500000 shows the
                        // remaining limit amount.
                        if (giftMoneyUseData.getLimit().getOnce() == 0L &&
                            giftMoneyUseData.getLimit().getDay() == 0L &&
                            giftMoneyUseData.getLimit().getMonth() == 0L
                        ) {
                            getString(R.string.transfer_amount_other_simple_limit_unlimit)
                        } else {
                            presenter.getRemainTransferLimitAmt().formatWon()
                        }
                    } else {
                        presenter.getRemainTransferLimitAmt().formatWon()
                    } ?: presenter.getRemainTransferLimitAmt().formatWon()
                )
            // Re-checks the typed amount against the new source's balance and limit.
            updateInput()
        }
    }

    override fun updateNextBtnState(enabled: Boolean) {
        with(binding) {
            tvNext.apply {
                // Both flags are set so the view neither takes clicks nor shows as enabled when
                // off.
                isClickable = enabled
                isEnabled = enabled
                alpha = if (enabled) 1.0f else 0.4f // 비활성화 상태에서 반투명 처리
            }
        }
    }

    override fun updateInput() {
        with(binding) {
            if (presenter.txtInputAmt.isNotEmpty()) {
                tvInput.text = presenter.txtInputAmt.formatWonString()
                tvInput.setTextColor(getColor2(R.color.c_000000))
                btnInputDelete.showView()
            } else {
                tvInput.text = getStringRes(R.string.transfer_amount_other_input_hint)
                tvInput.setTextColor(getColor2(R.color.c_cccccc))
                btnInputDelete.hideView()
            }

            // The amount is fine only when some limit remains and it fits both the source balance
            // and the remaining limit. For example, with balance 30,000, limit 50,000 and input
            // 40,000, the balance check fails.
            val isTransferOk = presenter.getRemainTransferLimitAmt() > 0
                    && presenter.getNumInputAmt() <= presenter.getRemainFromAmt()
                    && presenter.getNumInputAmt() <= presenter.getRemainTransferLimitAmt()
            tvInputStatus.apply {
                setTextColor(if (isTransferOk) getColor2(R.color.c_666666) else getColor2(R.color.c_ff364b))
                alpha = if (isTransferOk) 0.5f else 1.0f
                // Messages are checked in priority order: no limit left, then over the balance,
                // then over the limit. The example above shows the over-balance text in red at
                // full alpha.
                text = when {
                    presenter.getRemainTransferLimitAmt() == 0L ->
                        getString(R.string.transfer_amount_other_input_status_limit_remain_none)

                    presenter.getNumInputAmt() > presenter.getRemainFromAmt() ->
                        getString(R.string.transfer_amount_other_input_status_over_from)

                    presenter.getNumInputAmt() > presenter.getRemainTransferLimitAmt() ->
                        getString(R.string.transfer_amount_other_input_status_over_limit)

                    else -> getString(R.string.transfer_amount_other_input_status_normal)
                }
            }
            // The button state comes from the presenter's isTransferAvailable, not from the local
            // isTransferOk.
            updateNextBtnState(presenter.isTransferAvailable())
        }
    }

    private fun fadeNextButton() {
        setCancelable(true)
        with(binding) {
            tvNext.setBackgroundGradientAlpha()
        }
    }

    private fun setupNumberPad() {
        with(binding) {
            // Each key passes its digits as text with isKeypad true; the 00 key passes two zeros
            // in one press.
            btnNumber1.setOnClickListener {
                applyInput(true, keyPadNumberText = "1")
            }
            btnNumber2.setOnClickListener {
                applyInput(true, keyPadNumberText = "2")
            }
            btnNumber3.setOnClickListener {
                applyInput(true, keyPadNumberText = "3")
            }
            btnNumber4.setOnClickListener {
                applyInput(true, keyPadNumberText = "4")
            }
            btnNumber5.setOnClickListener {
                applyInput(true, keyPadNumberText = "5")
            }
            btnNumber6.setOnClickListener {
                applyInput(true, keyPadNumberText = "6")
            }
            btnNumber7.setOnClickListener {
                applyInput(true, keyPadNumberText = "7")
            }
            btnNumber8.setOnClickListener {
                applyInput(true, keyPadNumberText = "8")
            }
            btnNumber9.setOnClickListener {
                applyInput(true, keyPadNumberText = "9")
            }
            btnNumber00.setOnClickListener {
                applyInput(true, keyPadNumberText = "00")
            }
            btnNumber0.setOnClickListener {
                applyInput(true, keyPadNumberText = "0")
            }
            btnNumberBack.setOnClickListener {
                // The back key sends an empty string. What that does to txtInputAmt is decided by
                // presenter.setInput.
                applyInput(true, keyPadNumberText = "")
            }
        }
    }

    private fun applyInput(isKeypad: Boolean, keyPadNumberText: String = "", plusAmt: Long = 0L, isAllAmt: Boolean = false) {
        // Nothing is redrawn here; the display changes only if setInput calls back into the view.
        presenter.setInput(isKeypad, keyPadNumberText, plusAmt, isAllAmt)
    }

    private fun setupPlusButtons() {
        with(binding) {
            // plusButtonList must hold at least three entries, or this throws during initViews.
            btnPlus1.text = "+" + presenter.plusButtonList[0].formatWonSpacedUnits()
            btnPlus2.text = "+" + presenter.plusButtonList[1].formatWonSpacedUnits()
            btnPlus3.text = "+" + presenter.plusButtonList[2].formatWonSpacedUnits()
            btnPlus1.setOnClickListener {
                applyInput(false, plusAmt = presenter.plusButtonList[0])
            }
            btnPlus2.setOnClickListener {
                applyInput(false, plusAmt = presenter.plusButtonList[1])
            }
            btnPlus3.setOnClickListener {
                applyInput(false, plusAmt = presenter.plusButtonList[2])
            }
            btnMax.setOnClickListener {
                // Max takes the smaller of the remaining limit and the source balance, flagged
                // with isAllAmt. For example, limit 200,000 and balance 75,000 give 75,000.
                applyInput(
                    false,
                    plusAmt = min(
                        presenter.getRemainTransferLimitAmt(),
                        presenter.getRemainFromAmt()
                    ), isAllAmt = true
                )
            }
        }
    }

    private fun showCardSelectDialog() {
        // A chosen item replaces the source through selectFromData and the row is redrawn.
        // Cancelling keeps the current selection.
        TransferCardSelectDialog.newInstance(
            2,
            presenter.transferData, // 선택 가능한 데이터 리스트 전달
            object : CustomBottomSheetDialog.OnDialogBaseAnyCallback {
                override fun onClick(data: Any?) {
                    // 사용자가 데이터를 선택했을 때의 동작 정의
                    presenter.transferData.selectFromData(data!!)
                    updateFromDataInfo(presenter.transferData) // UI 업데이트
                }

                override fun onCancel() {
                    // 취소 버튼을 눌렀을 때의 동작 (필요 시 정의)
                }
            }).run {
            show(supportFragmentManager, TransferCardSelectDialog.TAG)
        }
    }

    private fun showTooltip() {
        val tooltipText = presenter.tooltipText
        with(binding) {
            tvToolTip.text = tooltipText

            // 툴팁의 패딩 설정 및 초기 배치
            val tooltipPadding = dpToPxInt(32)

            // Empty tooltip text leaves the tooltip as it was.
            if (tooltipText.length > 0) {
                // 툴팁이 아이콘 중앙에 오게 하기
                val imageLocation = IntArray(2)
                ivLimitInfo.getLocationOnScreen(imageLocation)
                // X coordinates are in screen pixels. For example, an icon at x 900 with width 48
                // has its centre at 924; at 3x density the padding is 96 px, so startMargin is
                // 876, and a root 1080 wide gives maxMargin 984.
                val imageCenterX =
                    imageLocation[0] + ivLimitInfo.width / 2
                val startMargin = imageCenterX - tooltipPadding / 2
                val maxMargin = clInfoRoot.measuredWidth - tooltipPadding

                // INVISIBLE rather than GONE keeps the tooltip in layout, so tvToolTip gets
                // measured with the new text. Posting defers positioning until that measurement is
                // done.
                gTooltip.visibility = View.INVISIBLE

                tvToolTip.post {
                    updateTooltipPosition(
                        binding,
                        maxMargin,
                        startMargin,
                        tooltipText
                    )
                }
            }
        }
    }

    private fun updateTooltipPosition(
        binding: TransferAmountOthersBinding,
        maxMargin: Int,
        startMargin: Int,
        tooltipText: String
    ) {
        // 툴팁 너비 구하기
        val tooltipWidth = binding.tvToolTip.measuredWidth

        val set = ConstraintSet()
        set.clone(binding.clInfoRoot)

        // 툴팁 텍스트의 좌/우 제약 제거
        set.clear(binding.tvToolTip.id, ConstraintSet.START)
        set.clear(binding.tvToolTip.id, ConstraintSet.END)

        // The right-edge test comes first. For example, with startMargin 876 and maxMargin 984, a
        // 400 px tooltip gives 200+876=1076, which is at least 984, so it is pinned to the parent
        // end.
        if (maxMargin <= (tooltipWidth / 2) + startMargin) {
            // 오른쪽 영역이 부족하면 오른쪽 끝에 붙임
            set.connect(binding.tvToolTip.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        } else if ((tooltipWidth / 2) >= startMargin) {
            // 왼쪽 여백을 벗어날 경우
            set.connect(binding.tvToolTip.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        } else {
            // 아이콘 중앙 기준 적용
            set.connect(binding.tvToolTip.id, ConstraintSet.START, binding.ivLimitInfo.id, ConstraintSet.START)
            set.connect(binding.tvToolTip.id, ConstraintSet.END, binding.ivLimitInfo.id, ConstraintSet.END)
        }

        // Replaces the root's constraints with the cloned set, so the earlier clears take effect
        // here.
        set.applyTo(binding.clInfoRoot)

        // The group becomes visible only after the new constraints are applied.
        binding.gTooltip.visibility = if (tooltipText.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
