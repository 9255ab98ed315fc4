/*
 * Drives the account registration screen through presenter calls and the View callbacks. onCreate
 * takes the registration data from the intent and applies any preselected bank. Tapping the ARS
 * button submits the typed account number, and setValidAccount opens the auth number dialog, whose
 * confirmation shows the phone call dialog and starts ARS verification. checkArsAuthentication
 * polls on a 3-second timer until the status settles, and on success the AML check in setAml
 * chooses between the CDD screens and registering the account. The "ars.call" preferences group
 * holds the ARS registration number across these steps and is cleared on failure, on success and
 * on destroy.
 */
package com.dorletec.konamoney.screen.account

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import app.binding.RegistrationAccountBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.RegistrationAccountData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.setThrottledClick
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.account.contract.RegistrationAccountContract
import com.dorletec.konamoney.screen.account.dialog.ArsAuthNumberDialog
import com.dorletec.konamoney.screen.account.dialog.ArsConnectFailedDialog
import com.dorletec.konamoney.screen.account.dialog.ArsNumberExpiredDialog
import com.dorletec.konamoney.screen.account.dialog.PhoneCallDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konaprepaysdk.enums.AmlStatus
import com.dorletec.konaprepaysdk.enums.ArsStatus
import com.dorletec.konaprepaysdk.model.data.CddResultData

/**
 * 은행 계좌 등록 화면 (ActivityUtil.startRegistrationAccount, request code 3301).
 * Bank chosen in BankListActivity (1005), account number entered here, then ARS authentication;
 * a completed registration returns RESULT_OK.
 */
class RegistrationAccountActivity : BaseActivity<RegistrationAccountBinding>(), RegistrationAccountContract.View {
    /**
     * Created on first use, during onCreate, with this view.
     */
    private val presenter: RegistrationAccountContract.Presenter by lazy { RegistrationAccountPresenter(this) }

    /**
     * Replaced from the intent in onCreate; this same object goes to the bank list and is changed
     * by applyBank and resetAccountInfo.
     */
    private var registrationData = RegistrationAccountData()

    private var arsAuthNumberDialog: ArsAuthNumberDialog? = null
    private var arsNumberExpiredDialog: ArsNumberExpiredDialog? = null
    private var arsConnectFailedDialog: ArsConnectFailedDialog? = null
    private var phoneCallDialog: PhoneCallDialog? = null

    private var timerArsAuth: CountDownTimer? = null
    /**
     * Empty until setValidAccount runs; shown in the call and connect-failed dialogs.
     */
    private var mobileNumber: String = ""
    /**
     * Copied from preferences on ARS_AUTH_DONE because the group is cleared right after; later
     * used for registerBankAccount.
     */
    private var arsRegistrationNo: String = ""

    override fun createBinding() = RegistrationAccountBinding.inflate(layoutInflater)

    override fun getTransitionType() = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.EXCLUDE_MENU

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        registrationData = intent.getSerializableExtraCompat("registration_account_data", RegistrationAccountData::class.java)
            ?: RegistrationAccountData()

        setTitle(getString(R.string.account_01_title))

        val bankCode = registrationData.bankCode
        val bankName = registrationData.bankName
        // With either value missing, the bank label stays blank until a bank is picked.
        if (!bankCode.isNullOrEmpty() && !bankName.isNullOrEmpty()) {
            applyBank(bankCode, bankName)
        }

        initListener()
        presenter.getUserInfo()
    }

    private fun initListener() {
        binding.layoutBankSelect.setThrottledClick {
            // The pick returns under request code 1005 and reaches applyBank through
            // onActivityResult.
            ActivityUtil.openBankListWithAccount(this, true, registrationData)
        }

        binding.requestArs.setThrottledClick {
            presenter.requestVerificationAccount(binding.layoutBankAccount.editText.text.toString())
        }
    }

    private fun applyBank(bankCode: String, bankName: String) {
        registrationData.bankCode = bankCode
        registrationData.bankName = bankName
        binding.tvBankName.text = bankName
        presenter.setRegisterBankInfo(bankCode, bankName)
    }

    private fun showArsAuthNumberDialog(arsAuthNumber: String) {
        arsAuthNumberDialog = ArsAuthNumberDialog.newInstance(
            context = this,
            authNumber = arsAuthNumber,
            onDialogAccountListener = object : ArsAuthNumberDialog.OnDialogAccountListener {
                // The call dialog gets the same auth number and opens before ARS verification is
                // requested.
                override fun onPositiveListener() {
                    showPhoneCallDialog(arsAuthNumber)
                    presenter.requestVerificationArs()
                }

                override fun onTimerCancelListener() {
                    showArsNumberExpiredDialog()
                }
            })
        arsAuthNumberDialog?.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    private fun showArsNumberExpiredDialog() {
        arsNumberExpiredDialog = ArsNumberExpiredDialog.newInstance(
            onArsExpiredListener = object : ArsNumberExpiredDialog.OnArsExpiredListener {
                override fun onRetry() {
                    // Retry restarts from account verification with the current text instead of
                    // reusing the expired number.
                    presenter.requestVerificationAccount(binding.layoutBankAccount.editText.text.toString())
                }

                override fun onCancel() {}
            })
        arsNumberExpiredDialog?.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    private fun showPhoneCallDialog(arsAuthNumber: String) {
        phoneCallDialog = PhoneCallDialog.newInstance(
            phoneNumber = mobileNumber,
            arsAuthNumber = arsAuthNumber
        )
        phoneCallDialog?.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /** Polls the ARS status every 3 seconds while authentication is in progress. */
    private fun manageArsTimer(start: Boolean) {
        // One 3-second countdown with a single check in onFinish; polling repeats only because
        // each ARS_AUTH_IN_PROGRESS result calls this again, so checks fall at about 3 s, 6 s and
        // so on.
        val timer = timerArsAuth ?: object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                presenter.checkArsAuthentication()
            }
        }.also { timerArsAuth = it }
        // Cancelling first makes a restart begin a fresh 3 seconds; with start false the call just
        // stops polling.
        timer.cancel()
        if (start) {
            timer.start()
        }
    }

    /**
     * Clears the typed number, the label and the stored bank, so the next request needs a new bank
     * choice.
     */
    override fun resetAccountInfo() {
        binding.layoutBankAccount.setText("")
        binding.tvBankName.text = ""
        registrationData.bankCode = null
        registrationData.bankName = null
    }

    override fun setValidAccount(arsAuthNumber: String, phoneNumber: String) {
        mobileNumber = phoneNumber
        showArsAuthNumberDialog(arsAuthNumber)
    }

    /**
     * Other statuses start no new check, so polling ends there.
     */
    override fun checkArsAuthentication(arsStatusData: ArsStatus) {
        when (arsStatusData) {
            ArsStatus.ARS_AUTH_IN_PROGRESS -> manageArsTimer(true)

            ArsStatus.ARS_AUTH_FAILED -> {
                manageArsTimer(false)
                SharedPrefsManager.clearPrefs(this, "ars.call")
                setFailArs()
            }

            ArsStatus.ARS_AUTH_DONE -> {
                manageArsTimer(false)
                // Read before the group is cleared on the next line.
                arsRegistrationNo = SharedPrefsManager.getString(this, "ars.call", "key.ars.reg.no")
                SharedPrefsManager.clearPrefs(this, "ars.call")
                presenter.checkAml()
            }

            else -> {}
        }
    }

    override fun setAml(cddResultData: CddResultData) {
        manageArsTimer(false)

        // Any status other than those listed registers the account at once with the saved ARS
        // number.
        when (cddResultData.amlStatusEnum) {
            AmlStatus.EMPTY, AmlStatus.EDD, AmlStatus.CDD -> {
                closePhoneCallDialog()
                // Registration resumes in onActivityResult only when request 110000 returns
                // RESULT_OK with intent_aml_complete set.
                ActivityUtil.openCdd(
                    this,
                    StartScreenType.REGISTER_ACCOUNT_ARS,
                    cddResultData,
                    binding.layoutBankAccount.editText.text.toString(),
                    false,
                    null,
                    null
                )
            }

            AmlStatus.REJECT -> {
                closePhoneCallDialog()
                ActivityUtil.startCddReject(this, StartScreenType.REGISTER_ACCOUNT_ARS, cddResultData, null)
            }

            else -> presenter.registerBankAccount(arsRegistrationNo)
        }
    }

    override fun setValidArs() {
        closePhoneCallDialog()
        finishRegistration()
    }

    override fun setFailArs() {
        // No dialog is shown on a screen that is already closing.
        if (isFinishing) {
            return
        }
        closePhoneCallDialog()
        arsConnectFailedDialog = ArsConnectFailedDialog.newInstance(number = mobileNumber, onArsExpiredListener = object : ArsConnectFailedDialog.OnArsFailedListener {
            override fun onRetry() {
                presenter.requestVerificationAccount(binding.layoutBankAccount.editText.text.toString())
            }
        })
        arsConnectFailedDialog?.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun closePhoneCallDialog() {
        phoneCallDialog?.dismiss()
    }

    /**
     * Ends without setResult, so the caller gets Android's default RESULT_CANCELED unless a result
     * was set earlier.
     */
    override fun finishActivity() {
        finish()
    }

    override fun finishRegistration() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Missing extras become empty strings, which applyBank stores and shows as they are.
            1005 -> if (resultCode == RESULT_OK) {
                applyBank(data?.getStringExtra("bank_id") ?: "", data?.getStringExtra("bank_name") ?: "")
            }

            // Null data or an absent extra counts as false.
            110000 -> if (resultCode == RESULT_OK && data?.getBooleanExtra("intent_aml_complete", false) == true) {
                presenter.registerBankAccount(arsRegistrationNo)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A stored registration number means an ARS flow is still open, so its status is checked
        // whenever the screen returns to the front.
        val arsRegNo = SharedPrefsManager.getString(this, "ars.call", "key.ars.reg.no")
        if (!arsRegNo.isNullOrEmpty()) {
            presenter.checkArsAuthentication()
        }
    }

    override fun onPause() {
        super.onPause()
        // onResume restarts polling through a status check when a registration number is stored.
        manageArsTimer(false)
    }

    override fun onDestroy() {
        // Clearing the group keeps a later instance from checking a stale ARS flow;
        // dismissAllowingStateLoss avoids the exception dismiss throws after state is saved.
        SharedPrefsManager.clearPrefs(this, "ars.call")
        phoneCallDialog?.dismissAllowingStateLoss()
        arsConnectFailedDialog?.dismissAllowingStateLoss()
        presenter.detachView()
        super.onDestroy()
    }
}
