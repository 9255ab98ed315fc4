/*
 * Shows a customer-due-diligence rejection screen whose title, message and button text depend on
 * whether the presenter reports an AML rejection reason and an expiry date. Back presses are
 * swallowed, so the user can only retry verification, change their details through certification,
 * or leave to the login check. Retry results come back through activityLauncher into
 * handleAmlResult, which either finishes with a completion result or stores new execution info and
 * redraws. Certification results arrive by request code 1003 in onActivityResult and go to
 * presenter.getUserInfo, after which afterCheckUserInfo reopens verification. A static companion
 * reference marks the screen as running from initViews until finish or onDestroy.
 */
package com.dorletec.konamoney.screen.aml.cdd

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.ActivityCddRejectBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setTextWithArgs
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.aml.cdd.contract.CddRejectContract
import com.dorletec.konamoney.screen.aml.cdd.dialog.CddNotiDialog
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.KonaDateUtil
import com.dorletec.konaprepaysdk.enums.NiceMode
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData

class CddRejectActivity: BaseActivity<ActivityCddRejectBinding>(), CddRejectContract.View {

    companion object {
        private val TAG: String = CddRejectActivity::class.java.simpleName
        fun getTAG(): String = CddRejectActivity.TAG

        /**
         * Set in initViews and cleared in finish and onDestroy; isRejectRunning is true only while
         * this reference is non-null.
         */
        private var currentActivity: Activity? = null

        fun getActivity(): Activity? = currentActivity
        fun isRejectRunning(): Boolean = getActivity() != null

        fun setActivity(activity: Activity?) {
            currentActivity = activity
        }
    }

    private val presenter : CddRejectContract.Presenter by lazy {
        CddRejectPresenter(this)
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as
     * AndroidX requires; any result other than RESULT_OK is ignored.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            handleAmlResult(it.data)
        }
    }

    override fun getToolbarType(): HeaderMenuType
        = HeaderMenuType.NONE

    override fun getTransitionType(): TransitionType
        = TransitionType.RIGHT

    override fun createBinding(): ActivityCddRejectBinding = ActivityCddRejectBinding.inflate(layoutInflater)

    /**
     * Makes the screen cancelable and resets the confirm button background alpha; it is called
     * once, from onCreate.
     */
    private fun animateConfirmButton() {

        this.setCancelable(true)

        binding.btnConfirm.setBackgroundAlphaDefault()
    }

    override fun finish() {
        // Cleared before super.finish() so isRejectRunning turns false as soon as the screen
        // starts closing.
        setActivity(null)
        super.finish()
    }

    @Suppress("DEPRECATION")
    private fun handleAmlResult(data: Intent?) {
        // On API 33 and later the typed getSerializableExtra is used; older versions cast with
        // as?, so a missing or mistyped extra reaches updateNiceData as null.
        data?.run {
            presenter.updateNiceData(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    this.getSerializableExtra("intent_cdd_nice_registration_data", NiceRegistrationData::class.java)
                else this.getSerializableExtra("intent_cdd_nice_registration_data") as? NiceRegistrationData)

            if (this.getBooleanExtra("intent_aml_complete", false)) {
                if (presenter.fromScreen != StartScreenType.REGISTER_ACCOUNT_ARS || presenter.fromScreen != StartScreenType.USER_INFO_CHANGE) {
                    val intent = Intent()
                    intent.putExtra("intent_aml_complete", true)
                    this@CddRejectActivity.setResult(Activity.RESULT_OK, intent)
                }

                finish()
            }
            else {
                // If the execution-info extra is absent, the presenter keeps its earlier info and
                // the views are redrawn from that.
                getSerializableExtraCompat("intent_aml_execution_info", CddResultData::class.java)?.let {
                    presenter.updateAMLExecutionInfo(it)
                }

                initViews()
            }
        }
    }

    fun initListener() {

        // The callback is enabled and does nothing, so the system back gesture never closes this
        // screen.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Do nothing. 뒤로 가기 막기
            }
        })

        binding.tvAboutCustomerReg.setOnClickListener {
            showNotiDialog(it)
        }

        binding.clChangedUserInfo.setOnClickListener {
            showConfirmAlert(it)
        }

        binding.btnConfirm.setOnClickListener {
            startAmlVerification(it)
        }

        binding.btnCancel.setOnClickListener {
            closeScreen(it)
        }
    }

    fun initViews() {
        setActivity(this)

        // initViews also runs again from handleAmlResult, so every text it sets must come from
        // presenter state alone.
        if (!presenter.isRejectReasonAML()) {
            if (presenter.getExpiryDate().isNotEmpty()) {
                // The expiry string is parsed as yyyyMMdd and rewritten as year, month and day
                // separated by the localized unit strings.
                val dateFormat = "yyyy${getString(R.string.year_unit)} MM${getString(R.string.month)} dd${getString(R.string.day_unit)}"
                binding.tvCddRejectTitle.setTextWithArgs(getString(R.string.cdd_reject_title2), KonaDateUtil.getDateFormatFromYYYYMMDDtoYYYYMMDD(presenter.getExpiryDate(), "yyyyMMdd", dateFormat), EnvAccess.getEnvValue())
            } else {
                // 기간 미정
                binding.tvCddRejectTitle.setTextWithArgs(getString(R.string.cdd_reject_title3), EnvAccess.getEnvValue())
            }

            // The two particle strings are joined by EnvAccess.combineStrings before being placed
            // into the message.
            binding.tvCddRejectMessage1.setTextWithArgs(getString(R.string.cdd_reject_message2), EnvAccess.combineStrings(getString(R.string.eul), getString(R.string.reul)))

            binding.btnConfirm.text = getString(R.string.cdd_reject_unlock_usage)
        } else  {
            binding.tvCddRejectTitle.setTextWithArgs(getString(R.string.cdd_reject_title), EnvAccess.getEnvValue())
            binding.tvCddRejectMessage1.text = getString(R.string.cdd_reject_message1)
            // 재시도
            binding.btnConfirm.text = getString(R.string.cdd_reject_retry)
        }

    }

    @Suppress("DEPRECATION")
    private fun handleNiceResult(data: Intent?) {
        // If the registration extra is missing or of another type, getUserInfo is not called and
        // nothing further happens.
        data?.run {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) this.getSerializableExtra("RESULT_REGISTRATION_DATA", NiceRegistrationData::class.java)
            else this.getSerializableExtra("RESULT_REGISTRATION_DATA") as? NiceRegistrationData)?.let {
                presenter.getUserInfo(it)
            }
        }
    }

    private fun showNotiDialog(view: View) {
        CddNotiDialog.newInstance().show(supportFragmentManager, CddNotiDialog.TAG)
    }

    private fun showConfirmAlert(view: View) {
        showAlert(
            String.format(getStringRes(R.string.alert2_273_title), EnvAccess.getEnvValue()),
            getString(R.string.alert2_273_message),
            object : DefaultDialog.OnDialogCallback {
                // Certification runs in REAL_INFO_CHANGE mode; onActivityResult treats request
                // code 1003 as carrying its registration data.
                override fun onPositive() {
                    ActivityUtil.startCertificationDirect(this@CddRejectActivity, NiceMode.REAL_INFO_CHANGE, false)
                }

                override fun onNegative() {}
            },
            getString(R.string.alert2_273_negative),
            getString(R.string.alert2_273_positive)
        )
    }

    private fun startAmlVerification(view: View) {
        // Passes false for changeUserInfo and the registered launcher, so the outcome returns to
        // handleAmlResult.
        ActivityUtil.openCdd(this@CddRejectActivity, presenter.fromScreen, presenter.amlExecutionInfo, null, false, presenter.niceData, activityLauncher)
    }

    private fun closeScreen(view: View) {
        ActivityUtil.openDefaultLoginCheck(this)
    }

    override fun afterCheckUserInfo(changeUserInfo: Boolean) {
        // Same launch as the confirm button, but with the changeUserInfo flag supplied through
        // this View callback.
        ActivityUtil.openCdd(this@CddRejectActivity, presenter.fromScreen, presenter.amlExecutionInfo, null, changeUserInfo, presenter.niceData, activityLauncher)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // For request 1003, RESULT_OK forwards the data, RESULT_CANCELED shows an alert, and any
        // other result code is ignored; all other request codes go to the base class.
        if (requestCode == 1003) {
            when(resultCode) {
                Activity.RESULT_OK -> {
                    handleNiceResult(data)
                }
                Activity.RESULT_CANCELED -> {
                    showAlert(getString(R.string.alert1_294_title), getString(R.string.alert1_294_message))
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A restored bundle takes precedence over the launch extras, and init must run before
        // initViews because the views read presenter state.
        presenter.init(savedInstanceState?: intent.extras)
        initViews()
        animateConfirmButton()
        initListener()
    }

    override fun onDestroy() {
        setActivity(null)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The presenter writes into the same bundle that onCreate later hands back to
        // presenter.init after recreation.
        presenter.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }
}
