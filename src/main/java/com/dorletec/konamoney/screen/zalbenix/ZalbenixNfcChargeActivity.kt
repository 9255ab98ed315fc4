/*
 * Lets the user pick a card and enter an amount to charge, with a presenter driving the flow and
 * calling updateContentView and displayCardNumber on this view. The amount field is read again
 * when the password check returns, so the charge uses whatever the field holds at that moment.
 * Only successful results of the screens it opens are acted on. When charging completes, the
 * screen returns RESULT_OK to its caller.
 */
package com.dorletec.konamoney.screen.zalbenix

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.binding.ZalbenixNfcChargeBinding
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.zalbenix.contract.ZalbenixNfcChargeContract
import com.dorletec.konamoney.util.MoneyDateFormatter
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData

/**
 * NFC 교통카드 충전 화면 (ActivityUtil.openZalbenixNfcCharge, request 7006).
 * 충전할 카드를 고르고 금액을 넣으면 비밀번호 확인(7002) 뒤 잔액 확인/충전 화면(7001)으로 넘어간다.
 */
class ZalbenixNfcChargeActivity : BaseActivity<ZalbenixNfcChargeBinding>(), ZalbenixNfcChargeContract.View {

    /**
     * Created lazily on first use and given this view; onDestroy detaches it.
     */
    private val presenter: ZalbenixNfcChargeContract.Presenter by lazy { ZalbenixNfcChargePresenter(this) }

    override fun createBinding(): ZalbenixNfcChargeBinding = ZalbenixNfcChargeBinding.inflate(layoutInflater)

    override fun getTransitionType() = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        initListener()
        presenter.checkExistMsdn()
        // initData receives an empty string here, while a card picked on the change screen is
        // later passed by its par to loadSelectedCardData.
        presenter.initData("")
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    private fun initListener() {
        binding.changeFavoriteCardText.setOnClick { presenter.doChangeCard() }
        // The delete button clears the whole amount, not a single digit.
        binding.deleteButton.setOnClick { binding.chargeMoneyEditText.setText("") }
        // Checked asks the presenter for the unmasked number, unchecked for the masked one.
        binding.zalbenixDisableMaskingButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) presenter.unmaskingCardNumber() else presenter.maskingCardNumber()
        }
        // inputAmount keeps digits only, so "12,000" becomes 12000; a value with more digits than
        // an Int can hold also gives 0.
        binding.nextButton.setOnClick { presenter.doRecharge(inputAmount()) }
    }

    /**
     * 입력칸의 숫자만 금액으로 읽는다 (콤마 등 서식 문자는 무시). 비어 있으면 0.
     */
    private fun inputAmount(): Int =
        binding.chargeMoneyEditText.text?.toString()?.filter { it.isDigit() }?.toIntOrNull() ?: 0

    override fun updateContentView(cardData: MerchantAvailableCardData, size: Int) {
        // With no cards, or a card without a par, the empty layout replaces the form.
        if (size == 0 || cardData.par.isNullOrEmpty()) {
            binding.nfcChargeLayout.hide()
            binding.noneCardLayout.show()
            return
        }
        binding.noneCardLayout.hide()
        binding.nfcChargeLayout.show()
        binding.selectCardNameText.text = cardData.displayServiceName
        binding.cardBalanceText.text = MoneyDateFormatter.formatLongNumber(cardData.balance)
        // Each newly shown card starts masked. Masking is requested explicitly because setting
        // isChecked to the value it already has does not call the change listener.
        binding.zalbenixDisableMaskingButton.isChecked = false
        presenter.maskingCardNumber()
    }

    /**
     * isChecked is ignored; only the text is shown.
     */
    override fun displayCardNumber(isChecked: Boolean, displayCardNumber: String) {
        binding.selectCardNumberText.text = displayCardNumber
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result is ignored, leaving the screen as it was.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // 카드 변경
            7003 -> presenter.loadSelectedCardData(data?.getStringExtra("card_par") ?: "")
            // 비밀번호 확인 완료 -> 충전
            7002 -> presenter.rechargeZalbenix(inputAmount())
            // 충전 완료
            7001 -> {
                // Tells the opener that charging finished.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
