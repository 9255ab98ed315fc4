/*
 * Reads the finished order and its money type from the intent once in onCreate, fills the
 * receiver, amount and message views from that order, then asks the presenter to load the sending
 * card by the order's title. showCardInfo fills the card name and balance, and sendMessageToSns
 * passes a text to ShareUtil.shareText; both are view methods of the contract this activity hands
 * to the presenter.
 */
package com.dorletec.konamoney.screen.remittance

import android.os.Bundle
import android.view.View
import app.binding.RemittanceCompleteBinding
import app.model2.OrderInfo
import com.dorletec.konamoney.data.source.userinfo.UserInfoDataRepository
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.formatWon
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.remittance.contract.RemittanceCompleteContract
import com.dorletec.konamoney.screen.remittance.repository.RemittanceDataRepository
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konamoney.util.ShareUtil
import com.dorletec.konamoney.util.formatPhoneNumber
import com.dorletec.konaprepaysdk.enums.MoneyType
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

/**
 * Remittance complete screen (request 1093). Shows the receiver, amount and message of the order
 * that RemittanceSendMessagePresenter or the fragment presenters pass under "transfer_complete",
 * and shares the message link on request.
 */
class RemittanceCompleteActivity : BaseActivity<RemittanceCompleteBinding>(), RemittanceCompleteContract.View {

    private lateinit var presenter: RemittanceCompleteContract.Presenter
    /**
     * Stays a default OrderInfo when the "transfer_complete" extra is missing, and its fields then
     * fill the views as they are.
     */
    private var completeData: OrderInfo = OrderInfo()
    /**
     * Stays BALANCE when "transfer_money_type" is missing, so the card layout is then shown; with
     * POINT_USER, for example, initViews hides it.
     */
    private var moneyType: MoneyType = MoneyType.BALANCE

    override fun createBinding() = RemittanceCompleteBinding.inflate(layoutInflater)

    override fun getTransitionType() = TransitionType.NONE

    override fun getToolbarType() = HeaderMenuType.EXCLUDE_ALL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Leaving by back or close reports RESULT_OK: the remittance has already been sent.
        setResult(RESULT_OK)

        intent.getSerializableExtraCompat("transfer_complete", OrderInfo::class.java)?.let { completeData = it }
        intent.getSerializableExtraCompat("transfer_money_type", MoneyType::class.java)?.let { moneyType = it }

        // Both repositories come from getInstance; the presenter must exist before initData below
        // and before any button press reaches it.
        presenter = RemittanceCompletePresenter(this, RemittanceDataRepository.getInstance(), UserInfoDataRepository.getInstance())

        initViews()
        initListener()

        // The order title holds the sending card's par; point remittances have none.
        presenter.initData(completeData.title)
    }

    override fun onDestroy() {
        // Drops the presenter's view before the activity is torn down.
        presenter.detachView()
        super.onDestroy()
    }

    private fun initViews() {
        // The order's fields take other roles here: orderId becomes the receiver name, userName
        // the receiver number after phone formatting, and receiptNo the amount after won
        // formatting.
        binding.receiverNameTv.text = completeData.orderId
        binding.receiverNumberTv.text = completeData.userName.formatPhoneNumber()
        binding.transferMoneyTv.text = MoneyDateFormatter.formatWonString(completeData.receiptNo)
        binding.messageTv.text = completeData.memo
        // Only card balance remittances show the sending card.
        binding.remittanceCardBalanceLayout.visibility = if (moneyType == MoneyType.BALANCE) View.VISIBLE else View.GONE
    }

    private fun initListener() {
        binding.closeBtn.setOnClickListener { finish() }
        // Passes the whole order and its money type to the presenter on each press.
        binding.requestBtn.setOnClickListener { presenter.remittanceMessage(completeData, moneyType) }
    }

    override fun showCardInfo(data: PrepaidCardDetailInfoData) {
        binding.cardNameTv.text = data.displayServiceName
        binding.cardBalanceTv.text = data.balance.formatWon()
    }

    override fun sendMessageToSns(message: String) {
        ShareUtil.shareText(this, message)
    }
}
