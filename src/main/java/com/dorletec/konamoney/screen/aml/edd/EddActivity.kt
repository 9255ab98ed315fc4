/*
 * Hosts the EDD form, which has two spinners, for transaction purpose and for source of funds.
 * Each spinner reveals a free-text field when the selected code is "99". An ID card step launches
 * another activity and reads back its result. Every user action goes to the EddPresenter, which is
 * created lazily with this view and both spinner adapters. The presenter calls back through
 * EddContract.View to install the spinners and set their titles. The toolbar back button resets
 * the presenter's EDD settings and finishes with RESULT_CANCELED.
 */
package com.dorletec.konamoney.screen.aml.edd

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import app.binding.ActivityEddBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.AmlSpinnerAdapter
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyMainTextColor
import com.dorletec.konamoney.ext.applyText
import com.dorletec.konamoney.ext.setBackgroundAlpha
import com.dorletec.konamoney.ext.setBackgroundGradientAlpha
import com.dorletec.konamoney.ext.showKeyboard
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.aml.cdd.CddCompleteActivity
import com.dorletec.konamoney.screen.aml.cdd.dialog.CddNotiDialog
import com.dorletec.konamoney.screen.aml.edd.contract.EddContract
import com.dorletec.konamoney.util.UserInfoChecker
import com.dorletec.konaprepaysdk.model.data.AmlGroupCodeData
import com.dorletec.konaprepaysdk.model.data.AmlsEddReqData
import com.dorletec.konaprepaysdk.utility.KonaLog

class EddActivity : BaseActivity<ActivityEddBinding>(), EddContract.View {
    companion object {
        private val className = EddActivity::class.java.simpleName

        val TAG get() = className
    }

    /**
     * The spinners display the same adapter instances the presenter receives. Being lazy, the
     * presenter and both adapters come into being on first use in onCreate.
     */
    private val presenter: EddContract.Presenter by lazy {
        EddPresenter(this, transactionPurposeAdapter, sourceOfFundAdapter)
    }

    /**
     * Each spinner gets its own adapter instance, so the two lists keep separate items.
     */
    private val transactionPurposeAdapter by lazy {
        AmlSpinnerAdapter(this@EddActivity, R.layout.item_aml_spinner)
    }

    private val sourceOfFundAdapter by lazy {
        AmlSpinnerAdapter(this@EddActivity, R.layout.item_aml_spinner)
    }

    override fun getTransitionType(): TransitionType
        = TransitionType.RIGHT

    override fun getToolbarType(): HeaderMenuType
        = HeaderMenuType.EXCLUDE_MENU

    override fun createBinding() = ActivityEddBinding.inflate(layoutInflater)

    /**
     * Runs when the toolbar back button is pressed. The presenter's EDD settings are reset before
     * the caller is told RESULT_CANCELED and the activity finishes.
     */
    private fun proceedCancelFinish() {
        presenter.proceedResetEDDSettings()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Styles the ID card label with the main text colour at a 0.12 background alpha and gives the
     * next button the gradient background. It also sets the activity cancelable through the base
     * class.
     */
    fun styleIdCardAuth() {
        this@EddActivity.setCancelable(true)
        with(binding) {
            tvEddIdCardAuth.applyMainTextColor()
            tvEddIdCardAuth.setBackgroundAlpha(0.12f)
            btnNext.setBackgroundGradientAlpha()
        }
    }

    fun initListener() {
        baseBinding.baseBackBtn.setOnClickListener {
            proceedCancelFinish()
        }
        with(binding) {
            tvHelpEdd.setOnClickListener {
                CddNotiDialog.newInstance().show(supportFragmentManager, CddNotiDialog.TAG)
            }
            // The presenter starts the ID card step through resultLauncher; the reply comes back
            // in handleOcrResult.
            clEddIdCardAuth.setOnClickListener {
                presenter.clickEddIdCardAuth(resultLauncher)
            }
            // Both watchers send every edit to the presenter and turn a null Editable into "". The
            // presenter therefore holds the current free-text answers even while a field is
            // hidden.
            etEddTransactionPurposeInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    presenter.updateEtcTransactionPurpose(s?.toString() ?: "")
                }
            })
            etEddSourceOfFundInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    presenter.updateEtcSourceOfFund(s?.toString() ?: "")
                }
            })
            btnNext.setOnClickListener {
                presenter.clickDoExecuteEdd()
            }
        }
    }

    fun initViews() {
        binding.tvEddTitle.text = String.format(getString(R.string.cdd_title), getString(R.string.app_name))
        binding.tvEddIdCardGuide.applyText(
            if (UserInfoChecker.isForeigner(MainDataRepository.getInstance().userInfoData).not())
                getString(R.string.edd_id_card_guide_korean)
            else
                getString(R.string.edd_id_card_guide_foreigner)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // savedInstanceState is non-null only after recreation, so on first launch the presenter
        // reads the intent extras instead; either can be null.
        presenter.init(savedInstanceState ?: intent.extras)

        initViews()
        styleIdCardAuth()
        initListener()

        // The group lists are requested last, after views and listeners are set up, so the
        // presenter's spinner callbacks find the screen ready.
        presenter.getGroupList()
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.detachView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        presenter.onSaveInstanceState(outState)

        super.onSaveInstanceState(outState)
    }

    /**
     * Updates the presenter only when the "intent_edd_ocr_finish" extra equals RESULT_OK and both
     * the request data and file path extras are present. A missing status extra reads as -100, so
     * nothing changes and the ID card row stays visible.
     */
    fun handleOcrResult(data: Intent?) {
        if (data != null) {
            if (data.getIntExtra("intent_edd_ocr_finish", -100) == RESULT_OK) {
                if (data.hasExtra("intent_edd_aml_req_data") && data.hasExtra("intent_edd_aml_req_file_path")) {
                    presenter.updateIdCardData(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getSerializableExtra(
                                "intent_edd_aml_req_data",
                                AmlsEddReqData::class.java
                            )
                        } else {
                            data.getSerializableExtra("intent_edd_aml_req_data") as? AmlsEddReqData
                        }
                    )

                    presenter.updateIdCardImageUri(
                        Uri.parse(data.getStringExtra("intent_edd_aml_req_file_path"))
                    )

                    // Swaps the ID card button for the done row, which happens only after a
                    // complete result has been stored.
                    binding.clEddIdCardAuth.visibility = View.GONE
                    binding.llEddIdCardDone.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Registered as a property initializer, during construction, because the Activity Result API
     * requires registration before the activity is started. Only RESULT_OK from the launched
     * activity reaches handleOcrResult, which then checks its own status extra.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            handleOcrResult(data)
        }
    }

    override fun setSourceOfFundSpinner() {
        with(binding) {
            spnEddSourceOfFund.adapter = sourceOfFundAdapter
            // The initial selection is the index equal to the adapter's count, one past the last
            // position it reports.
            spnEddSourceOfFund.setSelection(sourceOfFundAdapter.count)
            spnEddSourceOfFund.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    KonaLog.d(TAG, "${(sourceOfFundAdapter.getItem(position) as AmlGroupCodeData?)?.code}, ${(sourceOfFundAdapter.getItem(position) as AmlGroupCodeData?)?.message}")

                    // The index is stored before the code check so the presenter answers
                    // getSourceOfFundCode for the new position.
                    presenter.updateSourceOfFundIndex(position)
                    // code "99" shows the free-text input
                    if (presenter.getSourceOfFundCode() == "99") {
                        etEddSourceOfFundInput.isVisible = true
                        // The keyboard request is posted 200 ms later on a main-thread handler,
                        // giving the field time to become visible before it takes focus.
                        MainThreadHandler().postDelayed({
                            this@EddActivity.showKeyboard(etEddSourceOfFundInput)
                        }, 200)
                    } else {
                        // Hiding clears focus but keeps the typed text, so the last free-text
                        // value stays with the presenter.
                        if (etEddSourceOfFundInput.isVisible) {
                            etEddSourceOfFundInput.isVisible = false
                            etEddSourceOfFundInput.clearFocus()
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // Tapping the title text opens the spinner's dropdown.
            tvSpnSourceOfFund.setOnClickListener {
                spnEddSourceOfFund.performClick()
            }
        }
    }

    override fun updateNextEnable(enable: Boolean) {
    }

    /**
     * The title shows the message of the given code entry, not its code.
     */
    override fun setSourceOfFundTitle(sourceOfFundData: AmlGroupCodeData) {
        binding.tvSpnSourceOfFund.text = sourceOfFundData.message
    }

    /**
     * Mirrors setSourceOfFundSpinner for the transaction purpose list: the same initial selection,
     * the same "99" free-text rule and the same 200 ms keyboard delay.
     */
    override fun setTransactionPurposeSpinner() {
        with(binding) {
            spnEddTransactionPurpose.adapter = transactionPurposeAdapter
            spnEddTransactionPurpose.setSelection(transactionPurposeAdapter.count)
            spnEddTransactionPurpose.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    KonaLog.d(TAG, "${(transactionPurposeAdapter.getItem(position) as AmlGroupCodeData?)?.code}, ${(transactionPurposeAdapter.getItem(position) as AmlGroupCodeData?)?.message}")

                    // The index is stored before getTransactionPurposeCode is read, so the check
                    // sees the new selection.
                    presenter.updateTransactionPurposeIndex(position)
                    // code "99" shows the free-text input
                    if (presenter.getTransactionPurposeCode() == "99") {
                        etEddTransactionPurposeInput.isVisible = true
                        MainThreadHandler().postDelayed({
                            this@EddActivity.showKeyboard(etEddTransactionPurposeInput)
                        }, 200)
                    } else {
                        // The field is only hidden if it is visible; its text is kept for the
                        // presenter.
                        if (etEddTransactionPurposeInput.isVisible) {
                            etEddTransactionPurposeInput.isVisible = false
                            etEddTransactionPurposeInput.clearFocus()
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            tvSpnEddTransactionPurpose.setOnClickListener {
                spnEddTransactionPurpose.performClick()
            }
        }
    }

    override fun setTransactionPurposeTitle(transactionPurposeData: AmlGroupCodeData) {
        binding.tvSpnEddTransactionPurpose.text = transactionPurposeData.message
    }
}
