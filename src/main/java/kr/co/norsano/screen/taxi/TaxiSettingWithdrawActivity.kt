/*
 * Shows the taxi service withdrawal screen and fills its texts with the taxi name. It asks the
 * user to confirm before passing the withdrawal request to the presenter. When the request
 * succeeds, the presenter calls completed(), which sends the user to the home tab of the main
 * screen. The back button and the watch button only close this screen.
 */
package kr.co.norsano.screen.taxi

import android.os.Bundle
import app.binding.ActivityTaxiSettingWithdrawBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.MainTabReqData
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TabType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.util.ActivityUtil
import kr.co.norsano.screen.taxi.contract.TaxiSettingWithdrawContract
import kr.co.norsano.util.UiUtils

class TaxiSettingWithdrawActivity : BaseActivity<ActivityTaxiSettingWithdrawBinding>(), TaxiSettingWithdrawContract.View {

    /**
     * This is only read inside the dialog's positive callback, so the presenter is built only once
     * the user confirms the withdrawal.
     */
    private val presenter: TaxiSettingWithdrawPresenter by lazy {
        TaxiSettingWithdrawPresenter(this)
    }

    override fun createBinding(): ActivityTaxiSettingWithdrawBinding {
        return ActivityTaxiSettingWithdrawBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindContents()
        initListener()
    }

    /**
     * Called by the presenter after a successful withdrawal response, leaving this screen for the
     * main screen with its tab set to HOME.
     */
    override fun completed() {
        ActivityUtil.openMainTab(this, MainTabReqData().apply {
            tabType = TabType.HOME
        })
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.RIGHT
    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.NONE
    }

    private fun bindContents() {

        // Every text below takes this same name as its format argument, so the name is read only
        // once here.
        val taxi = getString(R.string.taxi_name)

        binding.tvHeaderTitle.text = getString(R.string.taxi_service_withdrawal_contents_title, taxi)
        binding.tvContents01.setContentsData(getString(R.string.taxi_service_withdrawal_contents_1, taxi))
        binding.tvContents02.setContentsData(getString(R.string.taxi_service_withdrawal_contents_2, taxi))
        binding.tvContents03.setContentsData(getString(R.string.taxi_service_withdrawal_contents_3, taxi))
    }

    private fun initListener() {

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnWithdrawal.setSafeClickListener {
            // Only the positive button starts the withdrawal, and the negative callback is empty,
            // so cancelling keeps the user on this screen with nothing sent.
            UiUtils.showMessageDialogWithThreeButtons(
                this@TaxiSettingWithdrawActivity,
                getString(R.string.taxi_alert2_272_title),
                getString(R.string.taxi_alert2_272_message),
                getString(R.string.taxi_alert2_272_negative_btn),
                getString(R.string.taxi_alert2_272_positive_btn),
                object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        presenter.setWithdrawal()
                    }

                    override fun onNegative() {
                    }
                }
            )
        }

        binding.btnWatch.setSafeClickListener {
            finish()
        }
    }
}
