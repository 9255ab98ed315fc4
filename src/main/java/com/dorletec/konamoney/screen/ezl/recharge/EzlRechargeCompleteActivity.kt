/*
 * Shows the result of a card recharge: the balance before charging, the charged amount and their
 * sum, all taken from the presenter's completion data. On creation the presenter is initialised
 * from the intent extras, or from the saved bundle after recreation. onSaveInstanceState copies
 * those extras back into the bundle, so both paths read the same keys. Back press and any return
 * from the launched incomplete-history screen both finish this activity with RESULT_OK.
 */
package com.dorletec.konamoney.screen.ezl.recharge

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.RechargeCompleteBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.formatWon
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.ezl.recharge.contract.EzlRechargeCompleteContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess

/**
 * 충전 완료 화면
 */
class EzlRechargeCompleteActivity : BaseActivity<RechargeCompleteBinding>(), EzlRechargeCompleteContract.View {
    val presenter: EzlRechargeCompleteContract.Presenter by lazy { EzlRechargeCompletePresenter(this) }

    /**
     * Registered as a field initialiser because AndroidX requires result launchers to be
     * registered before the activity is started.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is never checked, so any return from the launched screen closes this
            // one as well.
            onActivityResultOk(this, it)
        }

    companion object {
        private fun onActivityResultOk(
            activity: EzlRechargeCompleteActivity,
            result: ActivityResult
        ) {
            activity.finishResultOk()
        }
    }

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_ALL
    override fun getTransitionType(): TransitionType = TransitionType.RIGHT 

    override fun createBinding(): RechargeCompleteBinding =
        RechargeCompleteBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.init(if (savedInstanceState == null) intent.extras else savedInstanceState)
        initViews()
        setupCompleteButton()
        initListener()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        intent.extras?.let { outState.putAll(it) }
    }

    private fun initListener() {
        // Enabled from the start, so back navigation always goes through finishResultOk.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishResultOk()
            }
        })

        binding.btnOk.setOnSafeClickListener {
            presenter.iniEzlSdk()
            presenter.getMobTrStatus()
        }
    }

    private fun initViews() {
        presenter.getEzlRechargeCompleteData()?.let { data ->
            with(binding) {
                // Plain Int sum: for example, a beforeBalance of 10000 and a rechargeAmt of 5000
                // show 15000 after charging. If the presenter returns null, none of these views
                // are set.
                val totalAfterCharge = data.beforeBalance + data.rechargeAmt

                tvBalance.text = formatWon(data.beforeBalance)
                tvChargeAmount.text = formatWon(data.rechargeAmt)
                tvAfterCharge.text = formatWon(totalAfterCharge)
                cicvCaution01.setContentsData(getString(R.string.ezl_recharge_caution_01, EnvAccess.getEnvValue()))
            }
        }
    }

    private fun setupCompleteButton() {
        setCancelable2(true)
        with(binding) {
            this.btnOk.setBackgroundAlphaDefault()
        }
    }

    /**
     * Does nothing when the completion data is null. Otherwise it launches through resultLauncher,
     * so this screen closes when that one returns.
     */
    override fun startIncompleteList() {
        presenter.getEzlRechargeCompleteData()?.let {
            ActivityUtil.openEzlIncompleteHistory(this, it.ezlCardInfoData, resultLauncher)
        }
    }

    override fun finishResultOk() {
        this.setResult(RESULT_OK)
        finish()
    }
}
