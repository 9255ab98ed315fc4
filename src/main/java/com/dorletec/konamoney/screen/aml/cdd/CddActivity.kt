/*
 * Runs a form screen that gathers nationality, job, home address, an owner check and a bank
 * account, and hands every user input to the presenter, which holds the form state. The presenter
 * answers through the CddContract.View methods below, which write its values back into the views.
 * Sub-screens for nationality, address, bank and the EDD step are opened through result launchers
 * that are passed to the presenter; their results are read from intent extras here and forwarded
 * to it. onCreate first restores the presenter from saved state or intent extras, then builds
 * views and listeners, and only then asks the presenter for initial data. Leaving the screen by
 * back goes through a confirmation dialog that finishes with RESULT_CANCELED.
 */
package com.dorletec.konamoney.screen.aml.cdd

import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.RadioGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.ActivityCddBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.adapter.AmlSpinnerAdapter
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyMainTextColor
import com.dorletec.konamoney.ext.configureInput
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.setBackgroundStroke
import com.dorletec.konamoney.ext.tintViewSelectedFocused
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.aml.cdd.contract.CddContract
import com.dorletec.konamoney.screen.aml.cdd.dialog.CddNotiDialog
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.EnvAccess
import com.dorletec.konamoney.util.setHtmlText
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.AmlGroupCodeData
import com.dorletec.konaprepaysdk.utility.KonaLog

class CddActivity : BaseActivity<ActivityCddBinding>(), CddContract.View {

    /**
     * The same adapter instance is passed to the presenter and set on the job spinner in
     * setJobSpinner, so both work on one list of entries.
     */
    private val jobAdapter by lazy { AmlSpinnerAdapter(this@CddActivity, R.layout.item_aml_spinner) }
    /**
     * Created lazily with this view and the shared job adapter; the first access is presenter.init
     * in onCreate.
     */
    private val presenter : CddContract.Presenter by lazy { CddPresenter(this, jobAdapter) }

    /**
     * All four launchers are registered during field initialization, which satisfies the Activity
     * Result API rule that registration happens before the activity is started.
     */
    private val nationalityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onNationalInfoResult)

    private val addressActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onAddressResult)

    private val accountCertificationBankResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onBankResult)

    /**
     * Never launched in this class; getEddResultLauncher exposes it so the presenter can start the
     * next step, and its result comes back through onEddResult.
     */
    private val eddResultLauncher : ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onEddResult)

    companion object {
        // Used as the log tag when a job entry is selected.
        val TAG = CddActivity::class.java.simpleName
    }

    /**
     * 국적 정보 선택 결과 콜백
     */
    private fun onNationalInfoResult(result: ActivityResult) {
        // Only an OK result carrying the national_info_data extra reaches the presenter; a
        // cancelled result leaves the current nationality unchanged.
        if (result.resultCode == RESULT_OK) {
            result.data?.let {
                if (it.hasExtra("national_info_data")) {
                    // API 33 and later use the typed getSerializableExtra overload; older versions
                    // use the untyped one with a safe cast, which yields null if the stored object
                    // has another type.
                    val nationalityData: AmlGroupCodeData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializableExtra("national_info_data", AmlGroupCodeData::class.java)
                    } else {
                        it.getSerializableExtra("national_info_data") as? AmlGroupCodeData
                    }
                    presenter.updateNationalInfo(nationalityData!!)
                }
            }
        }
    }

    /**
     * 주소 검색 결과 콜백
     * data에서 주소, 상세주소, 우편번호를 추출하여 업데이트
     */
    private fun onAddressResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // Missing extras become empty strings, so the presenter always gets three non-null
            // values, for example ("", "", "") when the result carries no data.
            val address = result.data?.getStringExtra("address_contents") ?: ""
            val addressDetail = result.data?.getStringExtra("address_detail_contents") ?: ""
            val zipcode = result.data?.getStringExtra("address_zipcode") ?: ""
            presenter.updateAddress(address, addressDetail, zipcode)

            // 주소 설정 후 키보드 재활성화
            MainThreadHandler().postDelayed({
                // Runs 250 ms after the result is handled, so focus and the keyboard are requested
                // after a delay rather than inside the result callback.
                refocusAddressDetail()
            }, 250L)
        }
    }

    /**
     * 주소 상세 EditText 포커스 및 키보드 표시
     */
    private fun refocusAddressDetail() {
        binding.etAddressDetail.apply {
            // Puts the cursor after the existing text, e.g. a detail of length 5 gives selection
            // 5, so typing continues at the end instead of the start.
            setSelection(text.toString().length)
            CommonUtil.focusAndShowKeyboard(this)
        }
    }

    /**
     * 계좌 인증 은행 선택 결과 콜백
     * data에서 은행ID와 은행명을 추출하여 업데이트
     */
    private fun onBankResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // Same empty-string defaults as the address result; the presenter receives both id and
            // name even when the extras are absent.
            val bankId = result.data?.getStringExtra("bank_id") ?: ""
            val bankName = result.data?.getStringExtra("bank_name") ?: ""
            presenter.updateBankCodeName(bankId, bankName)

            // 은행 설정 후 키보드 재활성화
            MainThreadHandler().postDelayed({
                refocusAccountInput()
            }, 250L)
        }
    }

    /**
     * 계좌 번호 입력 필드 포커스 및 키보드 표시
     */
    private fun refocusAccountInput() {
        binding.etAccountInput.apply {
            setSelection(text.toString().length)
            CommonUtil.focusAndShowKeyboard(this)
        }
    }

    /**
     * @brief EDD 결과 처리
     */
    fun handleEddResult(data: Intent?) {
        // A null intent is ignored; a missing intent_aml_complete flag defaults to false and so
        // takes the reject path.
        data?.let {
            val isAmlComplete = data.getBooleanExtra("intent_aml_complete", false)
            if (isAmlComplete) presenter.proceedAMLCDDComplete() else presenter.proceedAMLCDDReject()
            // Passing 0 for both animations turns off the transition animation; this happens only
            // when data is non-null.
            overridePendingTransition(0, 0)
        }
    }

    private fun onEddResult(result: ActivityResult) {
        // Any non-OK result is dropped, so neither the complete nor the reject path of the
        // presenter runs.
        if (result.resultCode == RESULT_OK) handleEddResult(result.data)
    }

    /**
     * 뒤로가기
     */
    private fun proceedBackPress() {
        val title = getString(R.string.alert2_210_title)
        val message = getString(R.string.alert2_210_message)
        val dismissBtnText = getString(R.string.alert2_210_negative)
        val okBtnText = getString(R.string.alert2_210_positive)

        // The negative button does nothing and keeps the form as filled; only the positive button
        // ends the screen through proceedCancelFinish.
        showAlert(title, message, dismissBtnText, okBtnText, object : DefaultDialog.OnDialogCallback {
            override fun onPositive() {
                proceedCancelFinish()
            }

            override fun onNegative() {
            }
        })
    }

    /**
     * These handlers match View.OnClickListener so they can be passed as method references; the
     * view argument goes unused.
     */
    private fun onBackClick(view: View) = proceedBackPress()
    /**
     * Shows the notice dialog fragment under its own tag.
     */
    private fun onNoticeClick(view: View) = CddNotiDialog.newInstance().show(supportFragmentManager, CddNotiDialog.TAG)
    private fun onNationalityClick(view: View) = presenter.clickNationality(nationalityResultLauncher) // 국적 정보 버튼
    private fun onAddressSearchClick(view: View) = presenter.clickSearchAddress(addressActivityResultLauncher) // 주소 검색 버튼
    private fun onAccountBankClick(view: View) = presenter.clickAccountCertificationBank(accountCertificationBankResult) // 은행 리스트 버튼
    /**
     * Restyles both radio buttons so the checked one gets the main-color background with gradient
     * alpha and white bold text while the other gets the plain background with black normal text,
     * then reports "Y" or "N" to the presenter.
     */
    private fun onOwnerCheckChanged(binding: ActivityCddBinding, group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rbCddOwnerCheckYes -> {
                binding.rbCddOwnerCheckYes.setBackgroundResource(R.drawable.rectangle_main_color_all_12)
                (binding.rbCddOwnerCheckYes).setBackgroundGradientAlpha()
                binding.rbCddOwnerCheckYes.setTextColor(ContextCompat.getColor(this@CddActivity, R.color.c_ffffff))
                binding.rbCddOwnerCheckYes.setTypeface(null, Typeface.BOLD)
                binding.rbCddOwnerCheckNo.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)
                binding.rbCddOwnerCheckNo.setTextColor(ContextCompat.getColor(this@CddActivity, R.color.c_000000))
                binding.rbCddOwnerCheckNo.setTypeface(null, Typeface.NORMAL)
                presenter.updateOwnerCheck("Y")
                return
            }

            R.id.rbCddOwnerCheckNo -> {
                binding.rbCddOwnerCheckYes.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)
                binding.rbCddOwnerCheckYes.setTextColor(ContextCompat.getColor(this@CddActivity, R.color.c_000000))
                binding.rbCddOwnerCheckYes.setTypeface(null, Typeface.NORMAL)
                binding.rbCddOwnerCheckNo.setBackgroundResource(R.drawable.rectangle_main_color_all_12)
                (binding.rbCddOwnerCheckNo).setBackgroundGradientAlpha()
                binding.rbCddOwnerCheckNo.setTextColor(ContextCompat.getColor(this@CddActivity, R.color.c_ffffff))
                binding.rbCddOwnerCheckNo.setTypeface(null, Typeface.BOLD)
                presenter.updateOwnerCheck("N")
                // 경고창 표시
                showAlert(
                    getString(R.string.alert1_654_title),
                    String.format(getString(R.string.alert1_654_message), getString(R.string.app_name))
                )
            }
        }
    }

    private fun onNextClick(view: View) = presenter.clickDoExecuteCdd() // 다음 버튼
    /**
     * Tapping the text label calls the spinner's performClick, which opens the spinner's dropdown
     * as if the spinner itself were tapped.
     */
    private fun openJobSpinner(binding: ActivityCddBinding, view: View) = binding.spnJob.performClick()

    fun initListener() {
        // The callback is created enabled, so the system back action always goes through the
        // confirmation dialog instead of finishing the activity directly.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                proceedBackPress()
            }
        })

        // The header back button uses the same confirmation path as system back.
        baseBinding.baseBackBtn.setOnClickListener(::onBackClick)
        binding.tvHelpCdd.setOnClickListener(::onNoticeClick)
        binding.tvNationality.setOnClickListener(::onNationalityClick)

        binding.etJobInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Every edit sends the whole current text to the presenter, with a null Editable
            // becoming "".
            override fun afterTextChanged(s: Editable?) {
                val enterJob = s?.toString() ?: ""
                presenter.updateEtcJob(enterJob)
            }
        })

        binding.tvAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Also fires when updateAddress sets tvAddress, so the search button label
                // switches between the input and change strings whenever an address appears or is
                // cleared.
                if (s.isNullOrEmpty()) {
                    binding.tvAddressInput.text = getString(R.string.cdd_address_input)
                } else {
                    binding.tvAddressInput.text = getString(R.string.cdd_address_change)
                }
            }
        })

        binding.etAddressDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // updateAddress calls setText on this field, which fires this watcher and sends the
            // restored detail back to the presenter as well.
            override fun afterTextChanged(s: Editable?) {
                val addressDetail = s?.toString() ?: ""
                presenter.updateAddressDetail(addressDetail)
            }
        })
        binding.tvAddressInput.setOnClickListener(::onAddressSearchClick)
        binding.tvAccountCertificationBank.setOnClickListener(::onAccountBankClick)

        binding.etAccountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // updateBankAccount's setText also fires this watcher, so the presenter receives
                // the account number it just supplied.
                presenter.updateBankNumber(s?.toString() ?: "")
            }
        })

         // The listener must be attached before the check call below so that selecting Yes by
         // default runs the styling and sends "Y" to the presenter; in the reverse order the
         // initial state would be neither styled nor reported.
         binding.rgCddOwnerCheck.setOnCheckedChangeListener { group, checkedId ->
           onOwnerCheckChanged(binding, group, checkedId)
         }
        binding.rgCddOwnerCheck.check(binding.rbCddOwnerCheckYes.id)

        binding.btnNext.setOnClickListener(::onNextClick)
    }

    fun initViews() {
        // Clears this preference entry each time the screen is set up, before any user input.
        SharedPrefsManager.clearPrefs(this, "name.from.cdd.to.edd")
        // The environment value from EnvAccess is formatted into the title string.
        binding.tvCddTitle.text = String.format(getString(R.string.cdd_title), EnvAccess.getEnvValue())
        binding.tvAccountCertificationDescription.setHtmlText(getString(R.string.cdd_account_certification_description))

        binding.etAccountInput.configureInput()
    }

    override fun setOwnerName(name: String) {
        // Both the environment value and the owner name are formatted into the title, which is
        // rendered as HTML.
        binding.tvOwnerCheckTitle.setHtmlText(String.format(getString(R.string.cdd_owner_check_title), EnvAccess.getEnvValue(), name))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the saved bundle takes precedence over the intent extras; on first launch
        // the extras seed the presenter.
        presenter.init(savedInstanceState ?: intent.extras)

        // Views, styling and listeners are set up before the presenter calls below, so view
        // callbacks triggered from those calls find everything in place.
        initViews()
        setupInputFields()
        initListener()

        presenter.getInitInfo()
        presenter.proceedBankAccount()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching lets the presenter drop its reference to this view once the activity is
        // destroyed.
        presenter.detachView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The presenter writes its form state into the bundle that onCreate later hands back to
        // presenter.init.
        presenter.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun getTransitionType(): TransitionType = TransitionType.RIGHT

    override fun createBinding(): ActivityCddBinding = ActivityCddBinding.inflate(layoutInflater)

    fun setupInputFields() {
        setCancelable(true)
        binding.tvAddressInput.applyMainTextColor()
        binding.tvAddressInput.setBackgroundStroke()

        binding.etAddressDetail.tintViewSelectedFocused()
        binding.etAccountInput.tintViewSelectedFocused()

        binding.btnNext.setBackgroundGradientAlpha()

    }

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_MENU
    }

    override fun setJobSpinner() {
        binding.spnJob.adapter = jobAdapter
        // The initial selection is the position equal to the adapter's count, set before the
        // listener below is attached.
        binding.spnJob.setSelection(jobAdapter.count)

        binding.spnJob.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                KonaLog.d(TAG, "${jobAdapter.getItem(position)?.code}, ${jobAdapter.getItem(position)?.message}")
                // Every selection, including programmatic ones from setJobToStudent, reports the
                // position to the presenter.
                presenter.updateJobIndex(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        binding.tvSpnJob.setOnClickListener { openJobSpinner(binding, it) }
    }

    override fun setJobTitle(jobData: AmlGroupCodeData) {
        binding.tvSpnJob.text = jobData.message
    }

    override fun setEngName(engName: String) {
        binding.tvName.text = engName
    }

    override fun setForeigner(isKorean: Boolean) {
        // The foreigner-only group is shown when isKorean is false and removed from layout when it
        // is true.
        binding.grForeignerGroup.visibility = if (isKorean) View.GONE else View.VISIBLE
    }

    override fun setJobToStudent(index: Int) {
        binding.spnJob.setSelection(index)
    }

    override fun setNationalInfo(national: String) {
        binding.tvNationality.text = national
    }

    override fun proceedCancelFinish() {
        // The caller receives RESULT_CANCELED, the same result as confirming the back dialog.
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun showCddFailDialog() {
        val title = getString(R.string.cdd_execute_fail_title)
        val message = getString(R.string.cdd_execute_fail_message)
        val negative = getString(R.string.alert_bottom_no)
        val positive = getString(R.string.alert_bottom_yes)
        showAlert(title, message, negative, positive, object : DefaultDialog.OnDialogCallback {
            override fun onPositive() {
                // Retries by clicking Next again, which runs onNextClick and calls
                // presenter.clickDoExecuteCdd once more.
                binding.btnNext.performClick() // 다시 실행
            }

            override fun onNegative() {}
        })
    }

    /**
     * 주소 선택 결과 처리
     */
    override fun updateAddress(addressData: AddressForIssueCardData) {
        // The passed object is modified in place, so the presenter's copy, if it is the same
        // instance, is flagged too.
        addressData.isHomeAddress = true

        // A null or empty address hides the whole address group; otherwise setting the texts also
        // triggers the address and detail watchers.
        if (addressData.address.isNullOrEmpty()) {
            binding.grAddress.visibility = View.GONE
        } else {
            binding.tvAddress.text = addressData.address
            binding.etAddressDetail.setText(addressData.detail)
            binding.grAddress.visibility = View.VISIBLE
        }
    }

    /**
     * 은행명 선택 결과 처리
     */
    override fun updateBankName(bankName: String) {
        binding.tvAccountCertificationBank.text = bankName
    }

    /**
     * 계좌번호 선택 결과 처리
     */
    override fun updateBankAccount(accountNumber: String) {
        binding.etAccountInput.setText(accountNumber)
        // The certification group is visible only while no account number is set, e.g. "" gives
        // VISIBLE and "123" gives GONE; checkShowAccountCertification reads this visibility.
        binding.grAccountCertification.visibility = if (accountNumber.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun checkShowAccountCertification(): Boolean = binding.grAccountCertification.isVisible

    /**
     * EDD 활동 실행을 위해
     */
    override fun getEddResultLauncher(): ActivityResultLauncher<Intent> = eddResultLauncher
}
