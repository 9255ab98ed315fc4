/*
 * Binds one row of a refund card list: the card image, its name, a balance that adds cash and
 * points, status tags, and a checkbox for picking a card to refund. bind reads a
 * RefundPrepaidCardData and uses refundability and balances to make the checkbox active, dimmed or
 * hidden; an active row also gets fee and account details through bindFeeInfo, showFee and
 * bindAccountInfo. Selection state lives outside the holder: selectItemListener reports the
 * selected position and takes changes, and cardClickListener takes check events and supplies
 * account data. Breakdowns of non-refundable and extinguished amounts come only from the first
 * entry of refundPointList.
 */
package com.dorletec.konamoney.adapter.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RefundableCashItemBinding
import app.binding.RefundableListItemBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.RefundableListAdapter
import com.dorletec.konamoney.adapter.contract.RefundableListContract
import com.dorletec.konamoney.data.CnvgActivityLinkUtil
import com.dorletec.konamoney.data.CnvgRequestData
import com.dorletec.konamoney.data.RefundPrepaidCardData
import com.dorletec.konamoney.data.WalletDisplayCardData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.ext.tintCheckBox
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.AppLinkUtil
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.GlideUtil
import com.dorletec.konamoney.util.KonaCardUtil
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.RefundFeeData
import com.dorletec.konaprepaysdk.model.data.RefundPointListData
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData

/**
 * 환급 가능 / 불가 둘다 이 VH에서 처리
 */
class RefundableViewHolder(
    viewGroup: ViewGroup,
    private val cardClickListener: RefundableListContract.OnCardClickListener,
    private val selectItemListener: RefundableListAdapter.OnSelectItemListener
) : BaseViewHolder(RefundableListItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)) {

    /**
     * The cast holds because the constructor always inflates a RefundableListItemBinding for
     * BaseViewHolder.
     */
    override val binding: RefundableListItemBinding get() = super.binding as RefundableListItemBinding

    /**
     * Refreshed from cardClickListener on each bindAccountInfo call and read only there.
     */
    private var registeredAccount: RegisteredAccountData? = null

    override fun bind(item: Any, position: Int) {
        super.bind(item, position)

        // Throws ClassCastException if the adapter passes any other item type; the !! on
        // prepaidCardData below throws if the card detail is null.
        val refundPrepaidCardData = item as RefundPrepaidCardData
        val prepaidCardData = refundPrepaidCardData.prepaidCardData
        val refundFeeData = refundPrepaidCardData.refundFeeData
        val refundPointListData = refundPrepaidCardData.refundPointListData

        val cardData = WalletDisplayCardData(prepaidCardData!!)
        // Holds -1 when nothing is selected, which is why the code below tests "> -1" and ">= 0".
        val selected = selectItemListener.getPosition() // 현재 체크된 카드 위치 얻기

        binding.apply {
            // regular img
            GlideUtil.displayImageBlurredWithFallback(
                context,
                KonaCardUtil.getServiceImageUrl2(prepaidCardData),
                ivCard,
                90f,
                CommonUtil.getDimensionOffset(context, R.dimen.card_image_small_radius),
                R.drawable.img_card_default_600
            )

            tvCardName.text = cardData.displayServiceName
            // Each point balance is cut to Int before summing. For example, points of 1,500 and
            // 300 give 1,800, and a card amount of 2,000 makes the shown total 3,800.
            val pointBalance = prepaidCardData.pointInfos.sumOf { it.balance.toInt() }
            val totalBalance = cardData.amount + pointBalance
            tvCardBalance.text = MoneyDateFormatter.formatWonInt(totalBalance)
            tvDepositAmount.setDepositAmount(cardData.depositAmt.toDouble())
            tvCardNumber.text = prepaidCardData.displayTokenFour
            // Holders are recycled, so these views are reset here before the conditions below show
            // them again.
            tvMessageExpire.hideView()
            tvMessage.hideView()
            tvCnvgTag.visibility = View.GONE

            // CNVG 반환
            layoutCnvgRefund.visibility = View.GONE
            // The layout stays GONE, yet its text and click handler are still set on every bind.
            tvCnvgRefund.text = context.getString(R.string.setting_refund_cnvg_op)
            // The env value is inserted here, and String.format is applied again with the same
            // value when the dialog opens.
            val message = context.getString(R.string.alert2_253_message_op, EnvAccess.getEnvValue())
            layoutCnvgRefund.setOnClick {
                CommonUtil.showDialogWithSubtitles(
                    context,
                    context.getString(R.string.alert2_253_title),
                    String.format(message, EnvAccess.getEnvValue()),
                    context.getString(R.string.alert2_253_negative),
                    context.getString(R.string.alert2_253_positive),
                    true,
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            val linkData = CnvgRequestData().apply {
                                aspId = "YOUR_ASP_ID"
                                linkUtil = CnvgActivityLinkUtil.REFUND_CARD_LIST_106
                            }
                            // Needs the item's context to be an Activity; any other context makes
                            // this cast throw.
                            AppLinkUtil.openLinkedApp(context as Activity, linkData)
                        }

                        override fun onNegative() {}
                    }
                )
            }

            // 환급 불가 카드
            tvMessage.visibility = if (!prepaidCardData.isRefundable) View.VISIBLE else View.GONE

            // 환급 멤버십 없음
            layoutNoRefundTag.visibility =
                if (refundPrepaidCardData.isRefundable && pointBalance > 0 && cardData.amount == 0
                ) View.VISIBLE else View.GONE
            // For an expired card, the confirm button hands the card to setOnMoveMoneyCard with
            // false. Otherwise only an informational single-choice dialog with no callback is
            // shown.
            layoutNoRefundTag.setOnClick {
                val title = context.getString(R.string.alert2_286_title_op)
                val message = context.getString(R.string.alert2_286_message_op)
                if (prepaidCardData.displayCardStatus == CardStatus.EXPIRED) {
                    CommonUtil.showDialogWithSubtitles(
                        context,
                        title,
                        message,
                        context.getString(R.string.alert2_286_negative),
                        context.getString(R.string.alert2_286_positive),
                        true,
                        object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                cardClickListener.setOnMoveMoneyCard(prepaidCardData, false)
                            }

                            override fun onNegative() {

                            }
                        }
                    )

                } else {
                    CommonUtil.showSingleChoiceDialog(
                        context,
                        context.getString(R.string.alert1_773_title),
                        context.getString(R.string.alert1_773_message_op),
                        true,
                        true,
                        null
                    )

                }
            }

            // 만료 카드
            tvMessageExpire.visibility =
                if (prepaidCardData.displayCardStatus == CardStatus.EXPIRED) View.VISIBLE else View.GONE

            // zalbenix
            ivZalbenix.visibility = if (KonaCardUtil.hasZalbenixAttribute(prepaidCardData)) View.VISIBLE else View.GONE

            // checkbox
            ivCheckBox.isChecked = refundPrepaidCardData.isChecked
            ivCheckBox.tintCheckBox()

            // fee 여부
            layoutFeeInfo.hideView()

            // The checkbox state follows this order of cases. Amount 0 with points 500 takes the
            // first branch and is hidden, even though its total is 500. Amount 1,000 with points 0
            // takes the second branch. A total of 0, or a card that is not refundable, hides the
            // box.
            if (refundPrepaidCardData.isRefundable && pointBalance > 0 && cardData.amount == 0) {
                // 잔액 0 → checkbox 숨김
                hideCheckBox()
            } else if (refundPrepaidCardData.isRefundable && totalBalance > 0) {
                bindFeeInfo(refundFeeData, refundPrepaidCardData)
                ivCheckBox.showView()

                // 다른 항목이 이미 선택되어 있으면 이 항목은 비활성화
                if (selected > -1 && !refundPrepaidCardData.isChecked) {
                    // Another row is already selected, so this unchecked row is dimmed. Its
                    // listeners are cleared so that handlers left from an earlier binding of this
                    // recycled holder cannot fire.
                    dimView.showView()
                    ivCheckBox.isEnabled = false
                    ivCheckBox.setOnClickListener(null)
                    itemView.setOnClickListener(null)
                } else {
                    dimView.hideView()
                    ivCheckBox.isEnabled = true

                    ivCheckBox.setOnClick {
                        handleCheckChanged(ivCheckBox.isChecked, position, prepaidCardData)
                    }


                    itemView.setOnClick {
                        // A row tap flips the box first, so handleCheckChanged receives the new
                        // state, just as a direct checkbox tap does.
                        ivCheckBox.isChecked = !ivCheckBox.isChecked
                        handleCheckChanged(ivCheckBox.isChecked, position, prepaidCardData)
                    }

                }
            } else if (refundPrepaidCardData.isRefundable && totalBalance == 0) {
                hideCheckBox()
            } else {
                hideCheckBox()
            }

            // 계좌 입력 버튼 클릭
            btnInputAccount.setOnClick { openAccountInput() }

            // 초기 UI 상태
            binding.lyNoRefund.hideView()
            binding.layoutExtinguishCash.hideView()
            // Without this clear, rebinding a recycled holder would append duplicate cash rows.
            layoutNoRefundCashList.removeAllViews()

            // NonRefundable & Extinguish 리스트 표시
            refundPointListData?.let {
                // Both methods only ever show their section, which is why the sections were hidden
                // just above.
                showNonRefundableList(it)
                showExtinguishPolicy(it)
            }

            // RefundFee 및 구분줄 처리
            layoutFee.hideView()
            // The divider follows the extinguish section at first; when fee data exists, the fee
            // section is also counted below.
            view2.visibility = if (binding.layoutExtinguishCash.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            refundFeeData?.let {
                // The fee row is hidden only when both fees are zero. refundFee 0 with expiredFee
                // 500 still shows it.
                val feeVisible = !(it.refundFee == 0L && it.expiredFee == 0L)
                layoutFee.visibility = if (feeVisible) View.VISIBLE else View.GONE

                view2.visibility =
                    if (layoutFee.visibility == View.VISIBLE || binding.layoutExtinguishCash.visibility == View.VISIBLE) {
                        View.VISIBLE
                    } else View.GONE
            }

            // 하드코딩된 string 매핑
            tvMessage.text = context.getString(R.string.setting_refund_impossible_card_op)
            // These texts are set from resources on every bind, after the visibility logic above.
            tvAmountT.text = context.getString(R.string.setting_refund_impossible_op)
            tvNoRefundAmt.text = context.getString(R.string.ref_req_01_no_refund_amount_op)
            tvRefAmtReq.text = context.getString(R.string.ref_req_01_refund_amount_op)
            tvInputAccount.text = context.getString(R.string.ref_req_02_request_account_op)
            tvRefGuide.text = context.getString(R.string.ref_req_01_guide_op)
        }
    }

    private fun showExtinguishPolicy(refundPointListData: RefundPointListData) {
        // Only index 0 is read; an empty list throws here, while a null first element just skips
        // the section.
        val item = refundPointListData.refundPointList[0] ?: return

        // Both a non-empty policy id and a positive point count are required before anything is
        // shown.
        if (item.extinguishPolicyId.isNullOrEmpty() || item.extinguishPoint <= 0L) {
            return
        }

        binding.layoutExtinguishCash.showView()
        binding.tvExtinguishName.text = item.extinguishPolicyName
        binding.tvExtinguishAmount.text = MoneyDateFormatter.formatWonLong(item.extinguishPoint)
    }

    private fun showNonRefundableList(refundPointListData: RefundPointListData) {
        // Throws if nonRefundableList is null; an empty list returns and leaves lyNoRefund hidden.
        val list = refundPointListData.refundPointList[0].nonRefundableList!!
        if (list.isEmpty()) return

        binding.lyNoRefund.showView()

        refundPointListData.refundPointList[0].nonRefundableList.let {
            // map is run only for its side effect: each entry inflates one cash row and adds it to
            // layoutNoRefundCashList.
            it.map { nonRefundableInfo ->
                val noRefundableBinding = RefundableCashItemBinding.inflate(
                    LayoutInflater.from(context), null, false
                )

                noRefundableBinding.tvCashName.text = nonRefundableInfo.policyName
                noRefundableBinding.tvCashAmount.text = MoneyDateFormatter.formatWonLong(nonRefundableInfo.amount)

                binding.layoutNoRefundCashList.addView(noRefundableBinding.root)
            }

            // The header total is the plain sum of the entry amounts, so entries of 1,000 and
            // 2,500 show 3,500.
            it.sumOf { info -> info.amount }.also { total ->
                binding.tvNoRefundAmount.text = MoneyDateFormatter.formatWonLong(total)
            }
        }
    }

    private fun openAccountInput() {
        // Needs an Activity context, like the CNVG dialog callback does.
        ActivityUtil.startAccountRegistration(context as Activity)
    }

    /**
     * isAccountInfo carries cardClickListener.noAccount(). If it is true, or no account is
     * registered, the input button is shown. Otherwise the bank name and masked account number
     * appear, plus layoutNotice2 for business accounts.
     */
    private fun bindAccountInfo(isAccountInfo: Boolean) {
        registeredAccount = cardClickListener.registeredAccount()

        val noInputAccount = isAccountInfo || registeredAccount == null

        binding.layoutInputAccount.visibility = if (noInputAccount) View.VISIBLE else View.GONE
        binding.layoutMyAccount.visibility = if (noInputAccount) View.GONE else View.VISIBLE

        if (!noInputAccount) {
            binding.tvBankName.text = registeredAccount!!.bankName
            binding.tvBankAccount.text = MaskingUtil.maskBankAccount(registeredAccount!!.bankAccountNumber)
            binding.layoutNotice2.visibility = if (cardClickListener.isBizAccount()) View.VISIBLE else View.GONE
        } else {
            binding.layoutNotice2.visibility = View.GONE
        }
    }

    /**
     * Checking is refused whenever any position is already selected, but unchecking always goes
     * through. Changes reach selectItemListener first, then cardClickListener, along with whether
     * the card has the clearing attribute.
     */
    private fun handleCheckChanged(isChecked: Boolean, position: Int, prepaidCardData: PrepaidCardDetailInfoData) {
        val selectPosition = selectItemListener.getPosition()

        // 이미 선택된 항목이 있으면 새로 체크하지 않음
        if (isChecked && selectPosition >= 0) return

        selectItemListener.onSelected(isChecked, position)
        cardClickListener.onChecked(isChecked, position, KonaCardUtil.hasClearingAttribute(prepaidCardData))
    }

    /**
     * Dims the row and clears both click listeners, so a hidden checkbox leaves the row inert.
     */
    private fun hideCheckBox() = binding.run {
        dimView.showView()
        ivCheckBox.hideView()
        ivCheckBox.setOnClickListener(null)
        itemView.setOnClickListener(null)
    }

    private fun showFee(refundFeeData: RefundFeeData, prepaidCardData: PrepaidCardDetailInfoData) {
        // An expired card shows expiredFee and any other status shows refundFee; the refund amount
        // is shown either way.
        val fee = if (prepaidCardData.displayCardStatus == CardStatus.EXPIRED)
            refundFeeData.expiredFee
        else
            refundFeeData.refundFee

        binding.tvFee.text = MoneyDateFormatter.formatDeductionWon(fee.toDouble())
        binding.tvRefundAmount.text = MoneyDateFormatter.formatWonAmount(refundFeeData.refundAmount.toDouble())
    }

    /**
     * The fee layout is shown, and getRefundableData requested, only while the box is checked and
     * refundFeeData.refundable is not false. With fee data present, fees and account info are
     * always bound.
     */
    private fun bindFeeInfo(refundFeeData: RefundFeeData?, refundPrepaidCardData: RefundPrepaidCardData) {
        if (refundFeeData != null) {
            if (binding.ivCheckBox.isChecked) {
                binding.layoutFeeInfo.visibility =
                    if (refundPrepaidCardData.refundFeeData?.refundable == false) View.GONE
                    else View.VISIBLE
                cardClickListener.getRefundableData(refundPrepaidCardData)
            }
            showFee(refundFeeData, refundPrepaidCardData.prepaidCardData)
            bindAccountInfo(cardClickListener.noAccount())
        } else {
            binding.layoutFeeInfo.hideView()
        }
    }
}
