/*
 * Lets the user review an address, mark it as home or other, edit a detail line of at most 50
 * characters and, when a policy is pending, tick it before returning the address to the caller.
 * onCreate installs the detail watcher, reads the address from the intent and asks the presenter
 * for policies; the callback renders the address and the policy section. The fields addressData,
 * policy and valid together decide whether Next responds. Picking a new address through the search
 * screen (request 1303) replaces addressData and renders it again.
 */
package com.dorletec.konamoney.screen.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorletec.konamoney.R
import app.binding.AddressSelectBinding
import com.dorletec.konamoney.custom.SimpleTextWatcher
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.applyMainTextColor
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setBackgroundStrokeDefault
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.ext.tintImageViewNormalAndSelected
import com.dorletec.konamoney.ext.tintImageViewStates
import com.dorletec.konamoney.ext.tintViewSelectedFocused
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.address.contract.AddressSelectContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import com.dorletec.konaprepaysdk.model.data.PolicyData

class AddressSelectActivity : BaseActivity<AddressSelectBinding>(), AddressSelectContract.View {
    /**
     * Built on first access to presenter, with this activity as its view.
     */
    private val presenterLazy: kotlin.Lazy<AddressSelectPresenter> =
        kotlin.lazy { AddressSelectPresenter(this) }
    val presenter: AddressSelectContract.Presenter
        get() = presenterLazy.value

    private var policy: PolicyData? = null

    private var addressData: AddressForIssueCardData? = null

    /**
     * Becomes true only when address and zip code are non-empty and the detail is at most 50
     * characters; showAddress and the detail watcher are the only writers.
     */
    private var valid: Boolean = false

    override fun getToolbarType(): HeaderMenuType {
        return HeaderMenuType.EXCLUDE_MENU
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.NONE
    }

    override fun createBinding(): AddressSelectBinding {
        return AddressSelectBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarBackground(R.color.c_f0f4f8)
        setStatusBarColor(R.color.c_f0f4f8)
        // Installed before any data is shown, so that the detail text set in showAddress already
        // passes through the length check.
        setupAddressWatcher()
        loadInitialData()
        setupInitialVisibility()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("scr_address")
    }

    private fun loadInitialData() {
        // May be null; showAddress then does nothing and valid stays false, so Next never
        // responds.
        addressData = intent.getSerializableExtraCompat("address_for_issue_card_data", AddressForIssueCardData::class.java)
        // Home is selected by default until the loaded address says otherwise.
        selectHomeAddress()
        presenter.getPolicy { policyData ->
            policy = policyData.firstOrNull()
            showAddress()
            // Must run after showAddress and before the alpha update, because it may clear policy,
            // which changes isNextEnabled.
            refreshPolicySection()
            updateNextButtonAlpha()
        }
    }

    private fun initListener() {
        binding.layoutHome.setSafeClickListener { selectHomeAddress() }
        binding.layoutOther.setSafeClickListener { selectOtherAddress() }
        binding.btnChangeAddress.setSafeClickListener {
            binding.layoutAddressDetail.editText.clearFocus()
            // The request code 1303 must match the check in onActivityResult; focus is cleared
            // first so the detail field does not stay selected.
            ActivityUtil.startAddressSearchForResult(this, null, 1303)
        }
        binding.layoutAddressDetail.editText.setOnFocusChangeListener { _, hasFocus ->
            binding.layoutAddressDetail.isSelected = hasFocus
        }
        binding.btnNext.setSafeClickListener {
            // The button is only dimmed, never disabled, so clicks while invalid are dropped here.
            if (isNextEnabled()) {
                policy?.let {
                    // A pending policy is saved through the presenter and the screen closes in its
                    // callback; with no policy it closes at once.
                    presenter.updatePolicy(listOf(it)) { finishWithAddress() }
                } ?: finishWithAddress()
            }
        }
    }

    private fun setupInitialVisibility() {
        setCancelable(true)
        binding.btnNext.setBackgroundAlphaDefault()
        binding.btnChangeAddress.setBackgroundStrokeDefault()
        binding.btnChangeAddress.applyMainTextColor()
        binding.ivHomeRadio.tintImageViewStates()
        binding.ivOtherRadio.tintImageViewStates()
        binding.checkPolicy.tintImageViewNormalAndSelected()
        binding.layoutAddressDetail.layout.tintViewSelectedFocused()
    }

    private fun showAddress() {
        addressData?.run {
            binding.tvZip.text = zipCode ?: ""
            binding.tvAddress.text = address ?: ""

            // Address and zip code must both be non-empty. The title follows these two alone; the
            // detail set below then runs the length watcher, which clears valid past 50 characters.
            valid = !address.isNullOrEmpty() && !zipCode.isNullOrEmpty()
            // The save title shows only when both address and zip are present; an over-long detail
            // does not change it.
            binding.tvTitle.text = if (valid)
                getString(R.string.new_write_address_save_title)
            else
                getString(R.string.new_write_address_title)
            binding.layoutAddressDetail.editText.setText(detail?.takeUnless { it.isBlank() } ?: "")

            // Only when both are empty does it fall back to home; if either is present the stored
            // isHomeAddress flag decides, even though valid is then false when one is missing.
            if (address.isNullOrEmpty() && zipCode.isNullOrEmpty()) {
                selectHomeAddress()
            } else {
                if (isHomeAddress) selectHomeAddress() else selectOtherAddress()
            }

            updateNextButtonAlpha()
        }
    }

    private fun updateNextButtonAlpha() {
        if (isNextEnabled()) {
            // For example, valid true with policy ticked gives 1.0, while valid true with an
            // unticked policy gives 0.4.
            binding.btnNext.alpha = 1.0f
        } else {
            binding.btnNext.alpha = 0.4f
        }
    }

    private fun finishWithAddress() {
        // With no address data, Next does nothing and the activity stays open.
        addressData?.let { data ->
            val intent = Intent().apply {
                // The home flag and detail come from the current views, not from addressData, so
                // user edits are returned.
                putExtra("address_is_home", binding.ivHomeRadio.isSelected)
                putExtra("address_contents", data.address)
                putExtra("address_detail_contents", binding.layoutAddressDetail.editText.text.toString())
                putExtra("address_zipcode", data.zipCode)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun selectHomeAddress() {
        binding.ivHomeRadio.isSelected = true
        binding.ivOtherRadio.isSelected = false
    }

    private fun selectOtherAddress() {
        binding.ivHomeRadio.isSelected = false
        binding.ivOtherRadio.isSelected = true
    }

    private fun setupAddressWatcher() {
        binding.layoutAddressDetail.editText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Detail address is limited to 50 characters
                if (binding.layoutAddressDetail.editText.length() > 50) {
                    binding.layoutAddressDetail.layout.setBackgroundResource(R.drawable.rectangle_ffffff_ff364b_1_all_12)
                    binding.layoutAlert.showView()
                    valid = false
                } else {
                    binding.layoutAddressDetail.layout.setBackgroundResource(R.drawable.input_type_renewal)
                    binding.layoutAddressDetail.layout.tintViewSelectedFocused()
                    binding.layoutAlert.hideView()

                    if (!addressData?.address.isNullOrEmpty() && !addressData?.zipCode.isNullOrEmpty()) {
                        valid = true
                    }
                }

                updateNextButtonAlpha()
            }
        })
    }

    private fun isNextEnabled(): Boolean {
        // A null policy needs no checkbox; otherwise the checkbox must be selected in addition to
        // valid.
        return valid && (policy == null || binding.checkPolicy.isSelected)
    }

    private fun refreshPolicySection() {
        // An already accepted policy is dropped, so its section stays hidden and it is not sent
        // again on Next.
        if (policy?.isAccepted == true) {
            policy = null
        }
        val policyData = policy ?: return
        binding.layoutPolicy.showView()
        binding.tvPolicyName.text = policyData.title
        binding.btnPolicyArrow.setSafeClickListener {
            ActivityUtil.startPolicyDetail(this, policyData)
        }
        // Each tap flips the checkbox and writes the state into the same PolicyData object that
        // updatePolicy later receives.
        binding.layoutPolicyCheck.setOnClickListener {
            binding.checkPolicy.isSelected = !binding.checkPolicy.isSelected
            policyData.isAccepted = binding.checkPolicy.isSelected
            updateNextButtonAlpha()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are ignored, leaving the current address as it
        // was.
        if (requestCode == 1303 && resultCode == Activity.RESULT_OK) {
            val address = data?.getStringExtra("address_contents") ?: ""
            val addressDetail = data?.getStringExtra("address_detail_contents") ?: ""
            // Missing extras become empty strings, which keep valid false in showAddress.
            val zip = data?.getStringExtra("address_zipcode") ?: ""
            val updated = AddressForIssueCardData().apply {
                // The current radio choice is carried into the new data so showAddress keeps the
                // user's home or other selection.
                isHomeAddress = binding.ivHomeRadio.isSelected
                this.address = address
                this.detail = addressDetail
                this.zipCode = zip
            }
            addressData = updated
            showAddress()
        }
    }
}
