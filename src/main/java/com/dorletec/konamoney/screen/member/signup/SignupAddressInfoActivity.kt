/*
 * Collects the home address used for card issuance during signup and hands it on, attached to the
 * signup state from the launching intent, to the presenter. The address button opens an address
 * picker under request code 1065. onActivityResult copies the picker's result into
 * addressForIssueCard and calls updateAddressViews, which sets the homeAddress flag. The next
 * button submits only while that flag is true. SignupAddressView callbacks then either finish with
 * RESULT_OK or close the screen with a network error dialog.
 */
package com.dorletec.konamoney.screen.member.signup

import com.dorletec.konamoney.R

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import com.dorletec.konamoney.custom.SimpleTextWatcher
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.ActionSide
import com.dorletec.konamoney.enums.HeaderType
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.DialogUtil
import com.dorletec.konaprepaysdk.model.data.AddressForIssueCardData
import base.BaseDonateActivity
import databinding.SignupAddressInfoBinding
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import presenter.SignupAddressPresenterImpl
import contract.SignupAddressPresenter
import contract.SignupAddressView
import card.registration.CardRegistrationState as MemberNewData

class SignupAddressInfoActivity : BaseDonateActivity<SignupAddressInfoBinding>(), SignupAddressView {
    /**
     * Resolved lazily, so a missing "membernew_data" extra throws only on first use, which is the
     * next-button submit.
     */
    private val memberNewData by lazy {
        intent.getSerializableExtraCompat(
            "membernew_data",
            MemberNewData::class.java
        )!!
    }
    private val presenter: SignupAddressPresenter by lazy { SignupAddressPresenterImpl(this) }
    private var addressForIssueCard = AddressForIssueCardData()
    /**
     * Written only by updateAddressViews and read by the next button as its submit gate.
     */
    private var homeAddress = false

    override fun createBinding(): SignupAddressInfoBinding{
        return SignupAddressInfoBinding.inflate(layoutInflater)
    }

    override fun getActionSide(): ActionSide = ActionSide.NONE
    override fun getHeaderType(): HeaderType = HeaderType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTextWatcher()
        initListener()
    }

    private fun setupTextWatcher() {
        binding.detailInput.editText.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Detail address longer than 50 characters is flagged with an alert
                    if (binding.detailInput.editText.length() > 50) {
                        binding.detailInput.layout.setBackgroundResource(R.drawable.rectangle_ffffff_ff364b_1_all_12)
                        binding.layoutAlert.show()
                    } else {
                        binding.detailInput.layout.setBackgroundResource(R.drawable.input_type_renewal)
                        binding.layoutAlert.hide()
                    }
                }
            }
        )
    }

    private fun updateAddressViews() {
        val address = addressForIssueCard.address
        val zipCode = addressForIssueCard.zipCode

        // Both parts are required: an address with an empty or null zip code counts as no address
        // and resets the form.
        val isExistAddress = address.isNotEmpty() && !zipCode.isNullOrEmpty()

        if (isExistAddress) {
            binding.zipCodeText.text = addressForIssueCard.zipCode
            binding.addressText.text = addressForIssueCard.address
            // Replaces whatever detail the user typed earlier with the picker's detail text.
            binding.detailInput.editText.setText(addressForIssueCard.detail)
            binding.btnChangeAddress.text = getString(R.string.signup_home_address_change)

            with(binding) {
                zipCodeText.setTypeface(null, Typeface.BOLD)
                addressText.setTypeface(null, Typeface.BOLD)
                nextButton.alpha = 1f
            }

            homeAddress = true
        } else {
            binding.zipCodeText.text = ""
            binding.addressText.text = ""
            binding.detailInput.editText.setText("")
            binding.btnChangeAddress.text = getString(R.string.signup_home_address_search)
            with(binding) {
                zipCodeText.setTypeface(null, Typeface.NORMAL)
                addressText.setTypeface(null, Typeface.NORMAL)
                // The lower alpha only dims the button and does not disable it; clicks are still
                // handled, and homeAddress blocks the submit.
                nextButton.alpha = 0.4f
            }
            homeAddress = false
        }
    }

    private fun initListener() {
        binding.btnChangeAddress.setOnClick {
            binding.detailInput.editText.clearFocus()
            DialogUtil.hideKeyboard(this)
            // The same request code is matched in onActivityResult; the current data is passed so
            // the picker can start from it.
            ActivityUtil.openAddressSelect(this, addressForIssueCard, 1065)
        }

        binding.detailInput.editText.setOnFocusChangeListener { _, hasFocus ->
            binding.detailInput.isSelected = hasFocus
        }

        binding.nextButton.setOnClick {
            if (homeAddress){
                // The detail is read at submit time, so edits made after picking an address are
                // kept over the picker's value.
                addressForIssueCard.detail = binding.detailInput.editText.text.toString()
                addressForIssueCard.setHomeAddress(true)
                memberNewData.address = addressForIssueCard
                presenter.submitMemberNewData(memberNewData)
            }
        }
    }

    override fun finishWithOk() {
        setResult(RESULT_OK)
        finish()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1065 && resultCode == RESULT_OK) {
            // Missing extras become empty strings, so an incomplete result leads
            // updateAddressViews to the cleared search state.
            val address = data?.getStringExtra("address_contents").orEmpty()
            val addressDetail = data?.getStringExtra("address_detail_contents").orEmpty()
            val zipCode = data?.getStringExtra("address_zipcode").orEmpty()

            addressForIssueCard.address = address
            addressForIssueCard.detail = addressDetail
            addressForIssueCard.zipCode = zipCode

            updateAddressViews()
        }
    }

    override fun onNetworkError() {
        showLoadingDialog(false)
        // The activity is finished before the error dialog is requested with this activity as its
        // context.
        finish()
        DialogUtil.showNetworkError(this)
    }

    /**
     * Closes without the confirmation that the system back press shows.
     */
    fun onBackClicked() {
        finish()
        DialogUtil.applyBackTransition(this)
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the screen directly: confirming goes to the
        // main screen, and cancelling leaves the user here.
        showAlert(getString(R.string.alert2_19_title),
            getString(R.string.alert2_19_message),
            object : DefaultDialog.OnDialogCallback {
                override fun onPositive() {
                    DialogUtil.goToMain(this@SignupAddressInfoActivity)
                }
                override fun onNegative() {}
        })
    }
}
