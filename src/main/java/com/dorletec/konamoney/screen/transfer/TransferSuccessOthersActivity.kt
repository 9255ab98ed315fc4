/*
 * Success screen for a transfer to another person that shows the recipient, amount and the
 * remaining balance of the source used. The presenter is restored from the launch extras or saved
 * state before the views read its transferData and transferAmt. getInitData then loads more data,
 * which comes back through updateSuccessData to fill the source name and remaining amount. From
 * here the user can close or move on to writing a message, and both paths finish this screen.
 */
package com.dorletec.konamoney.screen.transfer

import android.os.Bundle
import com.dorletec.konamoney.R
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.formatWon
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.repeatOnResumed
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.transfer.contract.TransferSuccessOthersContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.formatPhoneNumber
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType
import com.dorletec.konaprepaysdk.model.data.KonaCustomPointInfoData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import app.binding.TransferSuccessOthersBinding
import app.transfer.TransferData

class TransferSuccessOthersActivity : BaseActivity<TransferSuccessOthersBinding>(), TransferSuccessOthersContract.View {

    private val presenter: TransferSuccessOthersContract.Presenter by lazy { TransferSuccessOthersPresenter(this) }

    override fun createBinding(): TransferSuccessOthersBinding {
        return TransferSuccessOthersBinding.inflate(layoutInflater)
    }

    /**
     * The screen-view logging is registered at construction, before onCreate runs.
     */
    init {
        repeatOnResumed {
            FirebaseAnalyticsUtil.logEventScreenView("TRANSFER_SUCCESS_OTHERS")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result is set to OK at once, so it is already OK if the user leaves by back.
        setResult(RESULT_OK)

        // A first launch reads the intent extras; after recreation the saved state is used
        // instead.
        presenter.init(if (savedInstanceState == null) intent.extras else savedInstanceState)
        initViews()
        initMessageView()
        initListener()

        // This runs after the views and listeners exist, because its result updates them through
        // updateSuccessData.
        presenter.getInitData()
    }

    private fun initMessageView() {
        setCancelable(true)
        (binding as TransferSuccessOthersBinding).tvWithMessage.setBackgroundAlphaDefault()
    }

    private fun initViews() {
        val viewBinding = binding as TransferSuccessOthersBinding
        viewBinding.tvTransferCompleteTitle.text =
            getString(R.string.transfer_success_others_title, presenter.transferAmt.formatWon())
        viewBinding.tvReceiverName.text = presenter.transferData.toContactData.getDisplayName()
        viewBinding.tvReceiverPhoneNumber.text = presenter.transferData.toContactData
            .phoneNumber.formatPhoneNumber()
        viewBinding.tvTransferAmt.text = presenter.transferAmt.formatWon()
    }

    private fun initListener() {
        val viewBinding = binding as TransferSuccessOthersBinding
        viewBinding.tvClose.setOnSafeClickListener {
            setResult(RESULT_OK)
            finish()
        }

        viewBinding.tvWithMessage.setOnSafeClickListener {
            FirebaseAnalyticsUtil.logEvent("TSOClick_Message")
            ActivityUtil.startTransferWriteMessage(
                this,
                presenter.transferData.copyWithSelectedData(),
                presenter.transferAmt
            )
            // Finishing removes this screen, so back from the message screen does not return here.
            finish()
        }
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.NONE

    override fun updateSuccessData(transferData: TransferData) {
        val viewBinding = binding as TransferSuccessOthersBinding
        // Only these two source types change the name and title; for any other type just the
        // remaining amount is updated.
        when (val selectedData = transferData.selectedData) {
            is KonaCustomPointInfoData -> {
                viewBinding.tvRemainTitle.showView()
                viewBinding.tvTransferDataName.text = EnvAccess.getEnvName()
            }
            is PrepaidCardDetailInfoData -> {
                // The title is hidden for cards, yet its text is still set to the basic or regular
                // wording based on the prepaid type.
                viewBinding.tvRemainTitle.hideView()
                viewBinding.tvTransferDataName.text = selectedData.getDisplayServiceName()
                viewBinding.tvRemainTitle.text = if (selectedData.getPrepaidType() == PrepaidServiceType.BASIC) {
                    getString(R.string.transfer_success_others_remain_basic)
                } else {
                    getString(R.string.transfer_success_others_remain)
                }
            }
        }
        viewBinding.tvRemain.text = presenter.remainFromAmt.formatWon()
    }
}
