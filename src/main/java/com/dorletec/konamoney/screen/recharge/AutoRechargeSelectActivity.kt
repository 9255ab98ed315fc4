/*
 * Shows the auto-recharge choice screen. It reads the card detail from the launching intent and
 * fills two HTML notices. Each of the two layouts hands that card to the recharge gate, one with
 * mode 0 and the other with mode 1. When a screen started with request code 4032 returns
 * RESULT_OK, this screen passes RESULT_OK back to its caller and closes. The presenter is created
 * lazily and detached in onDestroy.
 */
package com.dorletec.konamoney.screen.recharge

import android.content.Intent
import android.os.Bundle
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.setOnClickAction
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.recharge.contract.AutoRechargeSelectContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.setHtmlText
import app.binding.AutoRechargeSelectBinding

class AutoRechargeSelectActivity : BaseActivity<AutoRechargeSelectBinding>(), AutoRechargeSelectContract.View {
    override fun createBinding(): AutoRechargeSelectBinding = AutoRechargeSelectBinding.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT
    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    private val presenter: AutoRechargeSelectContract.Presenter by lazy { AutoRechargeSelectPresenter(this) }
    /**
     * Assigned in initData during onCreate, before any click can read it. If the intent lacks the
     * extra, it falls back to an empty PrepaidCardDetailInfoData, so it is never left
     * uninitialized.
     */
    private lateinit var prepaidCardData: PrepaidCardDetailInfoData

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Close this screen as well once the setting screen reports success
            4032 -> {
                // Any other result, such as a cancel, keeps this screen open so the user can pick
                // again.
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarBackground(R.color.c_f0f4f8)
        setStatusBarColor(R.color.c_f0f4f8)
        // initData runs before initListener, so the click lambdas only fire once the card data and
        // notices are ready.
        initData()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching clears the presenter's disposables. Because the presenter is lazy, this call
        // creates it if nothing used it earlier.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including a return from the recharge gate, so one visit can
        // record several screen views.
        FirebaseAnalyticsUtil.logEventScreenView("scr_autocharge_setting")
    }

    private fun initData() {
        prepaidCardData = intent?.getSerializableExtraCompat("intent_card_data", PrepaidCardDetailInfoData::class.java)
                ?: PrepaidCardDetailInfoData()

        binding.tvAutoMessage.setHtmlText(getString(R.string.autocharge_select_noti))
        binding.tvAutoPayMessage.setHtmlText(getString(R.string.autocharge_select_pay_noti))
    }

    private fun initListener() {
        // Starts the recharge gate with this card and mode 0. The later result comes back through
        // onActivityResult.
        binding.layoutAuto.setOnClickAction { ActivityUtil.startRechargeOpGate(this, prepaidCardData, 0) }
        binding.layoutAutoPay.setOnClickAction { ActivityUtil.startRechargeOpGate(this, prepaidCardData, 1) }
    }
}
