/*
 * Loads one transaction in full and lets the user cancel it. onCreate reads the card, the list row
 * and the user-cash and convergence-card flags from the intent. initData then fetches the detailed
 * log through the presenter, either by a user-cash lookup or by a one-day query on the card's par.
 * showTxLog fills the fields, asks for the bank name when the log has a bank code, and shows the
 * action button only for payment, recharge or transfer rows. Before a recharge cancel, chkOpenBank
 * collects any unaccepted open-banking policies before rechargeCancel runs.
 */
package com.dorletec.konamoney.screen.usage

import android.os.Bundle
import app.binding.UsageDetailOpBinding
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.formatWonSpacedUnits
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.usage.contract.UsageDetailOpContract
import com.dorletec.konamoney.screen.usage.dialog.UsageOpPolicyDialog
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konaprepaysdk.model.data.GiftMoneyData
import com.dorletec.konaprepaysdk.model.data.PolicyData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TransactionLogData
import com.dorletec.konaprepaysdk.model.data.TransactionLogV3Data
import com.dorletec.konaprepaysdk.model.data.TxLogReqData

/**
 * 이용내역 상세 화면 (ActivityUtil.openUsageDetail, 결과가 필요하면 request 1021).
 * 목록의 거래(TransactionLogV3Data)로 상세 거래를 조회해 보여주고, 결제/충전/송금 취소를 할 수 있다.
 * 취소가 끝나면 presenter 가 RESULT_OK 로 닫는다.
 */
class UsageDetailOpActivity : BaseActivity<UsageDetailOpBinding>(), UsageDetailOpContract.View {

    private lateinit var cardData: PrepaidCardDetailInfoData
    private lateinit var txLogV3Data: TransactionLogV3Data
    private var isUserCash = false
    private var isCnvgCard = false

    /**
     * Lazy, so the presenter receives whatever isCnvgCard holds at first access; in onCreate that
     * access comes only after the intent has been read.
     */
    val presenter: UsageDetailOpContract.Presenter by lazy { UsageDetailOpPresenter(this, isCnvgCard) }

    /** 충전 취소 전 오픈뱅킹 약관 시트. 동의 후 ChkOpenBankOnConfirm 이 닫는다. */
    var policyDialog: CustomBottomSheetDialog? = null

    override fun createBinding(): UsageDetailOpBinding = UsageDetailOpBinding.inflate(layoutInflater)

    override fun getTransitionType() = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back to empty data objects, so later reads see null fields rather
        // than an uninitialised lateinit.
        cardData = intent?.getSerializableExtraCompat("param_is_card_data", PrepaidCardDetailInfoData::class.java)
            ?: PrepaidCardDetailInfoData()
        txLogV3Data = intent?.getSerializableExtraCompat("param_is_log_data", TransactionLogV3Data::class.java)
            ?: TransactionLogV3Data()
        isUserCash = intent?.getBooleanExtra("IS_USER_CASH", false) ?: false
        isCnvgCard = intent?.getBooleanExtra("IS_CNVG_CARD", false) ?: false
        initData()
    }

    override fun onResume() {
        super.onResume()
        logMyCardScreenView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun initData() {
        // Hidden up front; showTxLog shows it again only when a cancel action applies.
        binding.actionButtonText.hide()
        if (isUserCash) {
            presenter.getTxLogForUserCash(txLogV3Data) { (txLog, giftMoney) -> showTxLog(txLog, giftMoney) }
        } else {
            // The first eight characters of approvalDateTime are used as both start and end of the
            // query, so the request covers that one date; a null time sends empty strings.
            val date = txLogV3Data.approvalDateTime?.take(8) ?: ""
            val reqData = TxLogReqData().apply {
                // A card without a par falls back to the param_par extra.
                par = cardData.par ?: intent?.getStringExtra("param_par")
                nrNumber = txLogV3Data.nrNumber
                transStartDt = date
                transEndDt = date
            }
            // The page may hold several logs for that date. The log with the same transactionId
            // wins, otherwise the first log is used, and an empty or non-list page leaves the
            // screen unfilled.
            presenter.getTxLog(cardData, txLogV3Data, reqData) { (page, giftMoney) ->
                val txLog = (page.data as? List<*>)?.filterIsInstance<TransactionLogData>()
                    ?.firstOrNull { it.transactionId == txLogV3Data.transactionId }
                    ?: (page.data as? List<*>)?.filterIsInstance<TransactionLogData>()?.firstOrNull()
                if (txLog != null) showTxLog(txLog, giftMoney)
            }
        }
    }

    private fun showTxLog(txLog: TransactionLogData, giftMoney: GiftMoneyData) {
        // Each field prefers the detailed log and falls back to the list row or the card, ending
        // in an empty string.
        binding.dateText.text = txLog.approvalDate ?: txLogV3Data.approvalDateTime ?: ""
        binding.titleText.text = txLog.merchantName ?: ""
        binding.totalPaymentText.text = txLog.amount.formatWonSpacedUnits()
        binding.merchantText.setValueString(txLog.merchantName ?: "")
        binding.approvalText.setValueString(txLog.approvalCode ?: "")
        binding.cardInfoText.setValueString(txLog.displayServiceName ?: cardData.displayServiceName ?: "")

        val bankCode = txLog.bankAccountInfo?.bankCode ?: ""
        if (bankCode.isNotEmpty()) {
            // The bank name arrives asynchronously; the callback is also told whether this row is
            // a recharge.
            presenter.getBankName(bankCode, BankInfoCallback(txLog, txLogV3Data.typeEnum == TxPaymentCode.RECHARGE, this))
        }

        val actionType = when (txLogV3Data.typeEnum) {
            TxPaymentCode.PAYMENT -> UsageDetailOpPresenter.ACTION_TYPE.PAYMENT_CANCEL
            TxPaymentCode.RECHARGE -> UsageDetailOpPresenter.ACTION_TYPE.RECHARGE_CANCEL
            TxPaymentCode.TRANSFER -> UsageDetailOpPresenter.ACTION_TYPE.TRANSFER_CANCEL
            else -> UsageDetailOpPresenter.ACTION_TYPE.UNKNOWN
        }
        // The button is offered only for a known action and only when the param_is_lost_card extra
        // is not true; a TRANSFER row opened with that extra set stays without it.
        if (actionType != UsageDetailOpPresenter.ACTION_TYPE.UNKNOWN && intent?.getBooleanExtra("param_is_lost_card", false) != true) {
            binding.actionButtonText.show()
            binding.actionButtonText.setSafeClickListener {
                presenter.doAction(actionType, cardData, txLog, giftMoney)
            }
        }
    }

    /**
     * 충전 취소 전: 미동의 오픈뱅킹 약관이 있으면 동의를 받은 뒤 취소하고, 없으면 바로 취소한다.
     */
    override fun chkOpenBank(txLogData: TransactionLogData, policyList: List<PolicyData>) {
        // Only policies not yet accepted are shown; if every policy is already accepted, the
        // cancel goes ahead at once.
        val filterPolicyList = policyList.filter { !it.isAccepted }
        if (filterPolicyList.isEmpty()) {
            presenter.rechargeCancel(txLogData)
            return
        }
        val dialog = UsageOpPolicyDialog.newInstance(filterPolicyList, object : UsageOpPolicyDialog.OnUsageOpPolicyDialogCallback {
            override fun onConfirm(data: List<PolicyData>) {
                // Accepting sends the confirmed list to updateRechargePolicy, and
                // ChkOpenBankOnConfirm gets the shown list, this screen and the log.
                presenter.updateRechargePolicy(data, ChkOpenBankOnConfirm(filterPolicyList, this@UsageDetailOpActivity, txLogData))
            }

            // Dismissing the sheet leaves the transaction untouched.
            override fun onCancel() {}
        })
        policyDialog = dialog
        dialog.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }
}
