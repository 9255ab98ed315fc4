/*
 * Screen for editing an inquiry that arrives in the intent: it fills the text box with the saved
 * contents, asks the presenter for categories, and rebuilds the main and sub category spinners.
 * The presenter answers through receiveCategoryData, setSecondCategories and setResult. On submit,
 * validateInquiry checks the spinners and the text in a fixed order, then submitInquiry either
 * shows an alert or sends the values to the presenter. After a result, the user may be sent to the
 * notification settings, and returning from there (request 4104) finishes the screen with
 * RESULT_OK.
 */
package com.dorletec.konamoney.screen.inquiry

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.core.app.NotificationManagerCompat
import app.binding.InquiryModifyBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.SpinnerDataAdapter
import com.dorletec.konamoney.data.SpinnerData
import com.dorletec.konamoney.data.jackson.ConsultsInquiryData
import com.dorletec.konamoney.data.jackson.ManToManCategoryDataRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setBackgroundAlphaDefault
import com.dorletec.konamoney.ext.setBackgroundStrokeDefault
import com.dorletec.konamoney.ext.setSafeClickListener
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.inquiry.contract.InquiryModifyContract
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

class InquiryModifyActivity : BaseActivity<InquiryModifyBinding>(), InquiryModifyContract.View {
    private val presenter by lazy { InquiryModifyPresenter(this) }
    /**
     * Null when the extra is missing. Then nothing is prefilled, no spinner item is preselected,
     * and the submit button does nothing.
     */
    private val inquiryData: ConsultsInquiryData? by lazy {
        intent.getSerializableExtraCompat(
            "intent_inquiry_data", ConsultsInquiryData::class.java
        )
    }

    /**
     * Shared by the text watcher and the counter label, which shows the current length against
     * this limit.
     */
    private val maxLength = 500

    private fun initContents() {
        inquiryData?.let {
            // This runs before initListener adds the text watcher, so the prefilled text does not
            // trigger the length check.
            binding.etContent.setText(it.contents)
            binding.etContent.requestFocus()
            // Uses the focused background because focus was just requested, matching the hasFocus
            // branch of the focus listener.
            binding.scrollViewContent.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12)

            // The keyboard call is posted to a handler with a 500 ms delay, so it runs only after
            // onCreate has returned.
            MainThreadHandler().postDelayed({
                CommonUtil.focusAndShowIme(binding.etContent, window)
            }, 500)
        }
    }

    /**
     * Both branches use the same settings action. API 26 and above pass the package through
     * EXTRA_APP_PACKAGE, while older versions pass "app_package" and "app_uid" extras. Request
     * code 4104 is matched in onActivityResult.
     */
    private fun checkOSVersion() {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
        } else {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo?.uid)
        }
        startActivityForResult(intent, 4104)
    }

    private fun initSubmitButton() {
        setCancelable(true)
        binding.tvBtn.setBackgroundAlphaDefault()
    }

    private fun initListener() {
        binding.etContent.addTextChangedListener(textWatcher)
        binding.etContent.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.scrollViewContent.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12)
                binding.scrollViewContent.setBackgroundStrokeDefault()
            } else {
                binding.scrollViewContent.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12)
            }
        }
        binding.tvBtn.setSafeClickListener {
            // Validation needs the original inquiry for its bbsNo, so a click without intent data
            // is ignored.
            inquiryData?.let { validateInquiry(it) }
        }

        // Sets the counter once at startup so it counts the prefilled text, which the watcher
        // never saw.
        binding.doContentLengthTextView.text =
            "${binding.etContent.text.length} ${getString(R.string.slash)} $maxLength"
    }

    /**
     * Checks run in this order: main spinner, then sub spinner only while it is visible, then
     * empty content. The first failure shows its alert through submitInquiry. For example, a
     * chosen category and subcategory with empty text gives the alert1_59 alert.
     */
    private fun validateInquiry(data: ConsultsInquiryData) {
        var alertTitle = ""
        var alertMessage = ""
        var isSuccess = true

        val selectedItem = binding.spItem.selectedItem as SpinnerData
        // A selection is rejected when its title equals the mantoman_item_value_01 string.
        if (selectedItem.title == getString(R.string.mantoman_item_value_01)) {
            alertTitle = getString(R.string.alert1_58_title)
            alertMessage = getString(R.string.alert1_58_message)
            isSuccess = false
            submitInquiry(isSuccess, alertTitle, alertMessage, data)
        } else if (binding.spItemSub.visibility == View.VISIBLE) {
            val selectedItem2 = binding.spItemSub.selectedItem as SpinnerData

            if (selectedItem2.title == getString(R.string.mantoman_item_value_01)) {
                alertTitle = getString(R.string.alert1_58_title)
                alertMessage = getString(R.string.alert1_58_message)
                isSuccess = false
                submitInquiry(isSuccess, alertTitle, alertMessage, data)
            } else {
                val text = binding.etContent.text
                if (text.isEmpty()) {
                    alertTitle = getString(R.string.alert1_59_title)
                    alertMessage = getString(R.string.alert1_59_message)
                    isSuccess = false
                    submitInquiry(isSuccess, alertTitle, alertMessage, data)
                } else {
                    submitInquiry(true, "", "", data)
                }
            }
        } else {
            val text = binding.etContent.text
            if (text.isEmpty()) {
                alertTitle = getString(R.string.alert1_59_title)
                alertMessage = getString(R.string.alert1_59_message)
                isSuccess = false
                submitInquiry(isSuccess, alertTitle, alertMessage, data)
            } else {
                submitInquiry(true, "", "", data)
            }
        }
    }

    private fun hideSubcategoryViews() {
        binding.etItemSub.hide()
        binding.spItemSub.hide()
        binding.ivItemSub.hide()
    }

    /**
     * With isSuccess false, this only shows the given alert. Otherwise the inquiry title is the
     * first 24 characters of the content: 30 characters give characters 0 to 23, and 24 or fewer
     * give the whole text.
     */
    private fun submitInquiry(
        isSuccess: Boolean, alertTitle: String, alertMessage: String, data: ConsultsInquiryData
    ) {
        if (isSuccess) {
            val submitTitle = if (binding.etContent.text.length > 24) {
                binding.etContent.text.toString().substring(0, 24)
            } else {
                binding.etContent.text.toString()
            }

            // The subcategory value is sent only while its spinner is visible; otherwise null is
            // passed in its place.
            if (binding.spItemSub.visibility == View.VISIBLE) {
                presenter.checkInquiryStatus(data.bbsNo,
                    (binding.spItem.selectedItem as SpinnerData).value,
                    (binding.spItemSub.selectedItem as SpinnerData).value,
                    submitTitle,
                    binding.etContent.text.toString())

            } else {
                presenter.checkInquiryStatus(
                    data.bbsNo, (binding.spItem.selectedItem as SpinnerData).value, null,
                    submitTitle, binding.etContent.text.toString()
                )
            }
        } else {
            showAlert(alertTitle, alertMessage)
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // When a paste or typing goes past 500 characters, the text is cut back to 500. That
            // setText calls onTextChanged again with length 500, and that second call takes the
            // else branch and updates the counter.
            if (s.length > maxLength) {
                showAlert(
                    getString(R.string.alert1_649_title),
                    getString(R.string.alert1_649_message)
                )
                // 최대 글자수를 초과한 경우 텍스트를 maxLength까지로 제한
                binding.etContent.setText(s.subSequence(0, maxLength))
                // The cursor goes to the length of the text after trimming characters up to ' '
                // from both ends. For text with no such characters at either end, that is 500, the
                // end.
                binding.etContent.setSelection(binding.etContent.text.toString().trim { it <= ' ' }.length)
            } else {
                binding.doContentLengthTextView.text =
                    "${binding.etContent.text.length} ${getString(R.string.slash)} $maxLength"
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    override fun createBinding() = InquiryModifyBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.c_ffffff)
        setToolbarBackground(R.color.c_ffffff)
        setTitle(getStringRes(R.string.inquiry_01_title))
        // initContents must run before initListener so the prefilled text bypasses the watcher.
        // The category request comes last, once the views are ready.
        initContents()
        initSubmitButton()
        initListener()

        presenter.requestCategoryData()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsUtil.logEventScreenView("Inquiry_Write")
    }

    override fun getTransitionType() = TransitionType.RIGHT

    override fun getToolbarType() = HeaderMenuType.INCLUDE_MENU

    /**
     * The placeholder sits at index 0, so category data[i] is at spinner position i + 1. If the
     * inquiry's sclasCd matches data[2], position becomes 3. The listener undoes this offset with
     * position - 1.
     */
    override fun receiveCategoryData(inquiryCategory: ManToManCategoryDataRoot) {
        val spinnerData = mutableListOf<SpinnerData>()
        spinnerData.add(SpinnerData(getString(R.string.inquiry_01_select), null))
        var position = -1
        inquiryCategory.data.forEachIndexed { index, manToManCategoryData ->
            val item =
                SpinnerData(manToManCategoryData.clasNm, "${manToManCategoryData.sclasCd}")

            if (inquiryData?.let { item.value.toString() == it.sclasCd.toString() } == true) {
                position = index + 1
            }

            spinnerData.add(item)
        }
        val adapter = SpinnerDataAdapter(this, 34).apply {
            addItems(spinnerData)
        }

        binding.spItem.adapter = adapter
        binding.spItem.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View, position: Int, id: Long
            ) {
                // Choosing a real category asks the presenter for its subcategories, and choosing
                // the placeholder hides the sub views.
                if (position > 0) {
                    presenter.requestSubcategoryData(inquiryCategory.data[position - 1].sclasCd)
                } else {
                    hideSubcategoryViews()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Preselects the inquiry's saved category. The listener set above then reacts to this
        // selection.
        if (position >= 0) binding.spItem.setSelection(position)
    }

    /**
     * Whichever way the user leaves, the screen finishes with RESULT_OK. If notifications are off,
     * a two-button dialog appears: negative finishes at once, and positive opens the notification
     * settings, with the finish done later in onActivityResult.
     */
    override fun setResult() {
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            showAlert(
                getStringRes(R.string.alert2_287_title),
                getStringRes(R.string.alert2_287_message),
                getStringRes(R.string.alert2_287_negative),
                getStringRes(R.string.alert2_287_positive),
                object : DefaultDialog.OnDialogCallback {
                    override fun onNegative() {
                        setResult(RESULT_OK)
                        finish()
                    }

                    override fun onPositive() {
                        checkOSVersion()
                    }
                })
        } else {
            showAlert(
                getStringRes(R.string.alert1_56_title),
                getStringRes(R.string.alert1_56_message),
            ) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun setSecondCategories(inquiryCategory: ManToManCategoryDataRoot) {
        // An empty or null list hides the three sub views, so validateInquiry and submitInquiry
        // then skip the subcategory.
        if (inquiryCategory.data.isNullOrEmpty()) {
            hideSubcategoryViews()
        } else {
            binding.etItemSub.show()
            binding.spItemSub.show()
            binding.ivItemSub.show()
            var position = -1

            // This first pass only finds the saved subSclasCd, using the same +1 offset as the
            // list built below.
            inquiryCategory.data.forEachIndexed { index, manToManCategoryData ->
                val item =
                    SpinnerData(manToManCategoryData.clasNm, "${manToManCategoryData.sclasCd}")
                if (inquiryData?.let { item.value.toString() == it.subSclasCd.toString() } == true) position =
                    index + 1
            }

            val spinnerData = mutableListOf<SpinnerData>()
            spinnerData.add(SpinnerData(getString(R.string.inquiry_01_select), null))
            for (i in 0 until inquiryCategory.data.size) {
                spinnerData.add(
                    SpinnerData(
                        inquiryCategory.data[i].clasNm,
                        "${inquiryCategory.data[i].sclasCd}",
                    )
                )
            }
            val adapter = SpinnerDataAdapter(this, 34).apply {
                addItems(spinnerData)
            }
            binding.spItemSub.adapter = adapter
            // The listener is empty. The subcategory is read straight from the spinner at submit
            // time.
            binding.spItemSub.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View, position: Int, id: Long
                ) {

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            if (position >= 0) binding.spItemSub.setSelection(position)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4104 is the settings request from checkOSVersion. The screen finishes with RESULT_OK
        // whatever resultCode the settings screen returns.
        when (requestCode) {
            4104 -> {
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
