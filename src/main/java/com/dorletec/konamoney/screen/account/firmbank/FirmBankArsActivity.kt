/*
 * Runs the ARS phone-authentication step that registers a bank account, using the
 * AutoRechargeAccountData passed in the intent. The request button asks the presenter for user
 * info, and the presenter calls back setValidAccount, which shows the auth-number dialog.
 * Confirming that dialog shows PhoneCallDialog and calls requestArs. After that,
 * checkArsAuthentication is polled through a 3-second CountDownTimer while the screen is resumed
 * and the "ars.call" prefs hold a registration number. A registered status returns RESULT_OK with
 * the phone, bank name and account. An auth failure shows a retryable connect-failed dialog, and
 * every retry restarts from getUserInfoData.
 */
package com.dorletec.konamoney.screen.account.firmbank

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.data.AutoRechargeAccountData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.account.dialog.ArsAuthNumberDialog
import com.dorletec.konamoney.screen.account.dialog.ArsConnectFailedDialog
import com.dorletec.konamoney.screen.account.dialog.ArsNumberExpiredDialog
import com.dorletec.konamoney.screen.account.dialog.PhoneCallDialog
import com.dorletec.konamoney.screen.account.firmbank.contract.FirmBankArsContract
import com.dorletec.konamoney.util.MaskingUtil
import com.dorletec.konaprepaysdk.enums.ArsStatus
import com.dorletec.konaprepaysdk.enums.RcgSvcType
import app.binding.FirmBankArsBinding

class FirmBankArsActivity : BaseActivity<FirmBankArsBinding>(), FirmBankArsContract.View {

    /**
     * The extra is read on first access, which happens in onCreate through getRcgSvcType. API 33
     * and later use the typed getSerializableExtra, and older versions cast the result. A missing
     * or mistyped extra makes the !! throw there.
     */
    private val autoRechargeAccountLazy by lazy<AutoRechargeAccountData> {
        val bundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("auto_recharge_account_data", AutoRechargeAccountData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("auto_recharge_account_data") as? AutoRechargeAccountData
        }
        bundle!!
    }

    private fun getAutoRechargeAccountData(): AutoRechargeAccountData {
        return autoRechargeAccountLazy
    }

    private fun getRcgSvcType(): RcgSvcType {
        // A null autoRechargeType maps to UNKNOWN. UNKNOWN selects the default title and layout,
        // and it makes requestArs receive null instead of the account data.
        return getAutoRechargeAccountData().autoRechargeType ?: RcgSvcType.UNKNOWN
    }

    private val presenterLazy by lazy<FirmBankArsContract.Presenter> {
        FirmBankArsPresenter(this)
    }

    private fun getPresenter() = presenterLazy

    /**
     * Empty until setValidAccount stores the number from the presenter. It feeds the call dialog,
     * the connect-failed dialog and the result intent.
     */
    private var firmBankPhoneNumber: String = ""
    private var arsConnectFailedDialog: ArsConnectFailedDialog? = null
    private var arsAuthNumberDialog: ArsAuthNumberDialog? = null
    private var arsNumberExpiredDialog: ArsNumberExpiredDialog? = null
    private var phoneCallDialog: PhoneCallDialog? = null
    /**
     * Created once in controlAuthTimer and reused, so cancel and start always act on the same
     * countdown.
     */
    private var authTimer: CountDownTimer? = null

    override fun createBinding() = FirmBankArsBinding.inflate(layoutInflater)

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_MENU

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ARS 전화 sharedPrefs 초기화
        SharedPrefsManager.clearPrefs(this, "ars.call")

        if (getRcgSvcType() == RcgSvcType.UNKNOWN) {
            val title = getString(R.string.firm_bank_ars_title)
            setTitle(title)
        }

        updateLayout()
        showRequestButton()
        initListener()
    }

    override fun onDestroy() {
        // 백그라운드 진입 후 앱이 종료될 경우 prefs를 삭제한다.
        SharedPrefsManager.clearPrefs(this, "ars.call")
        phoneCallDialog?.dismissAllowingStateLoss()
        arsConnectFailedDialog?.dismissAllowingStateLoss()
        arsNumberExpiredDialog?.dismissAllowingStateLoss()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // 유저가 앱을 종료하지 않고 백그라운드로 덤핑 후 다시 왔을때
        val hasArsCallPrefs = SharedPrefsManager.getString(this, "ars.call", "key.ars.reg.no")
        if (!hasArsCallPrefs.isNullOrEmpty()) {
            getPresenter().checkArsAuthentication()
            controlAuthTimer(true)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops polling while paused. onResume restarts it only if the prefs still hold a
        // registration number.
        controlAuthTimer(false)
    }

    private fun updateLayout() {
        val rcgSvcType = getRcgSvcType()
        // UNKNOWN shows layoutDefault with the account masked by MaskingUtil. Any other type shows
        // layoutOpFirmBank with the account unmasked.
        when (rcgSvcType) {
            RcgSvcType.UNKNOWN -> with(binding as FirmBankArsBinding) {
                show(layoutDefault)

                // 입력한 계좌 정보 보여주기
                tvBankName.text = getBankName()
                tvBankNumber.text = MaskingUtil.maskBankAccount(getBankAccount())
            }

            else -> with(binding as FirmBankArsBinding) {
                // 초기 화면
                show(layoutOpFirmBank)
                tvOpBankName.text = getBankName()
                tvOpBankNumber.text = getBankAccount()
            }
        }
    }

    private fun showRequestButton() = with(binding as FirmBankArsBinding) {
        setCancelable(true)

        setBackgroundAlphaDefault(tvRequest)
    }

    // 초기 화면
    private fun initListener() = with(binding as FirmBankArsBinding) {
        // The click listener is attached only when both name and account are non-empty. Otherwise
        // tapping the request button does nothing.
        if ((getBankName().isNotEmpty() && getBankAccount().isNotEmpty())) {
            tvRequest.setOnClick {
                getPresenter().getUserInfoData(getBankCode(), getBankName(), getBankAccount())
            }
        }
    }

    private fun showArsExpiredDialog() {
        // Retry repeats the request-button call, so the whole flow restarts with a new auth number
        // dialog.
        arsNumberExpiredDialog = ArsNumberExpiredDialog.newInstance(object : ArsNumberExpiredDialog.OnArsExpiredListener {
            override fun onRetry() {
                getPresenter().getUserInfoData(getBankCode(), getBankName(), getBankAccount())
            }

            override fun onCancel() {
                // nothing
            }
        })
        arsNumberExpiredDialog?.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    private fun showPhoneCallDialog(arsAuthNumber: String) {
        phoneCallDialog = PhoneCallDialog.newInstance(firmBankPhoneNumber, arsAuthNumber)
        phoneCallDialog?.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * With true, the timer is cancelled and then started, so repeated calls restart one countdown
     * instead of stacking. With false, the timer is only cancelled. Ticks are ignored, and only
     * onFinish polls. Example: an ARS_AUTH_IN_PROGRESS reply at t=0 calls this again, so the next
     * check fires near t=3s. Polling stops once a status no longer calls it.
     */
    private fun controlAuthTimer(timerFlag: Boolean) {
        if (authTimer == null) {
            authTimer = object : CountDownTimer(3000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // nothing
                }

                override fun onFinish() {
                    getPresenter().checkArsAuthentication()
                }
            }
        }

        if (timerFlag) {
            authTimer?.cancel()
            authTimer?.start()
        } else {
            authTimer?.cancel()
        }
    }

    /**
     * Presenter callback after getUserInfoData succeeds. The phone number is saved before any
     * dialog that needs it is built.
     */
    override fun setValidAccount(arsAuthNumber: String, phoneNumber: String) {
        firmBankPhoneNumber = phoneNumber

        // 전화 걸기 전 ARS 인증번호 Dialog
        arsAuthNumberDialog = ArsAuthNumberDialog.newInstance(this, arsAuthNumber, object : ArsAuthNumberDialog.OnDialogAccountListener {
            // showPhoneCallDialog runs first, so firmBankPhoneNumber is already set and the call
            // dialog is on screen before requestArs runs.
            override fun onPositiveListener() {
                showPhoneCallDialog(arsAuthNumber)
                // 전화통화 다이얼로그가 뜬 이후 서버에 전화 발신한 정보를 알려준다.
                getPresenter().requestArs(if (getRcgSvcType() == RcgSvcType.UNKNOWN) null else getAutoRechargeAccountData())
            }

            override fun onTimerCancelListener() {
                showArsExpiredDialog()
            }
        })
        arsAuthNumberDialog?.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    /**
     * Closes the call dialog and then finishes with RESULT_OK through completeAutoRecharge.
     */
    override fun setValidArs() {
        phoneCallDialog?.dismiss()
        completeAutoRecharge()
    }

    override fun setFailArs() {
        // 전화통화 연결에 실패한 Dialog
        phoneCallDialog?.dismiss()
        // Retry restarts from getUserInfoData, the same call as the request button.
        arsConnectFailedDialog = ArsConnectFailedDialog.newInstance(firmBankPhoneNumber, object : ArsConnectFailedDialog.OnArsFailedListener {
            override fun onRetry() {
                getPresenter().getUserInfoData(getBankCode(), getBankName(), getBankAccount())
            }
        })
        arsConnectFailedDialog?.show(supportFragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun checkArsAuthentication(arsStatusData: ArsStatus) {
        // In-progress and done statuses keep polling, because done still waits for the account
        // registration. Terminal statuses cancel the timer and clear the prefs first, so onResume
        // does not resume polling. BANK_ACC_REG_FAILED only closes the call dialog and shows
        // nothing further. Any other status ends polling, because the timer is not restarted.
        when (arsStatusData) {
            ArsStatus.ARS_AUTH_IN_PROGRESS -> {
                controlAuthTimer(true)
            }

            ArsStatus.BANK_ACC_REG_FAILED -> {
                authTimer?.cancel()
                SharedPrefsManager.clearPrefs(this, "ars.call")
                phoneCallDialog?.dismiss()
            }

            ArsStatus.BANK_ACC_REGISTERED -> {
                authTimer?.cancel()
                SharedPrefsManager.clearPrefs(this, "ars.call")
                setValidArs()
            }

            ArsStatus.ARS_AUTH_DONE -> {
                controlAuthTimer(true)
            }

            ArsStatus.ARS_AUTH_FAILED -> {
                authTimer?.cancel()
                SharedPrefsManager.clearPrefs(this, "ars.call")
                setFailArs()
            }

            else -> {
                // nothing
            }
        }
    }

    override fun completeAutoRecharge() {
        // The caller receives the phone number from setValidAccount together with the bank name
        // and account, with null fields turned into empty strings.
        val intent = Intent()
        intent.putExtra("firm_bank_phone_number", firmBankPhoneNumber)
        intent.putExtra("firm_bank_name", getBankName())
        intent.putExtra("firm_bank_account", getBankAccount())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Each bank getter returns an empty string for a null field. initListener's non-empty check
     * relies on this.
     */
    private fun getBankCode() = getAutoRechargeAccountData().bankCode.orEmpty()

    private fun getBankName() = getAutoRechargeAccountData().bankName.orEmpty()

    private fun getBankAccount() = getAutoRechargeAccountData().bankAccount.orEmpty()
}
