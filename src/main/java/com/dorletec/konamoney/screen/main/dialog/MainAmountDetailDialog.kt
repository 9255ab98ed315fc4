/*
 * Shows a bottom sheet that breaks a prepaid card's balance into available, total, deposit and
 * point amounts, and lists its point policies. newInstance stores the card data and listener in
 * the shared companion before the dialog is built. onViewCreated then expands the sheet, derives
 * DisplayCardData, binds the amounts, and groups points by priority under named headers or as
 * standalone rows. Most taps dismiss the sheet and report to OnDetailListener, while three tooltip
 * rows toggle so that at most one tooltip is open.
 */
package com.dorletec.konamoney.screen.main.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorletec.konamoney.KonaApplication
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.DisplayCardData
import com.dorletec.konamoney.data.MainPointDetailGroupData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setMessageText
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.usage.data.UsageFilterData
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.enums.PointPolicyType
import com.dorletec.konaprepaysdk.model.data.KonaPointInfo2Data
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

import app.binding.AmountDetailDialogBinding
import app.binding.CardPointListItemBinding
import app.binding.ItemCardPointGroupListBinding

/**
 * The binding is inflated with the application context's inflater when the dialog is constructed,
 * not in onCreateView.
 */
class MainAmountDetailDialog : CustomBottomSheetDialog(AmountDetailDialogBinding.inflate(LayoutInflater.from(
    KonaApplication.getContext()))) {
    /**
     * Narrows the base class's binding so the views of this layout can be reached directly.
     */
    override val binding: AmountDetailDialogBinding get() = super.binding as AmountDetailDialogBinding

    /**
     * Assigned in initData during onViewCreated; the click listeners read it later, so they must
     * not fire before initData has run.
     */
    lateinit var displayCardData: DisplayCardData
    /**
     * Threshold for maxPaymentAmt in bindCardDetail, used only when the total and available
     * amounts differ; above it notice1 is shown, otherwise notice2.
     */
    private val maxPaymentLimit = 500000
    /**
     * Each flag holds whether the next tap on its row shows its tooltip: true means show, false
     * means hide.
     */
    private var firstToolTipShown = true
    private var secondToolTipShown = true
    private var thirdToolTipShown = true
    /**
     * Replaced by displayCardData's list only when that list is non-empty; bindPointGroups
     * iterates this reference.
     */
    private var pointMain2List: MutableList<MainPointDetailGroupData> = mutableListOf()
    /**
     * Rebuilt on each bindCardDetail; its indices advance once per priority change in the point
     * list, which bindPointGroups relies on.
     */
    private val groupedPointList: MutableList<MainPointDetailGroupData> = mutableListOf()

    companion object {
        // Companion state is shared by every instance; reading either property before newInstance
        // has run throws, because both are lateinit.
        lateinit var data: PrepaidCardDetailInfoData
        lateinit var callback: OnDetailListener
        // Each call overwrites the shared data and callback, so the latest call decides what any
        // instance displays and notifies.
        fun newInstance(prepaidCardDetailInfoData: PrepaidCardDetailInfoData, onDetailListener: OnDetailListener): MainAmountDetailDialog{
            data = prepaidCardDetailInfoData
            callback = onDetailListener
            return MainAmountDetailDialog()
        }
    }

    /**
     * Must run before bindCardDetail reads displayCardData; the second constructor argument is
     * passed as true.
     */
    private fun initData() {
        displayCardData = DisplayCardData(data, true)

        bindCardDetail()
    }

    private fun initConfirmButton() = with(binding) {
        tvConfirm.let {
            it.setBackgroundAlphaDefault()
        }
    }

    /**
     * Each tooltip handler toggles its own group, hides the other two, and resets their flags to
     * true so the next tap on them shows them again.
     */
    private fun initClickListeners() = with(binding) {
        tvConfirm.onClick {
            dismiss()
            // dismiss does not route through onCancel, so the listener is told about the cancel
            // here directly.
            callback.onCancel()
        }

        layoutContent.onClick {
            dismiss()
            callback.onSetCash(displayCardData.pointInfo2List)
        }

        layoutCardAmount.onClick {
            dismiss()
            callback.onCardBalance()
        }

        layoutUsedTotalPrice.onClick {
            // Example: the first tap passes true and shows toolTipGroup, and the flag becomes
            // false; a second tap passes false, hides it, and the flag becomes true again.
            setViewVisible(firstToolTipShown, toolTipGroup)
            firstToolTipShown = !firstToolTipShown
            toolTipGroup2.gone()
            toolTipGroup3.gone()
            secondToolTipShown = true
            thirdToolTipShown = true
        }

        layoutDepositAmount.onClick {
            setViewVisible(secondToolTipShown, toolTipGroup2)
            secondToolTipShown = !secondToolTipShown
            toolTipGroup.gone()
            toolTipGroup3.gone()
            firstToolTipShown = true
            thirdToolTipShown = true
        }

        layoutCardPrice.onClick {
            setViewVisible(thirdToolTipShown, toolTipGroup3)
            thirdToolTipShown = !thirdToolTipShown
            toolTipGroup.gone()
            toolTipGroup2.gone()
            firstToolTipShown = true
            secondToolTipShown = true
        }

        // A tap on the dialog background closes every tooltip and resets all flags to their show
        // state.
        layoutDialog.onClick {
            toolTipGroup.gone()
            toolTipGroup2.gone()
            toolTipGroup3.gone()
            firstToolTipShown = true
            secondToolTipShown = true
            thirdToolTipShown = true
        }
    }

    private fun setViewVisible(check: Boolean, view: View){
        if (check) view.visible()
        else view.gone()
    }

    /**
     * Fills the amount texts, shows or hides the point and deposit sections, picks the notice
     * message, then builds groupedPointList.
     */
    private fun bindCardDetail() = with(binding) {
        val totalBalance = MoneyDateFormatter.formatWonInt(displayCardData.availableAmt)

        tvUsedTotalBalance.text = totalBalance

        val cardTotalBalance = MoneyDateFormatter.formatWonInt(displayCardData.totalAmt)

        tvCardTotalBalance.text = cardTotalBalance

        // This only reveals the total views; nothing here hides them when the amounts are equal.
        if (displayCardData.totalAmt != displayCardData.availableAmt){
            tvCardTotalPrice.visible()
            tvCardTotalBalance.visible()
        }

        tvMsg3.text = getString(R.string.main_detail_amount_popup_notice4, EnvAccess.getEnvValue())

        tvCardBalance.text = MoneyDateFormatter.formatWonInt(displayCardData.balanceByDeposit)

        if (displayCardData.pointMain2List.isNotEmpty()){
            pointMain2List = displayCardData.pointMain2List
            ivLine.visible()
            layoutCardCash.visible()
            layoutCardCashTag.visible()
        }else{
            ivLine.gone()
            layoutCardCash.gone()
            layoutCardCashTag.gone()
        }

        // Compares the formatted strings, so two amounts count as equal whenever they format the
        // same.
        if (totalBalance == cardTotalBalance){
            ivUsedTotalPrice.gone()
            tvMsg.setMessageText(getString(R.string.main_detail_amount_popup_notice1))
        }else{
            ivUsedTotalPrice.visible()
            if (displayCardData.maxPaymentAmt > maxPaymentLimit){
                tvMsg.setMessageText(getString(R.string.main_detail_amount_popup_notice1))
            }else{
                tvMsg.setMessageText(getString(R.string.main_detail_amount_popup_notice2))
            }
        }

        // The deposit section appears only for a positive deposit; zero or negative hides it.
        if (displayCardData.depositAmt > 0){
            depositGroup.visible()
            tvDepositBalance.text = MoneyDateFormatter.formatWonInt(displayCardData.depositAmt)
        }else{
            depositGroup.gone()
        }

        // Merge consecutive points of the same priority into one group entry with a summed balance
        groupedPointList.clear()
        // Example: priorities [1,1,2] with balances [100,200,50] give groups {1,300} and {2,50}.
        // Priorities [1,2,1] give three groups, because only neighbouring entries merge.
        var tempPriority = -1
        var groupIndex = -1
        if (displayCardData.pointMain2List.isNotEmpty()){
            for (listData in displayCardData.pointMain2List){
                if (listData.priority == tempPriority){
                    // groupIndex points at the last added group, which has this same priority
                    // because tempPriority was just set to it.
                    groupedPointList[groupIndex].pointTotalAmount += listData.konaPointInfo2Data.balance.toInt()
                    continue
                }

                tempPriority = listData.priority
                val groupListData = MainPointDetailGroupData().apply {
                    priority = listData.priority
                    pointGroupName = listData.pointGroupName
                    pointTotalAmount = listData.konaPointInfo2Data.balance.toInt()
                }

                groupedPointList.add(groupListData)
                groupIndex++
            }

            // When no points exist this is skipped, so layoutContent keeps its visibility from the
            // layout.
            bindPointGroups()
        }
    }

    /**
     * Walks the same list in the same order as bindCardDetail so groupIndex lines up with
     * groupedPointList. A named group gets one header row, with its summed total, in
     * layoutCardCashTag, followed by one row per entry. An unnamed priority gets one row per entry
     * in layoutCardCash.
     */
    private fun bindPointGroups() = with(binding) {
        var tempPriority = -1
        var groupIndex = -1
        var lastPriority = -1
        var checkShowPoint = false
        pointMain2List.forEach { listData ->
            if (listData.priority != lastPriority){
                lastPriority = listData.priority
                groupIndex++
            }
            if (listData.priority != tempPriority){
                // tempPriority advances only after a named header is added; groupIndex follows
                // every priority change, as the groups were built in bindCardDetail.
                if (groupedPointList[groupIndex].pointGroupName.isNotEmpty()){
                    val pointItemBinding = CardPointListItemBinding.inflate(LayoutInflater.from(context), null, false)

                    tempPriority = listData.priority
                    pointItemBinding.tvCardPoint.text = groupedPointList[groupIndex].pointGroupName
                    pointItemBinding.tvCardPointPrice.text = MoneyDateFormatter.formatWonInt(
                        groupedPointList[groupIndex].pointTotalAmount)

                    pointItemBinding.tvCardPoint.contentDescription = "${pointItemBinding.tvCardPoint.text} ${pointItemBinding.tvCardPointPrice.text}"
                    pointItemBinding.tvCardPointPrice.contentDescription = "${pointItemBinding.tvCardPoint.text} ${pointItemBinding.tvCardPointPrice.text}"

                    pointItemBinding.ivArrow.gone()

                    binding.layoutCardCashTag.addView(pointItemBinding.root)
                }else{
                    val pointItemBinding = CardPointListItemBinding.inflate(LayoutInflater.from(context), null, false)

                    // A point counts toward showing layoutContent when custom use is enabled, it
                    // has been received, and it is either not ALLOWANCE or an ALLOWANCE with a
                    // non-zero balance.
                    if ((listData.konaPointInfo2Data.isEnableCustomUsed && ((listData.konaPointInfo2Data.policyType != PointPolicyType.ALLOWANCE) ||
                            (listData.konaPointInfo2Data.policyType == PointPolicyType.ALLOWANCE && listData.konaPointInfo2Data.balance.toInt() != 0))) && listData.konaPointInfo2Data.isHaveGot){
                        checkShowPoint = true
                    }

                    pointItemBinding.tvCardPoint.text = listData.konaPointInfo2Data.policyName
                    pointItemBinding.tvCardPointPrice.text = MoneyDateFormatter.formatWonInt(listData.konaPointInfo2Data.balance.toInt())

                    pointItemBinding.btnCardPointUse.gone()

                    pointItemBinding.tvCardPoint.contentDescription = "${pointItemBinding.tvCardPoint.text} ${pointItemBinding.tvCardPointPrice.text}"

                    pointItemBinding.ivArrow.visible()

                    pointItemBinding.layoutCardPoint.onClick {
                        onPointPolicyClick(listData)
                    }

                    // The use button needs a point not yet custom-used, a positive balance and an
                    // ACTIVE card; tapping it dismisses the sheet and passes the entry and its
                    // policyId.
                    if (!listData.konaPointInfo2Data.isCustomUsed && listData.konaPointInfo2Data.balance > 0 && data.displayCardStatus == CardStatus.ACTIVE){
                        pointItemBinding.btnCardPointUse.visible()
                        pointItemBinding.btnCardPointUse.onClick{
                            dismiss()
                            callback.onCardCashUse(listData, listData.konaPointInfo2Data.policyId)
                        }
                    }

                    binding.layoutCardCash.addView(pointItemBinding.root)
                }
            }

            // Runs for every entry with a group name, including the first one that also produced
            // the header, so each grouped point gets its own row under the header.
            if (listData.pointGroupName.isNotEmpty()){
                if ((listData.konaPointInfo2Data.isEnableCustomUsed && ((listData.konaPointInfo2Data.policyType != PointPolicyType.ALLOWANCE) ||
                        (listData.konaPointInfo2Data.policyType == PointPolicyType.ALLOWANCE && listData.konaPointInfo2Data.balance.toInt() != 0))) && listData.konaPointInfo2Data.isHaveGot){
                    checkShowPoint = true
                }

                val groupBinding = ItemCardPointGroupListBinding.inflate(LayoutInflater.from(context), null, false)

                groupBinding.tvCardPointDept.text = listData.konaPointInfo2Data.policyName
                // Formats the Long balance directly, while the other rows convert it to Int first.
                groupBinding.tvCardPointDeptPrice.text = MoneyDateFormatter.formatWonLong(
                    listData.konaPointInfo2Data.balance)

                groupBinding.tvCardPointDept.contentDescription = "${groupBinding.tvCardPointDept.text} ${groupBinding.tvCardPointDeptPrice.text}"

                groupBinding.ivArrow.visible()

                groupBinding.contentLayout.onClick {
                    onPointPolicyClick(listData)
                }

                groupBinding.btnCardPointDeptUse.gone()

                // Like standalone rows, grouped rows need a positive balance before the use
                // button appears.
                if (!listData.konaPointInfo2Data.isCustomUsed && listData.konaPointInfo2Data.balance > 0 && data.displayCardStatus == CardStatus.ACTIVE){
                    groupBinding.btnCardPointDeptUse.visible()
                    groupBinding.btnCardPointDeptUse.onClick {
                        dismiss()
                        callback.onCardCashUse(listData, listData.konaPointInfo2Data.policyId)
                    }
                }

                binding.layoutCardCashTag.addView(groupBinding.root)
            }
        }

        // layoutContent, which reports onSetCash when tapped, appears only if at least one
        // standalone or grouped point met the condition above.
        if (checkShowPoint){
            layoutContent.visibility = View.VISIBLE
        }else{
            layoutContent.visibility = View.GONE
        }
    }

    /**
     * ALLOWANCE maps to the GOV filter via onPolicyGov and INCENTIVE to onPolicyInCen; any other
     * type, including null if the type allows it, falls to POINT via onPolicyPoint. Each branch
     * dismisses the sheet first.
     */
    fun onPointPolicyClick(listData: MainPointDetailGroupData){
        when(listData.konaPointInfo2Data.policyType){
            PointPolicyType.ALLOWANCE -> {
                dismiss()
                callback.onPolicyGov(UsageFilterData(UsageFilterData.USAGE_DIALOG_FILTER_TYPE.GOV, listData.konaPointInfo2Data.policyId))
            }
            PointPolicyType.INCENTIVE -> {
                dismiss()
                callback.onPolicyInCen(UsageFilterData(UsageFilterData.USAGE_DIALOG_FILTER_TYPE.INCENTIVE, listData.konaPointInfo2Data.policyId))
            }
            else -> {
                dismiss()
                callback.onPolicyPoint(UsageFilterData(UsageFilterData.USAGE_DIALOG_FILTER_TYPE.POINT, listData.konaPointInfo2Data.policyId))
            }
        }
    }

    /**
     * Reached when the sheet is cancelled, for example by back or an outside tap, so the listener
     * hears about cancels that do not come through tvConfirm.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        callback.onCancel()
    }

    /**
     * Opens the sheet fully expanded and turns off dragging before binding. initData must run
     * before initClickListeners because the listeners read displayCardData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog?)?.behavior?.also {
            it.state = BottomSheetBehavior.STATE_EXPANDED
            it.isDraggable = false
        }


        initData()
        initConfirmButton()
        initClickListeners()
    }

    /**
     * Every method is called after the sheet has been dismissed, except onCancel from onCancel,
     * which runs while the dialog is being cancelled.
     */
    interface OnDetailListener {
        fun onCancel()

        fun onCardBalance()

        fun onPolicyPoint(filterData: UsageFilterData)

        fun onPolicyInCen(filterData: UsageFilterData)

        fun onPolicyGov(filterData: UsageFilterData)

        fun onCardCashUse(pointData: MainPointDetailGroupData, policyId: String)

        fun onSetCash(pointInfos: List<KonaPointInfo2Data>)
    }
}
