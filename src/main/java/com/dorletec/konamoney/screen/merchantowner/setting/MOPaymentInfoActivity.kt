/*
 * Shows a merchant's payment information: the masked account passed in by the launching screen,
 * the monthly payment day and the card number. The screen starts one presenter request in onCreate
 * and fills its views as the presenter calls back through the contract methods. The card number is
 * only requested after the service fee data has arrived, so the two requests never run at the same
 * time.
 */
package com.dorletec.konamoney.screen.merchantowner.setting

import android.os.Bundle
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.merchantowner.MORxBusBaseActivity
import com.dorletec.konamoney.screen.merchantowner.setting.contract.MOPaymentinfoContract
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.LopServiceFeeData
import app.binding.MoPaymentInfoBinding

class MOPaymentInfoActivity : MORxBusBaseActivity<MoPaymentInfoBinding>(), MOPaymentinfoContract.View {

    /**
     * Built on first access, which happens during onCreate through loadMerchantAccount.
     */
    val presenter: MOPaymentinfoContract.Presenter by lazy {
        MOPaymentInfoPresenter(this)
    }

    override fun createBinding(): MoPaymentInfoBinding {
        return MoPaymentInfoBinding.inflate(layoutInflater)
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_MENU
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(getString(R.string.merchant_owner_sett_payment_info_title))

        loadMerchantAccount()

        initListener()
        listenRxBus()
    }

    fun initListener() {
    }

    /**
     * A missing place id extra is sent to the presenter as an empty string rather than null.
     */
    fun loadMerchantAccount() {
        (binding as MoPaymentInfoBinding).tvMaskingAccount.setText(intent.getStringExtra("delivery_merchant_account"))
        // The service fee is fetched asynchronously and comes back through
        // getPaymentOfServiceFeeByStaff(data), which then requests the card number.
        presenter.getPaymentOfServiceFeeByStaff(intent.getStringExtra("delivery_place_id") ?: "")
    }

    override fun checkRefreshFlag(showFlag: Boolean) {
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen counts as another view.
        FirebaseAnalyticsUtil.logEventScreenView("scr_merchant_money")
    }

    override fun getCardNum(cardNum: String) {
        (binding as MoPaymentInfoBinding).tvCardNum.text = cardNum
    }

    /**
     * payDay fills the format's single placeholder; for example, a payDay of 25 puts 25 into the
     * monthly unit text.
     */
    override fun getPaymentOfServiceFeeByStaff(data: LopServiceFeeData) {
        (binding as MoPaymentInfoBinding).tvMonthlyNum.text = String.format(getString(R.string.merchant_owner_sett_payment_info_payment_monthly_unit), data.payDay)
        // Requesting the card number here keeps it behind the fee response instead of starting it
        // in onCreate.
        presenter.getCardNum()
    }
}
