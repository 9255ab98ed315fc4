/*
 * Shows either an expiry notice, when the presenter holds a non-empty expiry date, or a plain
 * registration prompt, and then routes the user onward. Register and the positive choice of the
 * cancel alert both open the CDD flow through resultLauncher, and a RESULT_OK from it closes this
 * screen with RESULT_OK. Cancel paths finish with RESULT_CANCELED, and "no show" first stores the
 * current time in shared preferences. Results for request code 1003 arrive through the deprecated
 * onActivityResult, where a NiceRegistrationData extra is handed to presenter.getUserInfo.
 * afterCheckUserInfo then reopens CDD carrying the info-change flag. The presenter is initialised
 * in onCreate before initViews, because the views read its expiry date.
 */
package com.dorletec.konamoney.screen.aml.cdd

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.ActivityCddExistingBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.gone
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setStyledFormatText
import com.dorletec.konamoney.ext.setStyledText
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.ext.visible
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.aml.cdd.contract.CddExistingContract
import com.dorletec.konamoney.screen.aml.cdd.dialog.CddNotiDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.enums.NiceMode
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData
import java.util.Calendar

class CddExistingActivity : BaseActivity<ActivityCddExistingBinding>(), CddExistingContract.View {

    companion object {
        val TAG: String = CddExistingActivity::class.java.simpleName
    }

    private val presenter: CddExistingContract.Presenter by lazy { CddExistingPresenter(this) }

    /**
     * Registered in a property initializer, so the launcher exists before the Activity starts, as
     * AndroidX requires of registerForActivityResult.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onRegistrationResult(result)
    }

    /**
     * 등록 화면에서 돌아왔을 때 처리
     */
    private fun onRegistrationResult(result: ActivityResult) {
        // Only RESULT_OK closes this screen. A cancelled or other result leaves it open so the
        // user can choose again.
        if (result.resultCode == RESULT_OK) {
            finishWithSuccess()
        }
    }

    private fun onNotiClick(view: View) {
        CddNotiDialog.newInstance().show(supportFragmentManager, CddNotiDialog.TAG)
    }

    /**
     * 실명 정보 변경 클릭
     */
    private fun onCancelAlertClick(view: View) {
        // The title is formatted with the EnvAccess value. Positive starts certification in
        // NiceMode.REAL_INFO_CHANGE with false passed as the last argument, and negative only
        // dismisses the dialog. The arguments here are ordered title, message, callback, negative,
        // positive.
        showAlert(
            String.format(
                getStringRes(R.string.alert2_273_title),
                EnvAccess.getEnvValue()
            ),
            getString(R.string.alert2_273_message),
            object  : DefaultDialog.OnDialogCallback{
                override fun onNegative() {
                    // empty
                }

                override fun onPositive() {
                    ActivityUtil.startCertificationDirect(
                        this@CddExistingActivity,
                        NiceMode.REAL_INFO_CHANGE,
                        false
                    )
                }
            },
            getString(R.string.alert2_273_negative),
            getString(R.string.alert2_273_positive)
        )
    }

    /**
     * 취소 버튼 클릭 시 만료일 안내 알림을 띄운다.
     */
    private fun onExpiryAlertClick(view: View) {
        // The pattern is built from localized unit strings, giving "yyyy<year unit> MM<month>
        // dd<day unit>". The expiry date is expected in yyyyMMdd and is reformatted into this
        // pattern for the message.
        val _outputFormat =
            "yyyy${getString(R.string.year_unit)} MM${getString(R.string.month)} dd${getString(R.string.day_unit)}"
        val _message = getString(
            R.string.alert2_211_message,
            KonaDateUtil.getDateFormatFromYYYYMMDDtoYYYYMMDD(presenter.getExpiryDate(), "yyyyMMdd", _outputFormat),
            EnvAccess.getEnvValue()
        )
        // BaseActivity's form: title, message, negative text, positive text, callback.
        showAlert(
            getString(R.string.alert2_211_title),
            _message,
            getString(R.string.alert2_211_negative),
            getString(R.string.alert2_211_positive),
            object : DefaultDialog.OnDialogCallback {
                // Negative leaves the whole screen as cancelled. Positive opens CDD with the same
                // arguments as onRegisterClick.
                override fun onNegative() {
                    proceedCancelFinish()
                }

                override fun onPositive() {
                    ActivityUtil.openCdd(
                        activity = this@CddExistingActivity,
                        fromScreen = presenter.fromScreen,
                        cddRetData = presenter.amlExecutionInfo,
                        id = null,
                        infoChange = false,
                        niceRegistrationData = presenter.niceData,
                        resultActivityLauncher = resultLauncher
                    )
                }
            }
        )
    }

    /**
     * cdd 등록을 진행한다.
     */
    private fun onRegisterClick(view: View) {
        // Passes infoChange = false and id = null. The existing AML data and NICE data come from
        // the presenter.
        ActivityUtil.openCdd(
            activity = this,
            fromScreen = presenter.fromScreen,
            cddRetData = presenter.amlExecutionInfo,
            id = null,
            infoChange = false,
            niceRegistrationData = presenter.niceData,
            resultActivityLauncher = resultLauncher
        )
    }

    /**
     * 보지 않기 클릭
     */
    private fun onNoShowClick(view: View) {
        // Records the moment the user chose not to see this screen, in milliseconds, under
        // "key.main.aml.cdd.existing.date" in the "name.main" preferences, then cancels.
        val timeMillis = Calendar.getInstance().timeInMillis
        SharedPrefsManager.saveLong(
            this,
            "name.main",
            "key.main.aml.cdd.existing.date",
            timeMillis
        )
        proceedCancelFinish()
    }

    /**
     * CDD 닫기 (이전화면으로 돌아간다)
     */
    private fun proceedCancelFinish() {
        // RESULT_CANCELED tells the caller the CDD flow was not completed.
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Same launch as onRegisterClick, except infoChange takes the value supplied by the caller
     * instead of false.
     */
    override fun afterCheckUserInfo(changeUserInfo: Boolean) {
        ActivityUtil.openCdd(
            activity = this,
            fromScreen = presenter.fromScreen,
            cddRetData = presenter.amlExecutionInfo,
            id = null,
            infoChange = changeUserInfo,
            niceRegistrationData = presenter.niceData,
            resultActivityLauncher = resultLauncher
        )
    }

    override fun createBinding() = ActivityCddExistingBinding.inflate(layoutInflater)

    private fun setupRegisterState() {
        setCancelable(true)

        binding.apply {
            ivCheck.tintImageViewNormalAndSelected()
            btnRegist.setBackgroundAlphaDefault()
        }
    }

    private fun initListener() = with(binding) {
        // The callback is enabled and empty, so back presses are swallowed and the screen can only
        // be left through its buttons.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { /* 백버튼 동작 제어 */
            }
        })
        clAboutCustomerReg.setOnClickListener(::onNotiClick)
        clChangedUserInfo.setOnClickListener(::onCancelAlertClick)
        btnCancel.setOnClickListener(::onExpiryAlertClick)
        btnRegist.setOnClickListener(::onRegisterClick)
        layoutNoShowing.setOnClickListener(::onNoShowClick)
    }

    private fun initViews() = with(binding) {
        // A non-empty expiry date selects the expiry layout, which shows the "no show" row and the
        // cancel button. With an empty date both are hidden and the title uses only the EnvAccess
        // value.
        if (presenter.getExpiryDate().isNotEmpty()) {
            val _outputFormat =
                "yyyy${getString(R.string.year_unit)} MM${getString(R.string.month)} dd${getString(R.string.day_unit)}"
            val _title = getString(R.string.cdd_existing_title_expiry_date)
            tvTitle.setStyledFormatText(
                _title,
                EnvAccess.getEnvValue(),
                KonaDateUtil.getDateFormatFromYYYYMMDDtoYYYYMMDD(presenter.getExpiryDate(), "yyyyMMdd", _outputFormat)
            )

            // When isRetryArriveAML is true, the expiry message is hidden and only the title shows
            // the date.
            if (presenter.isRetryArriveAML()) {
                tvExpiryMessage.gone()
            } else {
                val _message = getString(R.string.cdd_existing_message_expiry_date)
                tvExpiryMessage.setStyledFormatText(
                    _message,
                    KonaDateUtil.getDateFormatFromYYYYMMDDtoYYYYMMDD(presenter.getExpiryDate(), "yyyyMMdd", _outputFormat)
                )
            }
            layoutNoShowing.visible()
            btnCancel.visible()
        } else {
            val _title = getString(R.string.cdd_existing_title, EnvAccess.getEnvValue())
            tvTitle.setStyledText(_title)
            tvExpiryMessage.gone()
            layoutNoShowing.gone()
            btnCancel.gone()
        }

    }

    private fun handleNiceResult(data: Intent?) {
        // Null data or a missing or wrongly typed extra yields null, in which case nothing happens
        // and getUserInfo is not called.
        data?.let { _data ->
            val _result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                _data.getSerializableExtra(
                    "RESULT_REGISTRATION_DATA",
                    NiceRegistrationData::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                _data.getSerializableExtra("RESULT_REGISTRATION_DATA") as? NiceRegistrationData
            }
            _result?.let { niceRegistrationData ->
                presenter.getUserInfo(niceRegistrationData = niceRegistrationData)
            }
        }
    }

    private fun finishWithSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1003 is handled here, and every other code goes to super. Within it,
        // RESULT_OK processes the NICE data, RESULT_CANCELED shows alert 294, and any other result
        // code is ignored.
        when (requestCode) {
            1003 -> {
                when (resultCode) {
                    RESULT_OK -> handleNiceResult(data)
                    RESULT_CANCELED -> {
                        val title = getString(R.string.alert1_294_title)
                        val message = getString(R.string.alert1_294_message)
                        showAlert(title, message)
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over extras. presenter.init receives the launch extras under its
        // savedInstanceState parameter on first launch.
        val intent = savedInstanceState ?: intent.extras
        presenter.init(savedInstanceState = intent)
        initViews()
        setupRegisterState()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter release its subscriptions when the screen is destroyed.
        presenter.detachView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The presenter writes its state before super, so it is stored with the rest of the
        // instance state.
        presenter.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun getTransitionType() = TransitionType.RIGHT
    override fun getToolbarType() = HeaderMenuType.NONE
}
