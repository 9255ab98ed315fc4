/*
 * Shows a bottom sheet where the user picks what to collect from a card for a transfer: the card
 * balance with its incentive point, through one check icon, and any positive point policies, each
 * with its own check. newInstance copies its arguments into companion fields and returns a new
 * instance. onViewCreated then expands the sheet and resets the visuals, and initData reads those
 * fields to pick a layout by the balance reason code, build the point rows and bind listeners.
 * Since the arguments are static, every instance shares them, and newInstance must run before the
 * view is created.
 */
package com.dorletec.konamoney.screen.transfer.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.CollectResultInfoData
import com.dorletec.konaprepaysdk.model.data.CollectResultPointData
import com.dorletec.konaprepaysdk.model.data.KonaPointInfo2Data
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import app.binding.DialogTransferFromCardPointBinding
import app.binding.TransferFromCardPointBinding

/**
 * The binding is inflated from the application context when the instance is constructed, but its
 * views are filled only later, in onViewCreated.
 */
class TransferFromCardPointDialog : CustomBottomSheetDialog(
    DialogTransferFromCardPointBinding.inflate(
        LayoutInflater.from(
            KonaApplication.getContext()
        )
    )
) {
    override val binding: DialogTransferFromCardPointBinding get() = super.binding as DialogTransferFromCardPointBinding

    companion object {
        val TAG: String = TransferFromCardPointDialog::class.java.simpleName

        /**
         * Companion fields are written by newInstance and read by initData and the row builders;
         * being static, they hold the last values passed and are shared by every instance.
         */
        private var isSameIncentive = false
        private var isBalanceViewVisible: Boolean = false
        private var isCheckedIncentive = false
        private var incentive: KonaPointInfo2Data? = null
        private var fromCard: PrepaidCardDetailInfoData = PrepaidCardDetailInfoData()
        private var resultData: CollectResultInfoData = CollectResultInfoData()
        /**
         * checkedPositiveList holds policy IDs to show as already checked; selectedPolicyIds is
         * the live selection, cleared in initData, filled from checkedPositiveList and by row
         * clicks, and passed to the callback on confirm.
         */
        private var checkedPositiveList: MutableList<String> = mutableListOf()
        private var selectedPolicyIds: MutableList<String> = mutableListOf()

        /**
         * Holds only the application context set in newInstance, used to inflate the point rows.
         */
        @SuppressLint("StaticFieldLeak")
        private lateinit var context: Context

        /**
         * Set by newInstance and invoked from the confirm button with a Pair of the selected
         * policy IDs and the balance check state.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var callback: CustomBottomSheetDialog.OnDialogBaseAnyCallback

        /** 팩토리 */
        fun newInstance(
            context: Context,
            fromCard: PrepaidCardDetailInfoData,
            resultData: CollectResultInfoData,
            isSameIncentive: Boolean,
            isBalanceViewVisible: Boolean,
            isCheckedIncentive: Boolean,
            incentive: KonaPointInfo2Data?,
            checkedPositiveList: MutableList<String>,
            callback: CustomBottomSheetDialog.OnDialogBaseAnyCallback
        ): TransferFromCardPointDialog {
            // The application context is kept rather than the caller's, so this static field does
            // not hold an Activity.
            this.context = context.applicationContext
            this.callback = callback
            this.fromCard = fromCard
            this.resultData = resultData
            this.isSameIncentive = isSameIncentive
            this.isBalanceViewVisible = isBalanceViewVisible
            this.isCheckedIncentive = isCheckedIncentive
            this.incentive = incentive
            this.checkedPositiveList = checkedPositiveList
            // All state is assigned before construction; the new instance reads it later, when its
            // view is created.
            return TransferFromCardPointDialog()
        }
    }

    init {
        // Registers through repeatOnResumed a block that logs the screen-view event for this
        // sheet.
        repeatOnResumed {
            // Firebase
            FirebaseAnalyticsUtil.logEventScreenView("TRANSFER_AMOUNT_SELF_SELECT")
        }
    }

    /**
     * 확인 버튼 활성/비활성 판단
     */
    private fun updateConfirmButton() {
        // Reads the check state from the view itself, so it must be called after any code that
        // changes ivCheck.isSelected.
        val isIncentiveChecked = (binding as DialogTransferFromCardPointBinding).ivCheck.isSelected
        // Example: with the balance check off and one positive policy checked, enabled is true;
        // unchecking that policy empties selectedPolicyIds and the button drops to alpha 0.4 and
        // stops taking clicks.
        val hasSelectedPositive = selectedPolicyIds.size > 0

        // 인센티브가 선택되었거나 포지티브 리스트 체크박스가 최소 1개 선택된 경우 활성화
        val enabled = isIncentiveChecked || hasSelectedPositive

        (binding as DialogTransferFromCardPointBinding).tvConfirm.alpha = if (enabled) 1f else 0.4f
        (binding as DialogTransferFromCardPointBinding).tvConfirm.isClickable = enabled
        (binding as DialogTransferFromCardPointBinding).tvConfirm.isEnabled = enabled
    }

    /**
     * Both flags start false for each instance and are set only by the case methods, which read
     * them within the same call to decide whether the balance check icon is enabled.
     */
    private var isIncentiveActive = false  // 인센티브 표시 UI 활성화 여부
    private var isIncentiveHidden = false  // 인센티브 영역 숨김 여부
    /**
     * Applies the default confirm background and the normal/selected tint to the check icon; it
     * runs before initData so the case methods can then replace the icon with the disabled
     * drawable.
     */
    private fun resetViews() {
        (binding as DialogTransferFromCardPointBinding).tvConfirm.setBackgroundAlphaDefault()
        (binding as DialogTransferFromCardPointBinding).ivCheck.tintImageViewNormalAndSelected()
    }

    private fun initData() {
        // Cleared first because the list lives in the companion and may still hold IDs from an
        // earlier instance; addPositiveRows refills it.
        selectedPolicyIds.clear()
        val availableBalance = KonaCardUtil.getAvailableBalance(fromCard)  // 현재 보유중 잔액
        // Only the label text changes here: a positive balance gets the holding label, zero or
        // less the plain one.
        if (availableBalance > 0L) {
            (binding as DialogTransferFromCardPointBinding).tvBalanceName.text =
                getStringRes(R.string.transfer_switch_balance_amount_holding)
        } else {
            (binding as DialogTransferFromCardPointBinding).tvBalanceName.text =
                getStringRes(R.string.transfer_switch_balance_amount)
        }

        // At most one layout method runs; a code matching none of these three leaves the balance
        // and incentive area and the check icon as the layout and resetViews left them.
        when (resultData.balance.reason) {
            "000" -> {
                showCase6200(incentive)
            }

            "52_1000_571" -> {
                showCase7(incentive)
            }

            "52_1000_575" -> {
                showCase8(incentive)
            }
        }

        // Positive rows are added before negative rows, so selectable rows come first in
        // llPointList; addPositiveRows also seeds selectedPolicyIds, which updateConfirmButton
        // reads just below.
        addPositiveRows()
        addNegativeRows()

        // Listeners are bound after the case methods, so the first toggle starts from the check
        // state they set.
        bindCheckListeners()
        // 확인 버튼 초기 상태 반영
        updateConfirmButton()

        // Runs after every row is added so that only the final row loses its divider; with no rows
        // nothing is hidden.
        if ((binding as DialogTransferFromCardPointBinding).llPointList.childCount > 0) {
            val lastChild =
                (binding as DialogTransferFromCardPointBinding).llPointList.getChildAt((binding as DialogTransferFromCardPointBinding).llPointList.childCount - 1)
            val viewLine = lastChild.findViewById<View>(R.id.viewLine)
            viewLine?.hide()
        }
    }

    /**
     * The check icon is enabled unless an incentive with a positive balance exists and
     * isSameIncentive is false. Example: balance 500 with isSameIncentive false shows the error
     * layout and gives enabled = false || false || (500 <= 0) = false, so the icon is disabled;
     * the same incentive at balance 0 shows no error layout and is enabled through the last term.
     */
    private fun showCase6200(incentive: KonaPointInfo2Data?) {
        (binding as DialogTransferFromCardPointBinding).clBalanceIncentive.isVisible = true // 카드잔액 + 인센티브 포인트 show
        (binding as DialogTransferFromCardPointBinding).tvBalanceAmount.text =
            MoneyDateFormatter.formatWonLong(fromCard.balance) // 카드잔액 금액
        incentive?.let {
            (binding as DialogTransferFromCardPointBinding).tvIncentiveName.text =
                it.policyName
            (binding as DialogTransferFromCardPointBinding).tvIncentiveAmount.text =
                MoneyDateFormatter.formatWonLong(it.balance)
            // With the same incentive and a balance, both flags are set, which makes enabled true
            // below.
            if (isSameIncentive && it.balance > 0L) {
                isIncentiveActive = true
                isIncentiveHidden = true
                (binding as DialogTransferFromCardPointBinding).tvIncentiveName.isVisible = true
                (binding as DialogTransferFromCardPointBinding).tvIncentiveAmount.isVisible = true
            } else {
                // The error text is assigned whether or not the error layout was shown just above.
                if (!isIncentiveHidden) {
                    if (it.balance > 0L) {
                        (binding as DialogTransferFromCardPointBinding).clError.show()
                        // 예외적으로 incentive balance가 0포인트 일때 tvIncentiveName, tvIncentiveAmount 숨기고, error layout msg만 설정
                        (binding as DialogTransferFromCardPointBinding).tvIncentiveName.isVisible = true
                        (binding as DialogTransferFromCardPointBinding).tvIncentiveAmount.isVisible = true
                    }
                    (binding as DialogTransferFromCardPointBinding).tvErrMsg.text =
                        getStringRes(R.string.transfer_from_card_incentive_error_msg) // 이용안내 인센티브 차감 에러메시지
                    isIncentiveActive = false
                    isIncentiveHidden = false
                }
            }
        } ?: run {
            // With no incentive, marking it hidden makes enabled true below.
            isIncentiveHidden = true
            (binding as DialogTransferFromCardPointBinding).tvIncentiveName.hide()
            (binding as DialogTransferFromCardPointBinding).tvIncentiveAmount.hide()
        }

        // 체크 아이콘
        val enabled = isIncentiveHidden || isIncentiveActive || (incentive?.balance ?: 0L) <= 0L
        // isBalanceViewVisible only sets the initial selection; it never enables a disabled icon.
        val isChecked = enabled && isBalanceViewVisible
        (binding as DialogTransferFromCardPointBinding).ivCheck.isSelected = isChecked
        (binding as DialogTransferFromCardPointBinding).ivCheck.isEnabled = enabled
        (binding as DialogTransferFromCardPointBinding).ivCheck.isClickable = enabled
        // A disabled icon gets the disabled drawable; an enabled one gets the normal/selected tint
        // again.
        if (!enabled) {
            (binding as DialogTransferFromCardPointBinding).ivCheck.setBackgroundResource(R.drawable.ic_check_dis_24)
        } else {
            (binding as DialogTransferFromCardPointBinding).ivCheck.tintImageViewNormalAndSelected()
        }
    }
    /**
     * Always shows the error layout and disables the balance check, so here only positive point
     * rows can enable the confirm button. The message is the incentive error only for a different
     * incentive with a positive balance, and the balance error otherwise, including a missing
     * incentive.
     */
    private fun showCase7(incentive: KonaPointInfo2Data?) {
        // 카드잔액 + 인센티브 포인트 영역 show
        (binding as DialogTransferFromCardPointBinding).clBalanceIncentive.show()
        // 카드잔액 금액
        (binding as DialogTransferFromCardPointBinding).tvBalanceAmount.text =
            MoneyDateFormatter.formatWonLong(fromCard.balance)

        // error layout - msg show
        (binding as DialogTransferFromCardPointBinding).clError.show()
        isIncentiveActive = false

        incentive?.let {
            (binding as DialogTransferFromCardPointBinding).tvIncentiveName.text = it.policyName
            (binding as DialogTransferFromCardPointBinding).tvIncentiveAmount.text =
                MoneyDateFormatter.formatWonLong(it.balance)
            // Name and amount are forced visible only for a positive balance; at zero they keep
            // their layout visibility.
            if (it.balance > 0L) {
                (binding as DialogTransferFromCardPointBinding).tvIncentiveName.isVisible = true    // 예외적으로 incentive balance가 0포인트 일때 tvIncentiveName, tvIncentiveAmount 숨기고, error layout msg만 설정
                (binding as DialogTransferFromCardPointBinding).tvIncentiveAmount.isVisible = true
            }
        }

        if (isSameIncentive) {
            (binding as DialogTransferFromCardPointBinding).tvErrMsg.text =
                getStringRes(R.string.transfer_from_card_balance_error_msg)
        } else {
            if ((incentive?.balance ?: 0L) > 0L) {
                (binding as DialogTransferFromCardPointBinding).tvErrMsg.text =
                    getStringRes(R.string.transfer_from_card_incentive_error_msg)
            } else {
                (binding as DialogTransferFromCardPointBinding).tvErrMsg.text =
                    getStringRes(R.string.transfer_from_card_balance_error_msg)
            }
        }

        // 체크 비활성화 처리
        (binding as DialogTransferFromCardPointBinding).ivCheck.isSelected = false
        (binding as DialogTransferFromCardPointBinding).ivCheck.isEnabled = false
        (binding as DialogTransferFromCardPointBinding).ivCheck.isClickable = false
        (binding as DialogTransferFromCardPointBinding).ivCheck.setBackgroundResource(R.drawable.ic_check_dis_24)
    }
    /**
     * Unlike showCase6200, the check icon is enabled only through the same-incentive branch, and
     * its initial selection follows isCheckedIncentive instead of isBalanceViewVisible.
     */
    private fun showCase8(incentive: KonaPointInfo2Data?) {
        // Reset here, so the !isIncentiveHidden test below always passes in this method.
        isIncentiveHidden = false
        // 카드잔액 금액
        (binding as DialogTransferFromCardPointBinding).tvBalanceAmount.text =
            MoneyDateFormatter.formatWonLong(fromCard.balance)
        incentive?.let {
            (binding as DialogTransferFromCardPointBinding).tvIncentiveName.text =
                it.policyName
            (binding as DialogTransferFromCardPointBinding).tvIncentiveAmount.text =
                MoneyDateFormatter.formatWonLong(it.balance)

            // 카드잔액 금액/인센티브 포인트 영역 show
            (binding as DialogTransferFromCardPointBinding).tvIncentiveName.isVisible = true
            (binding as DialogTransferFromCardPointBinding).tvIncentiveAmount.isVisible = true

            // Only this branch enables the check icon below; the other paths leave
            // isIncentiveActive false.
            if (isSameIncentive && it.balance > 0L) {
                (binding as DialogTransferFromCardPointBinding).clBalanceIncentive.show()
                isIncentiveActive = true
            } else {
                if (!isIncentiveHidden) {
                    // For a different incentive at zero balance nothing is shown, and
                    // clBalanceIncentive keeps its layout visibility.
                    if (it.balance > 0L) { // 포인트 보유 액이 0 초과일때에만 에러 레이아웃 show
                        (binding as DialogTransferFromCardPointBinding).clBalanceIncentive.show()
                        (binding as DialogTransferFromCardPointBinding).clError.show()
                        (binding as DialogTransferFromCardPointBinding).tvErrMsg.text =
                            getStringRes(R.string.transfer_from_card_incentive_error_msg)
                    }
                    isIncentiveActive = false
                }
            }
        } ?: run {
            (binding as DialogTransferFromCardPointBinding).clBalanceIncentive.hide()
            (binding as DialogTransferFromCardPointBinding).tvIncentiveName.hide()
            (binding as DialogTransferFromCardPointBinding).tvIncentiveAmount.hide()
        }

        // 체크 아이콘
        val enabled = isIncentiveActive
        (binding as DialogTransferFromCardPointBinding).ivCheck.isSelected = enabled && isCheckedIncentive
        (binding as DialogTransferFromCardPointBinding).ivCheck.isEnabled = enabled
        (binding as DialogTransferFromCardPointBinding).ivCheck.isClickable = enabled
        if (!enabled) {
            (binding as DialogTransferFromCardPointBinding).ivCheck.setBackgroundResource(R.drawable.ic_check_dis_24)
        } else {
            (binding as DialogTransferFromCardPointBinding).ivCheck.tintImageViewNormalAndSelected()
        }
    }

    /**
     * Each click on the balance check toggles it and re-evaluates the confirm button; confirm
     * sends the current selection to the callback before dismissing.
     */
    fun bindCheckListeners() {
        // 잔액/인센티브 한 번에 보기 체크
        (binding as DialogTransferFromCardPointBinding).ivCheck.setOnSafeClickListener {
            (binding as DialogTransferFromCardPointBinding).ivCheck.isSelected =
                !(binding as DialogTransferFromCardPointBinding).ivCheck.isSelected
            updateConfirmButton()
        }

        // 취소
        (binding as DialogTransferFromCardPointBinding).ivClose.setOnSafeClickListener {
            dismiss()
        }
        // 확인
        (binding as DialogTransferFromCardPointBinding).tvConfirm.setOnSafeClickListener {
            // 잔액 포함 여부와 선택된 포지티브 포인트 정책 ID 리스트 전달
            val data: Pair<List<String>, Boolean> =
                Pair(selectedPolicyIds, (binding as DialogTransferFromCardPointBinding).ivCheck.isSelected)
            // The Pair's first element is the companion list selectedPolicyIds and its second the
            // balance check state.
            callback.onClick(data) // 확인 버튼 인터렉션 콜백
            dismiss()
        }
    }

    /** 네거티브 포인트 영역 렌더링 */
    fun addNegativeRows() {
        // With both lists null or empty, every non-incentive point with a balance is listed as a
        // disabled error row and nothing else is added. Example: balances 3000, 0 and 1200 give
        // rows for 3000, then 1200.
        val isMatchingPoint = resultData.point.negativeList.isNullOrEmpty() && resultData.point.positiveList.isNullOrEmpty()
        if (isMatchingPoint) {
            // 네거티브/포지티브 목록이 모두 비어 있으면 보유 포인트를 error view로 show (전체 미선택 상태)
            val pointInfo = fromCard.pointInfos
                .filter { it.policyType != PointPolicyType.INCENTIVE }
                .filter { it.balance > 0 }
                .sortedByDescending { it.balance }

            for (item in pointInfo) {
                val itemBinding = TransferFromCardPointBinding.inflate(LayoutInflater.from(context), null, false)
                itemBinding.clError.show()
                itemBinding.tvPointName.text = item.policyName ?: ""
                itemBinding.tvPointAmount.text = MoneyDateFormatter.formatWonLong(item.balance)
                itemBinding.ivCheck.isSelected = false
                itemBinding.ivCheck.isEnabled = false
                itemBinding.ivCheck.isClickable = false
                itemBinding.ivCheck.setBackgroundResource(R.drawable.ic_check_dis_24)
                (binding as DialogTransferFromCardPointBinding).llPointList.addView(itemBinding.root)
            }
            return
        }

        // Rows come from negative entries with a positive point value whose policy is not the
        // incentive's; each is matched to the card by policyId and skipped if the card has none. A
        // row shows the card's balance for that policy, not the entry's point value.
        val pointInfo = resultData.point.negativeList
            .filter { it.point > 0 }
            .filter { it.policyId != incentive?.policyId }
        for (item in pointInfo) {
            val pointInfo = fromCard.pointInfos.find {
                it.policyId == item.policyId
            }
            pointInfo?.let {
                val itemBinding = TransferFromCardPointBinding.inflate(LayoutInflater.from(context), null, false)
                itemBinding.clError.show()
                itemBinding.tvPointName.text = it.policyName ?: ""
                itemBinding.tvPointAmount.text = MoneyDateFormatter.formatWonLong(it.balance)
                itemBinding.ivCheck.isSelected = false
                itemBinding.ivCheck.isEnabled = false
                itemBinding.ivCheck.isClickable = false
                itemBinding.ivCheck.setBackgroundResource(R.drawable.ic_check_dis_24)
                (binding as DialogTransferFromCardPointBinding).llPointList.addView(itemBinding.root)
            }
        }
    }

    /** 포지티브 포인트 영역 렌더링 */
    fun addPositiveRows() {
        // Each positive entry found on the card becomes a selectable row; entries with no matching
        // card policy get no row.
        resultData.point.positiveList.forEach { item ->
            fromCard.pointInfos.find {
                it.policyId == item.policyId
            }?.let { pointInfo ->
                val itemBinding = TransferFromCardPointBinding.inflate(LayoutInflater.from(context), null, false)
                itemBinding.tvPointName.text = pointInfo.policyName ?: ""
                itemBinding.tvPointAmount.text = MoneyDateFormatter.formatWonLong(pointInfo.balance)
                // A row pre-checked from checkedPositiveList also has its ID added to
                // selectedPolicyIds, so the confirm button and callback see it without a click.
                val isChecked = checkedPositiveList.contains(pointInfo.policyId)
                itemBinding.ivCheck.isSelected = isChecked
                // 초기 상태가 체크되어 있으면 selectedPolicyIds에 추가
                if (isChecked) {
                    selectedPolicyIds.add(pointInfo.policyId)
                }
                itemBinding.ivCheck.setOnSafeClickListener {
                    itemBinding.ivCheck.isSelected = !itemBinding.ivCheck.isSelected
                    if (itemBinding.ivCheck.isSelected) {
                        selectedPolicyIds.add(pointInfo.policyId)
                    } else {
                        // Removes only the first occurrence of the ID, matching the single add
                        // made when this row was selected.
                        val idx = selectedPolicyIds.indexOf(pointInfo.policyId)
                        if (idx > -1) selectedPolicyIds.removeAt(idx)
                    }
                    // 개별 선택 변화 시 확인 버튼 활성/비활성
                    updateConfirmButton()
                }
                itemBinding.ivCheck.tintImageViewNormalAndSelected()
                (binding as DialogTransferFromCardPointBinding).llPointList.addView(itemBinding.root)
            }
        }
    }

    /* ---------- DIALOG LIFECYCLE ---------- */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Opens fully expanded with dragging turned off, so the sheet cannot be dragged down.
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }

        // resetViews must precede initData, whose case methods override the check icon's look.
        resetViews()
        initData()
    }
}
