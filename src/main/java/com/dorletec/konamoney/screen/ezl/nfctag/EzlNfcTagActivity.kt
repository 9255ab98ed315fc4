/*
 * Runs a screen that reads a card by NFC tag in one of three page modes taken from
 * presenter.ezlTagData.pageMode: recharge, incomplete, or balance check (the fallback). onCreate
 * has the presenter read the intent extras, then builds the views for that mode, wires back and
 * close handling, and starts SDK setup. The presenter's reader mode is on only between onResume
 * and onPause. The presenter reports back through the View contract methods, which swap the tag
 * image for a loading animation, refresh or reset the shown amounts, or open the follow-up
 * screens. A return from the recharge-complete screen closes this one with RESULT_OK.
 */
package com.dorletec.konamoney.screen.ezl.nfctag

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.EzlNfcTagBinding
import app.tag.TagMode
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.formatWon
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.invisible
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.setSubtitleText
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.ezl.nfctag.contract.EzlNfcTagContract
import com.dorletec.konamoney.screen.ezl.util.EzlNfcManager
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.utility.KonaLog
import app.ezl.EzlRechargeCompleteData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EzlNfcTagActivity : BaseActivity<EzlNfcTagBinding>(), EzlNfcTagContract.View {
    /**
     * Set in initViews from the background of ivLoadingProgress; until then the safe calls make
     * start and stop do nothing.
     */
    private var loadingAnimation: AnimationDrawable? = null
    /**
     * This job and dismissProgressJob cancel each other, so the most recent show or dismiss
     * request decides what stays on screen.
     */
    private var showProgressJob: Job? = null
    private var dismissProgressJob: Job? = null

    /**
     * Built on first access, which is the presenter.init call in onCreate; the presenter gets this
     * activity as its view.
     */
    val presenter: EzlNfcTagContract.Presenter by lazy {
        EzlNfcTagPresenter(this)
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResultOk(it)
        }

    override fun getTransitionType(): TransitionType
        = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType
        = HeaderMenuType.NONE

    /**
     * In incomplete mode this screen closes with RESULT_CANCELED. In any other mode it stays open
     * and launches the incomplete history, but only if the presenter already has card info.
     */
    override fun startIncompleteList() {
        when (presenter.ezlTagData.pageMode) {
            TagMode.TAG_MODE_INCOMPLETE -> {
                setResult(RESULT_CANCELED)
                finish()
            }

            else -> {
                presenter.ezlCardInfoData?.let {
                    ActivityUtil.openEzlIncompleteHistory(this, it, null)
                }
            }
        }
    }

    /**
     * Passes the balance from before the charge, the requested recharge amount and the card info.
     * The launch goes through activityResultLauncher, so the return is handled by
     * onActivityResultOk. Nothing happens while card info is null.
     */
    override fun startEzlRechargeComplete(beforeCardBalance: Int) {
        presenter.ezlCardInfoData?.let {
            ActivityUtil.openEzlRechargeComplete(
                this,
                EzlRechargeCompleteData(
                    beforeCardBalance,
                    presenter.ezlTagData.rechargeAmount,
                    it,
                ),
                activityResultLauncher
            )
        }
    }

    override fun showNfcProgress() {
        // A pending dismiss is cancelled so it cannot hide the progress again
        if (dismissProgressJob != null && dismissProgressJob?.isActive == true) {
            dismissProgressJob?.cancel()
            dismissProgressJob = null
        }
        // A new launch happens only when no show job is still running, so repeated calls do not
        // queue duplicate view updates.
        if (showProgressJob == null || showProgressJob?.isActive == false) {
            // The view work runs on Dispatchers.Main, so callers need not be on the main thread.
            showProgressJob = CoroutineScope(Dispatchers.Main).launch {
                binding.run {
                    invisible(ivNfcTag)
                    show(ivLoadingProgress)
                }
                loadingAnimation?.start()
            }
        }
    }

    override fun dismissNfcProgress() {
        // Mirrors showNfcProgress: a pending show is cancelled so it cannot bring the loading
        // image back after this dismiss.
        if (showProgressJob != null && showProgressJob?.isActive == true) {
            showProgressJob?.cancel()
            showProgressJob = null
        }
        if (dismissProgressJob == null || dismissProgressJob?.isActive == false) {
            dismissProgressJob = CoroutineScope(Dispatchers.Main).launch {
                binding.run {
                    show(ivNfcTag)
                    hide(ivLoadingProgress)
                }
                loadingAnimation?.stop()
            }
        }
    }

    private fun stopNfcReader() {
        presenter.disableReaderMode()
    }

    private fun startNfcReader() {
        presenter.enableReaderMode()
    }

    private fun initEzlSdk() {
        presenter.iniEzlSdk()
    }

    private fun initBackButton() {
        baseBinding.baseBackBtn.show()
    }

    /**
     * Runs for whatever result code the recharge-complete screen returns; this screen then reports
     * RESULT_OK to its own caller and closes.
     */
    private fun onActivityResultOk(result: ActivityResult) {
        setResult(RESULT_OK)
        finish()
    }

    private fun initListener() {
        // Back presses are routed to the same confirmation as the close button instead of
        // finishing at once.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showExitAlert()
                }
            }
        )
        binding.clCloseBtn.setOnClick {
            showExitAlert()
        }
    }

    private fun initViews() {
        setToolbarTitle()

        binding.apply {
            loadingAnimation = ivLoadingProgress.background as AnimationDrawable

            // The else branch covers the balance check mode and any other mode value.
            when (presenter.ezlTagData.pageMode) {
                TagMode.TAG_MODE_RECHARGE -> {
                    KonaLog.d(EzlNfcManager.TAG, "EzlNfcTagActivity initViews pageMode TAG_MODE_RECHARGE")
                    show(grCheckBalance)
                    show(clRecharge)
                    setSubtitleText(
                        view = tvHeaderSubtitle,
                        title = getString(R.string.ezl_nfc_tag_recharge_header_sub_title)
                    )
                    tvAmtTitle.text = getString(R.string.ezl_nfc_tag_recharge_amt_title)
                    tvNfcTagGuideTitle.text =
                        getStringRes(R.string.ezl_nfc_tag_recharge_guide_title)
                }

                TagMode.TAG_MODE_INCOMPLETE -> {
                    KonaLog.d(EzlNfcManager.TAG, "EzlNfcTagActivity init pageMode TAG_MODE_INCOMPLETE")
                    hide(grCheckBalance)
                    hide(clRecharge)
                    setSubtitleText(
                        view = tvHeaderSubtitle,
                        title = getString(R.string.ezl_nfc_tag_incomplete_header_sub_title)
                    )
                    tvNfcTagGuideTitle.text =
                        getStringRes(R.string.ezl_nfc_tag_incomplete_guide_title)
                }

                else -> {
                    KonaLog.d(
                        EzlNfcManager.TAG,
                        "EzlNfcTagActivity initViews pageMode TAG_MODE_CHECK_BALANCE"
                    )
                    show(grCheckBalance)
                    hide(clRecharge)
                    setSubtitleText(
                        view = tvHeaderSubtitle,
                        title = getString(R.string.ezl_nfc_tag_check_balance_header_sub_title)
                    )
                    tvAmtTitle.text = getString(R.string.ezl_nfc_tag_check_balance_title)
                    tvNfcTagGuideTitle.text =
                        getStringRes(R.string.ezl_nfc_tag_check_balance_nfc_tag_title)
                }
            }
            // Fills the amount fields right away from whatever the presenter holds, which may be
            // empty or zero before any tag is read.
            updateAmt()
        }
    }

    /**
     * In recharge mode the amount is the requested rechargeAmount; in other modes it is the card
     * balance parsed from a string. For example, a cardBalance of "12000" shows as 12000 through
     * formatWon, while a null card info or an empty string shows 0.
     */
    override fun updateAmt() {
        binding.run {
            if (presenter.ezlTagData.pageMode == TagMode.TAG_MODE_RECHARGE) {
                tvCardName.text = presenter.ezlTagData.cardData.displayServiceName

                // The fee is 0 when fee info is null or chargeFeeAmt is empty; otherwise the
                // string is parsed with toInt.
                tvRechargeFee.text = (presenter.ezlChargeFeeInfo?.let { ezlChargeFeeInfo ->
                    if (ezlChargeFeeInfo.chargeFeeAmt.isEmpty()) {
                        0
                    } else {
                        ezlChargeFeeInfo.chargeFeeAmt.toInt()
                    }
                } ?: 0).formatWon()
            }
            tvAmt.text = when (presenter.ezlTagData.pageMode) {
                TagMode.TAG_MODE_RECHARGE -> {
                    presenter.ezlTagData.rechargeAmount
                }

                else -> {
                    val ezlCardInfoData = presenter.ezlCardInfoData
                    if (ezlCardInfoData == null ||
                        ezlCardInfoData.cardBalance.isEmpty()
                    ) {
                        0
                    } else {
                        ezlCardInfoData.cardBalance.toInt()
                    }
                }
            }.formatWon()
        }
    }

    /**
     * Recharge mode keeps the requested amount and zeroes only the fee; other modes zero the shown
     * balance.
     */
    override fun resetAmt() {
        binding.run {
            when (presenter.ezlTagData.pageMode) {
                TagMode.TAG_MODE_RECHARGE -> {
                    tvAmt.text = presenter.ezlTagData.rechargeAmount.formatWon()
                    tvRechargeFee.text = 0.formatWon()
                }

                else -> {
                    tvAmt.text = 0.formatWon()
                }
            }
        }
    }

    // Asks before leaving; the alert depends on the tag mode
    fun showExitAlert() {
        binding.apply {
            when (presenter.ezlTagData.pageMode) {
                TagMode.TAG_MODE_RECHARGE -> {
                    // In recharge mode, confirming closes the screen without a result code, and
                    // cancelling keeps the user on the tag screen.
                    showAlert(
                        title = getString(R.string.alert2_64_title),
                        message = getString(R.string.alert2_64_message),
                        object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                finish()
                            }

                            override fun onNegative() {}
                        }
                    )
                }

                TagMode.TAG_MODE_INCOMPLETE -> {
                    // Incomplete mode passes explicit negative and positive button labels; only
                    // the positive button closes the screen.
                    showAlert(
                        getString(R.string.alert2_318_title),
                        getString(R.string.alert2_318_message),
                        getString(R.string.alert2_318_negative),
                        getString(R.string.alert2_318_positive),
                        object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                finish()
                            }

                            override fun onNegative() {}
                        }
                    )
                }

                else -> {
                    // Asks only when the presenter has flagged an incomplete record during the
                    // balance check. Either button clears the flag, so a later exit no longer
                    // asks.
                    if (presenter.hasIncompleteOfCheckBalance) {
                        showAlert(
                            getString(R.string.alert2_319_title),
                            getString(R.string.alert2_319_message),
                            getString(R.string.alert2_319_negative),
                            getString(R.string.alert2_319_positive),
                            object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    presenter.hasIncompleteOfCheckBalance = false
                                    // In balance check mode this opens the incomplete history and
                                    // leaves this screen open underneath.
                                    startIncompleteList()
                                }

                                override fun onNegative() {
                                    presenter.hasIncompleteOfCheckBalance = false
                                    finish()
                                }
                            }
                        )
                        // Reader mode is turned off while the dialog is shown; in this class it is
                        // turned back on only by onResume.
                        stopNfcReader()
                    } else {
                        // With nothing incomplete flagged, the balance check screen closes without
                        // asking.
                        finish()
                    }
                }
            }
        }
    }

    private fun setToolbarTitle() {
        // The same mode-based title goes to the layout's own toolbar text and to the base class
        // through setTitle10.
        val title = when (presenter.ezlTagData.pageMode) {
            TagMode.TAG_MODE_RECHARGE -> {
                getString(R.string.ezl_nfc_tag_recharge_toolbar_title)
            }

            TagMode.TAG_MODE_INCOMPLETE -> {
                getString(R.string.ezl_nfc_tag_incomplete_toolbar_title)
            }

            else -> {
                getString(R.string.ezl_nfc_tag_check_balance_toolbar_title)
            }
        }
        binding.tvToolbarTitle.text = title
        setTitle10(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launching intent carries the tag data and is kept across recreation. This
        // must run before initViews, because every view branch reads presenter.ezlTagData.pageMode.
        presenter.init(intent.extras)
        initViews()
        initBackButton()
        initListener()
        // SDK setup is the last step, after the views and listeners exist.
        initEzlSdk()
    }

    override fun onPause() {
        super.onPause()
        // Reader mode is tied to the foreground: it is turned off on every pause and turned back
        // on in onResume.
        stopNfcReader()
    }

    override fun onResume() {
        super.onResume()
        startNfcReader()
    }

    /**
     * Supplies the view binding that the base class exposes as binding.
     */
    override fun createBinding(): EzlNfcTagBinding {
        return EzlNfcTagBinding.inflate(layoutInflater)
    }
}
